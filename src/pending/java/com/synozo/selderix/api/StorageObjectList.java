package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StorageObjectList extends GeneratedMessageLite<StorageObjectList, StorageObjectList.StorageObjectListBuilder> implements MessageLiteOrBuilder {
   public static final int CURSOR_FIELD_NUMBER = 2;
   private static final StorageObjectList DEFAULT_INSTANCE;
   public static final int OBJECTS_FIELD_NUMBER = 1;
   private static volatile Parser<StorageObjectList> PARSER;
   private String cursor_;
   private Internal.ProtobufList<StorageObject> objects_;

   static {
      StorageObjectList defaultInstance = new StorageObjectList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(StorageObjectList.class, defaultInstance);
   }

   private StorageObjectList() {
      this.objects_ = GeneratedMessageLite.emptyProtobufList();
      this.cursor_ = "";
   }

   private void addAllObjects(Iterable<? extends StorageObject> values) {
      this.ensureObjectsIsMutable();
      AbstractMessageLite.addAll(values, this.objects_);
   }

   private void addObjects(StorageObject value) {
      value.getClass();
      this.ensureObjectsIsMutable();
      this.objects_.add(value);
   }

   private void clearCursor() {
      this.cursor_ = getDefaultInstance().getCursor();
   }

   private void clearObjects() {
      this.objects_ = GeneratedMessageLite.emptyProtobufList();
   }

   // Replaces a shared immutable list with a private copy before modification.
   private void ensureObjectsIsMutable() {
      Internal.ProtobufList<StorageObject> objects = this.objects_;
      if (!objects.isModifiable()) {
         this.objects_ = GeneratedMessageLite.mutableCopy(objects);
      }

   }

   public static StorageObjectList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StorageObjectList.StorageObjectListBuilder newBuilder() {
      return (StorageObjectList.StorageObjectListBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StorageObjectList.StorageObjectListBuilder newBuilder(StorageObjectList prototype) {
      return (StorageObjectList.StorageObjectListBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StorageObjectList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageObjectList parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjectList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjectList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjectList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjectList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjectList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjectList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjectList parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjectList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageObjectList parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjectList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<StorageObjectList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeObjects(int index) {
      this.ensureObjectsIsMutable();
      this.objects_.remove(index);
   }

   private void setCursor(String value) {
      value.getClass();
      this.cursor_ = value;
   }

   private void setCursorBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cursor_ = value.toStringUtf8();
   }

   private void setObjects(int index, StorageObject value) {
      value.getClass();
      this.ensureObjectsIsMutable();
      this.objects_.set(index, value);
   }

   private void addObjects(int index, StorageObject value) {
      value.getClass();
      this.ensureObjectsIsMutable();
      this.objects_.add(index, value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StorageObjectList();
      case NEW_BUILDER:
         return new StorageObjectList.StorageObjectListBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = {"objects_", StorageObject.class, "cursor_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily creates the shared parser with double-checked locking.
         Parser<StorageObjectList> parser = PARSER;
         if (parser == null) {
            synchronized(StorageObjectList.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getCursor() {
      return this.cursor_;
   }

   public ByteString getCursorBytes() {
      return ByteString.copyFromUtf8(this.cursor_);
   }

   public StorageObject getObjects(int index) {
      return this.objects_.get(index);
   }

   public int getObjectsCount() {
      return this.objects_.size();
   }

   public List<StorageObject> getObjectsList() {
      return this.objects_;
   }

   public StorageObjectOrBuilder getObjectsOrBuilder(int index) {
      return this.objects_.get(index);
   }

   public List<? extends StorageObjectOrBuilder> getObjectsOrBuilderList() {
      return this.objects_;
   }

   public static final class StorageObjectListBuilder extends GeneratedMessageLite.Builder<StorageObjectList, StorageObjectList.StorageObjectListBuilder> implements MessageLiteOrBuilder {
      private StorageObjectListBuilder() {
         super(StorageObjectList.DEFAULT_INSTANCE);
      }

      public StorageObjectList.StorageObjectListBuilder addAllObjects(Iterable<? extends StorageObject> values) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).addAllObjects(values);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder addObjects(StorageObject value) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).addObjects(value);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder clearCursor() {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).clearCursor();
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder clearObjects() {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).clearObjects();
         return this;
      }

      public String getCursor() {
         return this.instance.getCursor();
      }

      public ByteString getCursorBytes() {
         return this.instance.getCursorBytes();
      }

      public StorageObject getObjects(int index) {
         return this.instance.getObjects(index);
      }

      public int getObjectsCount() {
         return this.instance.getObjectsCount();
      }

      public List<StorageObject> getObjectsList() {
         return Collections.unmodifiableList(((StorageObjectList)this.instance).getObjectsList());
      }

      public StorageObjectList.StorageObjectListBuilder removeObjects(int index) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).removeObjects(index);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder setCursor(String value) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).setCursor(value);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder setCursorBytes(ByteString value) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).setCursorBytes(value);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder setObjects(int index, StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).setObjects(index, builderForValue.build());
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder setObjects(int index, StorageObject value) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).setObjects(index, value);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder addObjects(int index, StorageObject value) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).addObjects(index, value);
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder addObjects(int index, StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).addObjects(index, builderForValue.build());
         return this;
      }

      public StorageObjectList.StorageObjectListBuilder addObjects(StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjectList)this.instance).addObjects(builderForValue.build());
         return this;
      }
   }
}

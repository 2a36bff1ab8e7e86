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

public final class StorageObjects extends GeneratedMessageLite<StorageObjects, StorageObjects.StorageObjectsBuilder> implements MessageLiteOrBuilder {
   private static final StorageObjects DEFAULT_INSTANCE;
   public static final int OBJECTS_FIELD_NUMBER = 1;
   private static volatile Parser<StorageObjects> PARSER;
   private Internal.ProtobufList<StorageObject> objects_;

   static {
      StorageObjects defaultInstance = new StorageObjects();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(StorageObjects.class, defaultInstance);
   }

   private StorageObjects() {
      this.objects_ = GeneratedMessageLite.emptyProtobufList();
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

   public static StorageObjects getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StorageObjects.StorageObjectsBuilder newBuilder() {
      return (StorageObjects.StorageObjectsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StorageObjects.StorageObjectsBuilder newBuilder(StorageObjects prototype) {
      return (StorageObjects.StorageObjectsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StorageObjects parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageObjects parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjects parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjects parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjects parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjects parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjects parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageObjects parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageObjects parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjects parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageObjects parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageObjects parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<StorageObjects> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeObjects(int index) {
      this.ensureObjectsIsMutable();
      this.objects_.remove(index);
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
         return new StorageObjects();
      case NEW_BUILDER:
         return new StorageObjects.StorageObjectsBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = {"objects_", StorageObject.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
               "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily creates the shared parser with double-checked locking.
         Parser<StorageObjects> parser = PARSER;
         if (parser == null) {
            synchronized(StorageObjects.class) {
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

   public static final class StorageObjectsBuilder extends GeneratedMessageLite.Builder<StorageObjects, StorageObjects.StorageObjectsBuilder> implements MessageLiteOrBuilder {
      private StorageObjectsBuilder() {
         super(StorageObjects.DEFAULT_INSTANCE);
      }

      public StorageObjects.StorageObjectsBuilder addAllObjects(Iterable<? extends StorageObject> values) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).addAllObjects(values);
         return this;
      }

      public StorageObjects.StorageObjectsBuilder addObjects(StorageObject value) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).addObjects(value);
         return this;
      }

      public StorageObjects.StorageObjectsBuilder clearObjects() {
         this.copyOnWrite();
         ((StorageObjects)this.instance).clearObjects();
         return this;
      }

      public StorageObject getObjects(int index) {
         return this.instance.getObjects(index);
      }

      public int getObjectsCount() {
         return this.instance.getObjectsCount();
      }

      public List<StorageObject> getObjectsList() {
         return Collections.unmodifiableList(((StorageObjects)this.instance).getObjectsList());
      }

      public StorageObjects.StorageObjectsBuilder removeObjects(int index) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).removeObjects(index);
         return this;
      }

      public StorageObjects.StorageObjectsBuilder setObjects(int index, StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).setObjects(index, builderForValue.build());
         return this;
      }

      public StorageObjects.StorageObjectsBuilder setObjects(int index, StorageObject value) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).setObjects(index, value);
         return this;
      }

      public StorageObjects.StorageObjectsBuilder addObjects(int index, StorageObject value) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).addObjects(index, value);
         return this;
      }

      public StorageObjects.StorageObjectsBuilder addObjects(int index, StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).addObjects(index, builderForValue.build());
         return this;
      }

      public StorageObjects.StorageObjectsBuilder addObjects(StorageObject.StorageObjectBuilder builderForValue) {
         this.copyOnWrite();
         ((StorageObjects)this.instance).addObjects(builderForValue.build());
         return this;
      }
   }
}

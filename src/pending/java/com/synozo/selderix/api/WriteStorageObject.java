package com.synozo.selderix.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WriteStorageObject extends GeneratedMessageLite<WriteStorageObject, WriteStorageObject.Builder> implements WriteStorageObjectOrBuilder {
   private static final WriteStorageObject DEFAULT_INSTANCE;
   public static final int COLLECTION_FIELD_NUMBER = 1;
   private String collection_;
   public static final int KEY_FIELD_NUMBER = 2;
   private String key_;
   public static final int VALUE_FIELD_NUMBER = 3;
   private String value_;
   public static final int VERSION_FIELD_NUMBER = 4;
   private String version_;
   public static final int PERMISSION_READ_FIELD_NUMBER = 5;
   private Int32Value permissionRead_;
   public static final int PERMISSION_WRITE_FIELD_NUMBER = 6;
   private Int32Value permissionWrite_;
   private static volatile Parser<WriteStorageObject> PARSER;

   private WriteStorageObject() {
      this.collection_ = "";
      this.key_ = "";
      this.value_ = "";
      this.version_ = "";
   }

   @Override
   public String getCollection() {
      return this.collection_;
   }

   @Override
   public ByteString getCollectionBytes() {
      return ByteString.copyFromUtf8(this.collection_);
   }

   private void setCollection(String value) {
      value.getClass();
      this.collection_ = value;
   }

   private void clearCollection() {
      this.collection_ = getDefaultInstance().getCollection();
   }

   private void setCollectionBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.collection_ = bytes.toStringUtf8();
   }

   @Override
   public String getKey() {
      return this.key_;
   }

   @Override
   public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(this.key_);
   }

   private void setKey(String value) {
      value.getClass();
      this.key_ = value;
   }

   private void clearKey() {
      this.key_ = getDefaultInstance().getKey();
   }

   private void setKeyBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.key_ = bytes.toStringUtf8();
   }

   @Override
   public String getValue() {
      return this.value_;
   }

   @Override
   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   private void setValue(String value) {
      value.getClass();
      this.value_ = value;
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   private void setValueBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.value_ = bytes.toStringUtf8();
   }

   @Override
   public String getVersion() {
      return this.version_;
   }

   @Override
   public ByteString getVersionBytes() {
      return ByteString.copyFromUtf8(this.version_);
   }

   private void setVersion(String value) {
      value.getClass();
      this.version_ = value;
   }

   private void clearVersion() {
      this.version_ = getDefaultInstance().getVersion();
   }

   private void setVersionBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.version_ = bytes.toStringUtf8();
   }

   @Override
   public boolean hasPermissionRead() {
      return this.permissionRead_ != null;
   }

   @Override
   public Int32Value getPermissionRead() {
      return this.permissionRead_ == null ? Int32Value.getDefaultInstance() : this.permissionRead_;
   }

   private void setPermissionRead(Int32Value value) {
      value.getClass();
      this.permissionRead_ = value;
   }

   private void mergePermissionRead(Int32Value value) {
      value.getClass();
      if (this.permissionRead_ != null && this.permissionRead_ != Int32Value.getDefaultInstance()) {
         this.permissionRead_ = Int32Value.newBuilder(this.permissionRead_).mergeFrom(value).buildPartial();
      } else {
         this.permissionRead_ = value;
      }

   }

   private void clearPermissionRead() {
      this.permissionRead_ = null;
   }

   @Override
   public boolean hasPermissionWrite() {
      return this.permissionWrite_ != null;
   }

   @Override
   public Int32Value getPermissionWrite() {
      return this.permissionWrite_ == null ? Int32Value.getDefaultInstance() : this.permissionWrite_;
   }

   private void setPermissionWrite(Int32Value value) {
      value.getClass();
      this.permissionWrite_ = value;
   }

   private void mergePermissionWrite(Int32Value value) {
      value.getClass();
      if (this.permissionWrite_ != null && this.permissionWrite_ != Int32Value.getDefaultInstance()) {
         this.permissionWrite_ = Int32Value.newBuilder(this.permissionWrite_).mergeFrom(value).buildPartial();
      } else {
         this.permissionWrite_ = value;
      }

   }

   private void clearPermissionWrite() {
      this.permissionWrite_ = null;
   }

   public static WriteStorageObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WriteStorageObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WriteStorageObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WriteStorageObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WriteStorageObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WriteStorageObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static WriteStorageObject parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WriteStorageObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static WriteStorageObject parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static WriteStorageObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static WriteStorageObject parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WriteStorageObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(WriteStorageObject prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new WriteStorageObject();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"collection_", "key_", "value_", "version_", "permissionRead_", "permissionWrite_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t\u0006\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<WriteStorageObject> parser = PARSER;
         if (parser == null) {
            synchronized(WriteStorageObject.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static WriteStorageObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<WriteStorageObject> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new WriteStorageObject();
      GeneratedMessageLite.registerDefaultInstance(WriteStorageObject.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WriteStorageObject, Builder> implements WriteStorageObjectOrBuilder {
      private Builder() {
         super(WriteStorageObject.DEFAULT_INSTANCE);
      }

      @Override
      public String getCollection() {
         return this.instance.getCollection();
      }

      @Override
      public ByteString getCollectionBytes() {
         return this.instance.getCollectionBytes();
      }

      public Builder setCollection(String value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setCollection(value);
         return this;
      }

      public Builder clearCollection() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearCollection();
         return this;
      }

      public Builder setCollectionBytes(ByteString value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setCollectionBytes(value);
         return this;
      }

      @Override
      public String getKey() {
         return this.instance.getKey();
      }

      @Override
      public ByteString getKeyBytes() {
         return this.instance.getKeyBytes();
      }

      public Builder setKey(String value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setKey(value);
         return this;
      }

      public Builder clearKey() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearKey();
         return this;
      }

      public Builder setKeyBytes(ByteString value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setKeyBytes(value);
         return this;
      }

      @Override
      public String getValue() {
         return this.instance.getValue();
      }

      @Override
      public ByteString getValueBytes() {
         return this.instance.getValueBytes();
      }

      public Builder setValue(String value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setValue(value);
         return this;
      }

      public Builder clearValue() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearValue();
         return this;
      }

      public Builder setValueBytes(ByteString value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setValueBytes(value);
         return this;
      }

      @Override
      public String getVersion() {
         return this.instance.getVersion();
      }

      @Override
      public ByteString getVersionBytes() {
         return this.instance.getVersionBytes();
      }

      public Builder setVersion(String value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setVersion(value);
         return this;
      }

      public Builder clearVersion() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearVersion();
         return this;
      }

      public Builder setVersionBytes(ByteString value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setVersionBytes(value);
         return this;
      }

      @Override
      public boolean hasPermissionRead() {
         return this.instance.hasPermissionRead();
      }

      @Override
      public Int32Value getPermissionRead() {
         return this.instance.getPermissionRead();
      }

      public Builder setPermissionRead(Int32Value value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setPermissionRead(value);
         return this;
      }

      public Builder setPermissionRead(com.google.protobuf.Int32Value.Builder builderForValue) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setPermissionRead(builderForValue.build());
         return this;
      }

      public Builder mergePermissionRead(Int32Value value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).mergePermissionRead(value);
         return this;
      }

      public Builder clearPermissionRead() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearPermissionRead();
         return this;
      }

      @Override
      public boolean hasPermissionWrite() {
         return this.instance.hasPermissionWrite();
      }

      @Override
      public Int32Value getPermissionWrite() {
         return this.instance.getPermissionWrite();
      }

      public Builder setPermissionWrite(Int32Value value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setPermissionWrite(value);
         return this;
      }

      public Builder setPermissionWrite(com.google.protobuf.Int32Value.Builder builderForValue) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).setPermissionWrite(builderForValue.build());
         return this;
      }

      public Builder mergePermissionWrite(Int32Value value) {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).mergePermissionWrite(value);
         return this;
      }

      public Builder clearPermissionWrite() {
         this.copyOnWrite();
         ((WriteStorageObject)this.instance).clearPermissionWrite();
         return this;
      }
   }
}

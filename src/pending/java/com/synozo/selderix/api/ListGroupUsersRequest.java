package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListGroupUsersRequest extends GeneratedMessageLite<ListGroupUsersRequest, ListGroupUsersRequest.Builder> implements MessageLiteOrBuilder {
   public static final int CURSOR_FIELD_NUMBER = 4;
   private static final ListGroupUsersRequest DEFAULT_INSTANCE;
   public static final int GROUP_ID_FIELD_NUMBER = 1;
   public static final int LIMIT_FIELD_NUMBER = 2;
   private static volatile Parser<ListGroupUsersRequest> PARSER;
   public static final int STATE_FIELD_NUMBER = 3;
   private String cursor_;
   private String groupId_;
   private Int32Value limit_;
   private Int32Value state_;

   static {
      ListGroupUsersRequest defaultInstance = new ListGroupUsersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ListGroupUsersRequest.class, defaultInstance);
   }

   private ListGroupUsersRequest() {
      this.groupId_ = "";
      this.cursor_ = "";
   }

   private void clearCursor() {
      this.cursor_ = getDefaultInstance().getCursor();
   }

   private void clearGroupId() {
      this.groupId_ = getDefaultInstance().getGroupId();
   }

   private void clearLimit() {
      this.limit_ = null;
   }

   private void clearState() {
      this.state_ = null;
   }

   public static ListGroupUsersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeLimit(Int32Value value) {
      value.getClass();
      Int32Value current = this.limit_;
      if (current != null && current != Int32Value.getDefaultInstance()) {
         this.limit_ = Int32Value.newBuilder(this.limit_).mergeFrom(value).buildPartial();
      } else {
         this.limit_ = value;
      }
   }

   private void mergeState(Int32Value value) {
      value.getClass();
      Int32Value current = this.state_;
      if (current != null && current != Int32Value.getDefaultInstance()) {
         this.state_ = Int32Value.newBuilder(this.state_).mergeFrom(value).buildPartial();
      } else {
         this.state_ = value;
      }
   }

   public static ListGroupUsersRequest.Builder newBuilder() {
      return (ListGroupUsersRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ListGroupUsersRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ListGroupUsersRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<ListGroupUsersRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCursor(String value) {
      value.getClass();
      this.cursor_ = value;
   }

   private void setCursorBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cursor_ = value.toStringUtf8();
   }

   private void setGroupId(String value) {
      value.getClass();
      this.groupId_ = value;
   }

   private void setGroupIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.groupId_ = value.toStringUtf8();
   }

   private void setLimit(Int32Value value) {
      value.getClass();
      this.limit_ = value;
   }

   private void setState(Int32Value value) {
      value.getClass();
      this.state_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ListGroupUsersRequest();
      case NEW_BUILDER:
         return new ListGroupUsersRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"groupId_", "limit_", "state_", "cursor_"};
         // Encoded field layout used by the protobuf lite runtime
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003\t\u0004Ȉ", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking
         Parser<ListGroupUsersRequest> parser = PARSER;
         if (parser == null) {
            synchronized(ListGroupUsersRequest.class) {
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

   public String getGroupId() {
      return this.groupId_;
   }

   public ByteString getGroupIdBytes() {
      return ByteString.copyFromUtf8(this.groupId_);
   }

   public Int32Value getLimit() {
      Int32Value limit = this.limit_;
      if (limit == null) {
         limit = Int32Value.getDefaultInstance();
      }

      return limit;
   }

   public Int32Value getState() {
      Int32Value state = this.state_;
      if (state == null) {
         state = Int32Value.getDefaultInstance();
      }

      return state;
   }

   public boolean hasLimit() {
      boolean result;
      if (this.limit_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasState() {
      boolean result;
      if (this.state_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static ListGroupUsersRequest.Builder newBuilder(ListGroupUsersRequest request) {
      return (ListGroupUsersRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static ListGroupUsersRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ListGroupUsersRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ListGroupUsersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListGroupUsersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListGroupUsersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ListGroupUsersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ListGroupUsersRequest parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ListGroupUsersRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ListGroupUsersRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ListGroupUsersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ListGroupUsersRequest, ListGroupUsersRequest.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ListGroupUsersRequest.DEFAULT_INSTANCE);
      }

      public ListGroupUsersRequest.Builder clearCursor() {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).clearCursor();
         return this;
      }

      public ListGroupUsersRequest.Builder clearGroupId() {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).clearGroupId();
         return this;
      }

      public ListGroupUsersRequest.Builder clearLimit() {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).clearLimit();
         return this;
      }

      public ListGroupUsersRequest.Builder clearState() {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).clearState();
         return this;
      }

      public String getCursor() {
         return ((ListGroupUsersRequest)this.instance).getCursor();
      }

      public ByteString getCursorBytes() {
         return ((ListGroupUsersRequest)this.instance).getCursorBytes();
      }

      public String getGroupId() {
         return ((ListGroupUsersRequest)this.instance).getGroupId();
      }

      public ByteString getGroupIdBytes() {
         return ((ListGroupUsersRequest)this.instance).getGroupIdBytes();
      }

      public Int32Value getLimit() {
         return ((ListGroupUsersRequest)this.instance).getLimit();
      }

      public Int32Value getState() {
         return ((ListGroupUsersRequest)this.instance).getState();
      }

      public boolean hasLimit() {
         return ((ListGroupUsersRequest)this.instance).hasLimit();
      }

      public boolean hasState() {
         return ((ListGroupUsersRequest)this.instance).hasState();
      }

      public ListGroupUsersRequest.Builder mergeLimit(Int32Value value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).mergeLimit(value);
         return this;
      }

      public ListGroupUsersRequest.Builder mergeState(Int32Value value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).mergeState(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setCursor(String value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setCursor(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setCursorBytes(ByteString value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setCursorBytes(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setGroupId(String value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setGroupId(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setGroupIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setGroupIdBytes(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setLimit(Int32Value value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setLimit(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setLimit(Int32Value.Builder builderForValue) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setLimit(builderForValue.build());
         return this;
      }

      public ListGroupUsersRequest.Builder setState(Int32Value value) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setState(value);
         return this;
      }

      public ListGroupUsersRequest.Builder setState(Int32Value.Builder builderForValue) {
         this.copyOnWrite();
         ((ListGroupUsersRequest)this.instance).setState(builderForValue.build());
         return this;
      }
   }
}

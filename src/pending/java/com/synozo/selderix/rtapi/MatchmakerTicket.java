package com.synozo.selderix.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MatchmakerTicket extends GeneratedMessageLite<MatchmakerTicket, MatchmakerTicket.Builder> implements MessageLiteOrBuilder {
   private static final MatchmakerTicket DEFAULT_INSTANCE = new MatchmakerTicket();
   public static final int TICKET_FIELD_NUMBER = 1;
   private static volatile Parser<MatchmakerTicket> PARSER;
   private String ticket_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(MatchmakerTicket.class, DEFAULT_INSTANCE);
   }

   private MatchmakerTicket() {
   }

   private void clearTicket() {
      this.ticket_ = getDefaultInstance().getTicket();
   }

   public static MatchmakerTicket getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MatchmakerTicket.Builder newBuilder() {
      return (MatchmakerTicket.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MatchmakerTicket parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static MatchmakerTicket parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<MatchmakerTicket> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setTicket(String value) {
      value.getClass();
      this.ticket_ = value;
   }

   private void setTicketBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ticket_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new MatchmakerTicket();
      case NEW_BUILDER:
         return new MatchmakerTicket.Builder();
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"ticket_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily create the parser with double-checked locking
         Parser<MatchmakerTicket> parser = PARSER;
         if (parser == null) {
            synchronized(MatchmakerTicket.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getTicket() {
      return this.ticket_;
   }

   public ByteString getTicketBytes() {
      return ByteString.copyFromUtf8(this.ticket_);
   }

   public static MatchmakerTicket.Builder newBuilder(MatchmakerTicket prototype) {
      return (MatchmakerTicket.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static MatchmakerTicket parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MatchmakerTicket parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MatchmakerTicket parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MatchmakerTicket parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MatchmakerTicket parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MatchmakerTicket parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MatchmakerTicket parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MatchmakerTicket parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MatchmakerTicket parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MatchmakerTicket parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<MatchmakerTicket, MatchmakerTicket.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(MatchmakerTicket.DEFAULT_INSTANCE);
      }

      public MatchmakerTicket.Builder clearTicket() {
         this.copyOnWrite();
         ((MatchmakerTicket)this.instance).clearTicket();
         return this;
      }

      public String getTicket() {
         return this.instance.getTicket();
      }

      public ByteString getTicketBytes() {
         return this.instance.getTicketBytes();
      }

      public MatchmakerTicket.Builder setTicket(String value) {
         this.copyOnWrite();
         ((MatchmakerTicket)this.instance).setTicket(value);
         return this;
      }

      public MatchmakerTicket.Builder setTicketBytes(ByteString value) {
         this.copyOnWrite();
         ((MatchmakerTicket)this.instance).setTicketBytes(value);
         return this;
      }
   }
}

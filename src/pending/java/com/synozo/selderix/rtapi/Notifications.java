package com.synozo.selderix.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synozo.selderix.api.Notification;
import com.synozo.selderix.api.NotificationOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Notifications extends GeneratedMessageLite<Notifications, Notifications.Builder> implements MessageLiteOrBuilder {
   private static final Notifications DEFAULT_INSTANCE = new Notifications();
   public static final int NOTIFICATIONS_FIELD_NUMBER = 1;
   private static volatile Parser<Notifications> PARSER;
   private Internal.ProtobufList<Notification> notifications_;

   static {
      GeneratedMessageLite.registerDefaultInstance(Notifications.class, DEFAULT_INSTANCE);
   }

   private Notifications() {
      this.notifications_ = emptyProtobufList();
   }

   private void addAllNotifications(Iterable<? extends Notification> values) {
      this.ensureNotificationsIsMutable();
      AbstractMessageLite.addAll(values, this.notifications_);
   }

   private void addNotifications(int index, Notification value) {
      value.getClass();
      this.ensureNotificationsIsMutable();
      this.notifications_.add(index, value);
   }

   private void addNotifications(Notification value) {
      value.getClass();
      this.ensureNotificationsIsMutable();
      this.notifications_.add(value);
   }

   private void clearNotifications() {
      this.notifications_ = emptyProtobufList();
   }

   private void ensureNotificationsIsMutable() {
      Internal.ProtobufList<Notification> list = this.notifications_;
      if (!list.isModifiable()) {
         this.notifications_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static Notifications getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Notifications.Builder newBuilder() {
      return (Notifications.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Notifications parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Notifications parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Notifications> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeNotifications(int index) {
      this.ensureNotificationsIsMutable();
      this.notifications_.remove(index);
   }

   private void setNotifications(int index, Notification value) {
      value.getClass();
      this.ensureNotificationsIsMutable();
      this.notifications_.set(index, value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Notifications();
      case NEW_BUILDER:
         return new Notifications.Builder();
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"notifications_", Notification.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily create the parser with double-checked locking
         Parser<Notifications> parser = PARSER;
         if (parser == null) {
            synchronized(Notifications.class) {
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

   public Notification getNotifications(int index) {
      return this.notifications_.get(index);
   }

   public int getNotificationsCount() {
      return this.notifications_.size();
   }

   public List<Notification> getNotificationsList() {
      return this.notifications_;
   }

   public NotificationOrBuilder getNotificationsOrBuilder(int index) {
      return this.notifications_.get(index);
   }

   public List<? extends NotificationOrBuilder> getNotificationsOrBuilderList() {
      return this.notifications_;
   }

   public static Notifications.Builder newBuilder(Notifications prototype) {
      return (Notifications.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Notifications parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Notifications parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Notifications parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Notifications parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Notifications parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Notifications parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Notifications parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Notifications parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Notifications parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Notifications parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Notifications, Notifications.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(Notifications.DEFAULT_INSTANCE);
      }

      public Notifications.Builder addAllNotifications(Iterable<? extends Notification> values) {
         this.copyOnWrite();
         ((Notifications)this.instance).addAllNotifications(values);
         return this;
      }

      public Notifications.Builder addNotifications(int index, Notification value) {
         this.copyOnWrite();
         ((Notifications)this.instance).addNotifications(index, value);
         return this;
      }

      public Notifications.Builder addNotifications(int index, Notification.Builder builderForValue) {
         this.copyOnWrite();
         ((Notifications)this.instance).addNotifications(index, builderForValue.build());
         return this;
      }

      public Notifications.Builder addNotifications(Notification value) {
         this.copyOnWrite();
         ((Notifications)this.instance).addNotifications(value);
         return this;
      }

      public Notifications.Builder addNotifications(Notification.Builder builderForValue) {
         this.copyOnWrite();
         ((Notifications)this.instance).addNotifications(builderForValue.build());
         return this;
      }

      public Notifications.Builder clearNotifications() {
         this.copyOnWrite();
         ((Notifications)this.instance).clearNotifications();
         return this;
      }

      public Notification getNotifications(int index) {
         return this.instance.getNotifications(index);
      }

      public int getNotificationsCount() {
         return this.instance.getNotificationsCount();
      }

      public List<Notification> getNotificationsList() {
         return Collections.unmodifiableList(((Notifications)this.instance).getNotificationsList());
      }

      public Notifications.Builder removeNotifications(int index) {
         this.copyOnWrite();
         ((Notifications)this.instance).removeNotifications(index);
         return this;
      }

      public Notifications.Builder setNotifications(int index, Notification value) {
         this.copyOnWrite();
         ((Notifications)this.instance).setNotifications(index, value);
         return this;
      }

      public Notifications.Builder setNotifications(int index, Notification.Builder builderForValue) {
         this.copyOnWrite();
         ((Notifications)this.instance).setNotifications(index, builderForValue.build());
         return this;
      }
   }
}

package com.synozo.selderix.api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ListNotificationsRequest extends GeneratedMessageLite<ListNotificationsRequest, ListNotificationsRequest.Builder> implements MessageLiteOrBuilder {
  private ListNotificationsRequest() {}
  public static final int LIMIT_FIELD_NUMBER = 1;
  private Int32Value limit_;
  /**
   * <pre>
   * Limit number of records retrieved.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  public boolean hasLimit() {
    return limit_ != null;
  }
  /**
   * <pre>
   * Limit number of records retrieved.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * <pre>
   * Limit number of records retrieved.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void setLimit(Int32Value value) {
    value.getClass();
    limit_ = value;
  }
  /**
   * <pre>
   * Limit number of records retrieved.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void mergeLimit(Int32Value value) {
    value.getClass();
    if (limit_ != null &&
        limit_ != Int32Value.getDefaultInstance()) {
      limit_ =
        Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
    } else {
      limit_ = value;
    }
  }
  /**
   * <pre>
   * Limit number of records retrieved.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void clearLimit() {  limit_ = null;
  }

  public static final int CACHEABLE_CURSOR_FIELD_NUMBER = 2;
  private String cacheableCursor_ = "";
  /**
   * <pre>
   * Notifications cacheable cursor.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   */
  public String getCacheableCursor() {
    return cacheableCursor_;
  }
  /**
   * <pre>
   * Notifications cacheable cursor.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   */
  public com.google.protobuf.ByteString
      getCacheableCursorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cacheableCursor_);
  }
  /**
   * <pre>
   * Notifications cacheable cursor.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   */
  private void setCacheableCursor(
      String value) {
    value.getClass();
  
    cacheableCursor_ = value;
  }
  /**
   * <pre>
   * Notifications cacheable cursor.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   */
  private void clearCacheableCursor() {
    
    cacheableCursor_ = getDefaultInstance().getCacheableCursor();
  }
  /**
   * <pre>
   * Notifications cacheable cursor.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   */
  private void setCacheableCursorBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cacheableCursor_ = value.toStringUtf8();
  }

  public static ListNotificationsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListNotificationsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListNotificationsRequest.Builder newBuilder() {
    return (ListNotificationsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ListNotificationsRequest.Builder newBuilder(ListNotificationsRequest prototype) {
    return (ListNotificationsRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListNotificationsRequest, ListNotificationsRequest.Builder> implements
      MessageLiteOrBuilder {
    // Construct using ListNotificationsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public boolean hasLimit() {
      return instance.hasLimit();
    }
    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Int32Value getLimit() {
      return instance.getLimit();
    }
    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder setLimit(Int32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder setLimit(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLimit(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }
    /**
     * <pre>
     * Limit number of records retrieved.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder clearLimit() { copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <pre>
     * Notifications cacheable cursor.
     * </pre>
     *
     * <code>string cacheable_cursor = 2;</code>
     */
    public String getCacheableCursor() {
      return instance.getCacheableCursor();
    }
    /**
     * <pre>
     * Notifications cacheable cursor.
     * </pre>
     *
     * <code>string cacheable_cursor = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCacheableCursorBytes() {
      return instance.getCacheableCursorBytes();
    }
    /**
     * <pre>
     * Notifications cacheable cursor.
     * </pre>
     *
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder setCacheableCursor(
        String value) {
      copyOnWrite();
      instance.setCacheableCursor(value);
      return this;
    }
    /**
     * <pre>
     * Notifications cacheable cursor.
     * </pre>
     *
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder clearCacheableCursor() {
      copyOnWrite();
      instance.clearCacheableCursor();
      return this;
    }
    /**
     * <pre>
     * Notifications cacheable cursor.
     * </pre>
     *
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder setCacheableCursorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCacheableCursorBytes(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListNotificationsRequest();
      }
      case NEW_BUILDER: {
        return new ListNotificationsRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "limit_",
            "cacheableCursor_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListNotificationsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListNotificationsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ListNotificationsRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListNotificationsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListNotificationsRequest();
    GeneratedMessageLite.registerDefaultInstance(
      ListNotificationsRequest.class, DEFAULT_INSTANCE);
  }

  public static ListNotificationsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListNotificationsRequest> PARSER;

  public static Parser<ListNotificationsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

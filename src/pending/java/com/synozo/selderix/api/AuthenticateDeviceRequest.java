package com.synozo.selderix.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthenticateDeviceRequest
    extends
    GeneratedMessageLite<
        AuthenticateDeviceRequest, AuthenticateDeviceRequest.AuthenticateDeviceRequestBuilder>
    implements
    MessageLiteOrBuilder {
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountDevice account_;
  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_ = "";

  private AuthenticateDeviceRequest() {}

  /**
   * Additional account information.
   */
  public boolean hasAccount() {
    return account_ != null;
  }

  /**
   * Additional account information.
   */
  public AccountDevice getAccount() {
    return account_ == null ? AccountDevice.getDefaultInstance() : account_;
  }

  /**
   * Additional account information.
   */
  private void setAccount(AccountDevice value) {
    value.getClass();
    account_ = value;
    
    }

  /**
   * Additional account information.
   */
  private void mergeAccount(AccountDevice value) {
    value.getClass();
  if (account_ != null &&
        account_ != AccountDevice.getDefaultInstance()) {
      account_ =
        AccountDevice.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }

  /**
   * Additional account information.
   */
  private void clearAccount() {  account_ = null;
    
  }

  public boolean hasCreate() {
    return create_ != null;
  }

  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }

  private void setCreate(BoolValue value) {
    value.getClass();
    create_ = value;
    
    }

  private void mergeCreate(BoolValue value) {
    value.getClass();
  if (create_ != null &&
        create_ != BoolValue.getDefaultInstance()) {
      create_ =
        BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
    
  }

  private void clearCreate() {  create_ = null;
    
  }

  /**
   * The account username to set.
   */
  public String getUsername() {
    return username_;
  }

  /**
   * The account username to set.
   */
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }

  /**
   * The account username to set.
   */
  private void setUsername(
      String value) {
    value.getClass();
  
    username_ = value;
  }

  /**
   * The account username to set.
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }

  /**
   * The account username to set.
   */
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static AuthenticateDeviceRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateDeviceRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateDeviceRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateDeviceRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateDeviceRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateDeviceRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateDeviceRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateDeviceRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateDeviceRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateDeviceRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateDeviceRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateDeviceRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static AuthenticateDeviceRequestBuilder newBuilder() {
    return (AuthenticateDeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AuthenticateDeviceRequestBuilder newBuilder(AuthenticateDeviceRequest prototype) {
    return (AuthenticateDeviceRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class AuthenticateDeviceRequestBuilder extends
      GeneratedMessageLite.Builder<AuthenticateDeviceRequest, AuthenticateDeviceRequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.api.AuthenticateDeviceRequest.newBuilder()
    private AuthenticateDeviceRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Additional account information.
     */
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * Additional account information.
     */
    public AccountDevice getAccount() {
      return instance.getAccount();
    }
    /**
     * Additional account information.
     */
    public AuthenticateDeviceRequestBuilder setAccount(AccountDevice value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * Additional account information.
     */
    public AuthenticateDeviceRequestBuilder setAccount(
        AccountDevice.AccountDeviceBuilder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * Additional account information.
     */
    public AuthenticateDeviceRequestBuilder mergeAccount(AccountDevice value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * Additional account information.
     */
    public AuthenticateDeviceRequestBuilder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    public boolean hasCreate() {
      return instance.hasCreate();
    }
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    public AuthenticateDeviceRequestBuilder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    public AuthenticateDeviceRequestBuilder setCreate(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    public AuthenticateDeviceRequestBuilder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    public AuthenticateDeviceRequestBuilder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    /**
     * The account username to set.
     */
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * The account username to set.
     */
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * The account username to set.
     */
    public AuthenticateDeviceRequestBuilder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * The account username to set.
     */
    public AuthenticateDeviceRequestBuilder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * The account username to set.
     */
    public AuthenticateDeviceRequestBuilder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateDeviceRequest();
      }
      case NEW_BUILDER: {
        return new AuthenticateDeviceRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "create_",
            "username_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateDeviceRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateDeviceRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AuthenticateDeviceRequest>(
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


  private static final AuthenticateDeviceRequest DEFAULT_INSTANCE;
  static {
    AuthenticateDeviceRequest defaultInstance = new AuthenticateDeviceRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateDeviceRequest.class, defaultInstance);
  }

  public static AuthenticateDeviceRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateDeviceRequest> PARSER;

  public static Parser<AuthenticateDeviceRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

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

public final class AuthenticateSteamRequest extends 
    GeneratedMessageLite<
        AuthenticateSteamRequest, AuthenticateSteamRequest.Builder> implements
    MessageLiteOrBuilder {
  private AuthenticateSteamRequest() {
    username_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountSteam account_;
  public boolean hasAccount() {
    return account_ != null;
  }
  public AccountSteam getAccount() {
    return account_ == null ? AccountSteam.getDefaultInstance() : account_;
  }
  private void setAccount(AccountSteam value) {
    value.getClass();
    account_ = value;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeAccount(AccountSteam value) {
    value.getClass();
  if (account_ != null &&
        account_ != AccountSteam.getDefaultInstance()) {
      account_ =
        AccountSteam.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
  }
  private void clearAccount() {  account_ = null;
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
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
  @SuppressWarnings("ReferenceEquality")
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

  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_;
  public String getUsername() {
    return username_;
  }
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  private void setUsername(
      String value) {
    value.getClass();
    username_ = value;
  }
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
  }

  public static AuthenticateSteamRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      ByteBuffer data, 
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateSteamRequest request) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(request);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuthenticateSteamRequest, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasAccount() {
      return instance.hasAccount();
    }
    public AccountSteam getAccount() {
      return instance.getAccount();
    }
    public Builder setAccount(AccountSteam value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    public Builder setAccount(
        AccountSteam.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    public Builder mergeAccount(AccountSteam value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    public boolean hasCreate() {
      return instance.hasCreate();
    }
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    public Builder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    public Builder setCreate(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    public Builder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    public String getUsername() {
      return instance.getUsername();
    }
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateSteamRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "create_",
            "username_",
          };
          // Encoded field layout for the lite runtime.
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateSteamRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateSteamRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthenticateSteamRequest>(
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


  private static final AuthenticateSteamRequest DEFAULT_INSTANCE;
  static {
    AuthenticateSteamRequest defaultInstance = new AuthenticateSteamRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateSteamRequest.class, defaultInstance);
  }

  public static AuthenticateSteamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateSteamRequest> PARSER;

  public static Parser<AuthenticateSteamRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.BoolValue;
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

public final class AuthenticateAppleRequest extends GeneratedMessageLite<AuthenticateAppleRequest, AuthenticateAppleRequest.Builder> implements MessageLiteOrBuilder {

    public static final int CREATE_FIELD_NUMBER = 2;
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    public static final int USERNAME_FIELD_NUMBER = 3;
    private static final AuthenticateAppleRequest DEFAULT_INSTANCE;
    private static volatile Parser<AuthenticateAppleRequest> PARSER;
    private AccountApple account_;
    private BoolValue create_;
    private String username_ = "";

    private AuthenticateAppleRequest() {
    }

    public static AuthenticateAppleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AuthenticateAppleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearAccount() {
        this.account_ = null;
    }

    private void setAccount(AccountApple accountApple) {
        accountApple.getClass();
        this.account_ = accountApple;
    }

    private void mergeAccount(AccountApple accountApple) {
        accountApple.getClass();
        AccountApple accountApple2 = this.account_;
        if (accountApple2 == null || accountApple2 == AccountApple.getDefaultInstance()) {
            this.account_ = accountApple;
        } else {
            this.account_ = AccountApple.newBuilder(this.account_).mergeFrom(accountApple).buildPartial();
        }
    }

    public boolean hasAccount() {
        return this.account_ != null;
    }

    public AccountApple getAccount() {
        AccountApple accountApple = this.account_;
        return accountApple == null ? AccountApple.getDefaultInstance() : accountApple;
    }

    private void clearCreate() {
        this.create_ = null;
    }

    private void setCreate(BoolValue boolValue) {
        boolValue.getClass();
        this.create_ = boolValue;
    }

    private void mergeCreate(BoolValue boolValue) {
        boolValue.getClass();
        BoolValue boolValue2 = this.create_;
        if (boolValue2 == null || boolValue2 == BoolValue.getDefaultInstance()) {
            this.create_ = boolValue;
        } else {
            this.create_ = BoolValue.newBuilder(this.create_).mergeFrom(boolValue).buildPartial();
        }
    }

    public boolean hasCreate() {
        return this.create_ != null;
    }

    public BoolValue getCreate() {
        BoolValue boolValue = this.create_;
        return boolValue == null ? BoolValue.getDefaultInstance() : boolValue;
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void setUsername(String str) {
        str.getClass();
        this.username_ = str;
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    private void setUsernameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.username_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthenticateAppleRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"account_", "create_", "username_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\t\u0003\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthenticateAppleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateAppleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        AuthenticateAppleRequest authenticateAppleRequest = new AuthenticateAppleRequest();
        DEFAULT_INSTANCE = authenticateAppleRequest;
        GeneratedMessageLite.registerDefaultInstance(AuthenticateAppleRequest.class, authenticateAppleRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateAppleRequest, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(AuthenticateAppleRequest.DEFAULT_INSTANCE);
        }

        public boolean hasAccount() {
            return ((AuthenticateAppleRequest) this.instance).hasAccount();
        }

        public AccountApple getAccount() {
            return ((AuthenticateAppleRequest) this.instance).getAccount();
        }

        public Builder setAccount(AccountApple accountApple) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setAccount(accountApple);
            return this;
        }

        public Builder setAccount(AccountApple.Builder builder) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setAccount((AccountApple) builder.build());
            return this;
        }

        public Builder mergeAccount(AccountApple accountApple) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).mergeAccount(accountApple);
            return this;
        }

        public Builder clearAccount() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearAccount();
            return this;
        }

        public boolean hasCreate() {
            return ((AuthenticateAppleRequest) this.instance).hasCreate();
        }

        public BoolValue getCreate() {
            return ((AuthenticateAppleRequest) this.instance).getCreate();
        }

        public Builder setCreate(BoolValue boolValue) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setCreate(boolValue);
            return this;
        }

        public Builder setCreate(BoolValue.Builder builder) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setCreate((BoolValue) builder.build());
            return this;
        }

        public Builder mergeCreate(BoolValue boolValue) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).mergeCreate(boolValue);
            return this;
        }

        public Builder clearCreate() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearCreate();
            return this;
        }

        public String getUsername() {
            return ((AuthenticateAppleRequest) this.instance).getUsername();
        }

        public ByteString getUsernameBytes() {
            return ((AuthenticateAppleRequest) this.instance).getUsernameBytes();
        }

        public Builder setUsername(String str) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setUsername(str);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).clearUsername();
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            copyOnWrite();
            ((AuthenticateAppleRequest) this.instance).setUsernameBytes(value);
            return this;
        }
    }

    public static Builder newBuilder(AuthenticateAppleRequest authenticateAppleRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(authenticateAppleRequest);
    }

    public static AuthenticateAppleRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateAppleRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AuthenticateAppleRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(InputStream inputStream) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthenticateAppleRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthenticateAppleRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(CodedInputStream input) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateAppleRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateAppleRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AuthenticateAppleRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AuthenticateAppleRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
}

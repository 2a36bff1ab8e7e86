package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthenticateGameCenterRequest extends GeneratedMessageLite<AuthenticateGameCenterRequest, AuthenticateGameCenterRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    public static final int CREATE_FIELD_NUMBER = 2;
    private static final AuthenticateGameCenterRequest DEFAULT_INSTANCE;
    private static volatile Parser<AuthenticateGameCenterRequest> PARSER = null;
    public static final int USERNAME_FIELD_NUMBER = 3;
    private AccountGameCenter account_;
    private BoolValue create_;
    private String username_ = "";

    static {
        AuthenticateGameCenterRequest defaultInstance = new AuthenticateGameCenterRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthenticateGameCenterRequest.class, defaultInstance);
    }

    private AuthenticateGameCenterRequest() {
    }

    private void clearAccount() {
        this.account_ = null;
    }

    private void clearCreate() {
        this.create_ = null;
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    public static AuthenticateGameCenterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAccount(AccountGameCenter accountGameCenter) {
        accountGameCenter.getClass();
        AccountGameCenter accountGameCenter2 = this.account_;
        if (accountGameCenter2 == null || accountGameCenter2 == AccountGameCenter.getDefaultInstance()) {
            this.account_ = accountGameCenter;
        } else {
            this.account_ = AccountGameCenter.newBuilder(this.account_).mergeFrom(accountGameCenter).buildPartial();
        }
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthenticateGameCenterRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthenticateGameCenterRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AuthenticateGameCenterRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccount(AccountGameCenter accountGameCenter) {
        accountGameCenter.getClass();
        this.account_ = accountGameCenter;
    }

    private void setCreate(BoolValue boolValue) {
        boolValue.getClass();
        this.create_ = boolValue;
    }

    private void setUsername(String value) {
        value.getClass();
        this.username_ = value;
    }

    private void setUsernameBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.username_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthenticateGameCenterRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208", new Object[]{"account_", "create_", "username_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthenticateGameCenterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateGameCenterRequest.class) {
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

    public AccountGameCenter getAccount() {
        AccountGameCenter accountGameCenter = this.account_;
        return accountGameCenter == null ? AccountGameCenter.getDefaultInstance() : accountGameCenter;
    }

    public BoolValue getCreate() {
        BoolValue boolValue = this.create_;
        return boolValue == null ? BoolValue.getDefaultInstance() : boolValue;
    }

    public String getUsername() {
        return this.username_;
    }

    public com.google.protobuf.ByteString getUsernameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.username_);
    }

    public boolean hasAccount() {
        return this.account_ != null;
    }

    public boolean hasCreate() {
        return this.create_ != null;
    }

    public static Builder newBuilder(AuthenticateGameCenterRequest authenticateGameCenterRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(authenticateGameCenterRequest);
    }

    public static AuthenticateGameCenterRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AuthenticateGameCenterRequest parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateGameCenterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthenticateGameCenterRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(com.google.protobuf.CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AuthenticateGameCenterRequest parseFrom(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateGameCenterRequest, Builder> implements MessageLiteOrBuilder {
        public Builder clearAccount() {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).clearAccount();
            return this;
        }

        public Builder clearCreate() {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).clearCreate();
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).clearUsername();
            return this;
        }

        public AccountGameCenter getAccount() {
            return this.instance.getAccount();
        }

        public BoolValue getCreate() {
            return this.instance.getCreate();
        }

        public String getUsername() {
            return this.instance.getUsername();
        }

        public com.google.protobuf.ByteString getUsernameBytes() {
            return this.instance.getUsernameBytes();
        }

        public boolean hasAccount() {
            return this.instance.hasAccount();
        }

        public boolean hasCreate() {
            return this.instance.hasCreate();
        }

        public Builder mergeAccount(AccountGameCenter accountGameCenter) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).mergeAccount(accountGameCenter);
            return this;
        }

        public Builder mergeCreate(BoolValue boolValue) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).mergeCreate(boolValue);
            return this;
        }

        public Builder setAccount(AccountGameCenter accountGameCenter) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setAccount(accountGameCenter);
            return this;
        }

        public Builder setCreate(BoolValue boolValue) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setCreate(boolValue);
            return this;
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setUsername(value);
            return this;
        }

        public Builder setUsernameBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setUsernameBytes(byteString);
            return this;
        }

        private Builder() {
            super(AuthenticateGameCenterRequest.DEFAULT_INSTANCE);
        }

        public Builder setAccount(AccountGameCenter.Builder builder) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setAccount(builder.build());
            return this;
        }

        public Builder setCreate(BoolValue.Builder builderForValue) {
            copyOnWrite();
            ((AuthenticateGameCenterRequest) this.instance).setCreate(builderForValue.build());
            return this;
        }
    }
}

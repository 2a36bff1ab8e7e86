package com.synozo.selderix.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request to authenticate a user with a Facebook account.
 */
public final class AuthenticateFacebookRequest extends
        com.google.protobuf.GeneratedMessageLite<
                AuthenticateFacebookRequest, AuthenticateFacebookRequest.Builder> implements
        MessageLiteOrBuilder {
    private AuthenticateFacebookRequest() {
        username_ = "";
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private AccountFacebook account_;

    /**
     * <code>AccountFacebook account = 1;</code>
     */
    public boolean hasAccount() {
        return account_ != null;
    }

    /**
     * <code>AccountFacebook account = 1;</code>
     */
    public AccountFacebook getAccount() {
        return account_ == null ? AccountFacebook.getDefaultInstance() : account_;
    }

    /**
     * <code>AccountFacebook account = 1;</code>
     */
    private void setAccount(AccountFacebook value) {
        value.getClass();
        account_ = value;
    }

    /**
     * <code>AccountFacebook account = 1;</code>
     */
    private void mergeAccount(AccountFacebook value) {
        value.getClass();
        if (account_ != null &&
                account_ != AccountFacebook.getDefaultInstance()) {
            account_ =
                    AccountFacebook.newBuilder(account_).mergeFrom(value).buildPartial();
        } else {
            account_ = value;
        }
    }

    /**
     * <code>AccountFacebook account = 1;</code>
     */
    private void clearAccount() {
        account_ = null;
    }

    public static final int CREATE_FIELD_NUMBER = 2;
    private BoolValue create_;

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public boolean hasCreate() {
        return create_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public BoolValue getCreate() {
        return create_ == null ? BoolValue.getDefaultInstance() : create_;
    }

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    private void setCreate(BoolValue value) {
        value.getClass();
        create_ = value;
    }

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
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

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    private void clearCreate() {
        create_ = null;
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private String username_;

    /**
     * <code>string username = 3;</code>
     */
    public String getUsername() {
        return username_;
    }

    /**
     * <code>string username = 3;</code>
     */
    public com.google.protobuf.ByteString
    getUsernameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }

    /**
     * <code>string username = 3;</code>
     */
    private void setUsername(
            String value) {
        value.getClass();
        username_ = value;
    }

    /**
     * <code>string username = 3;</code>
     */
    private void clearUsername() {
        username_ = getDefaultInstance().getUsername();
    }

    /**
     * <code>string username = 3;</code>
     */
    private void setUsernameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        username_ = value.toStringUtf8();
    }

    public static final int SYNC_FIELD_NUMBER = 4;
    private BoolValue sync_;

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public boolean hasSync() {
        return sync_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public BoolValue getSync() {
        return sync_ == null ? BoolValue.getDefaultInstance() : sync_;
    }

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    private void setSync(BoolValue value) {
        value.getClass();
        sync_ = value;
    }

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    private void mergeSync(BoolValue value) {
        value.getClass();
        if (sync_ != null &&
                sync_ != BoolValue.getDefaultInstance()) {
            sync_ =
                    BoolValue.newBuilder(sync_).mergeFrom(value).buildPartial();
        } else {
            sync_ = value;
        }
    }

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    private void clearSync() {
        sync_ = null;
    }

    public static AuthenticateFacebookRequest parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateFacebookRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateFacebookRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateFacebookRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateFacebookRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateFacebookRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateFacebookRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateFacebookRequest parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateFacebookRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateFacebookRequest parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateFacebookRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateFacebookRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthenticateFacebookRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link AuthenticateFacebookRequest}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AuthenticateFacebookRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.synozo.selderix.api.AuthenticateFacebookRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public boolean hasAccount() {
            return instance.hasAccount();
        }

        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public AccountFacebook getAccount() {
            return instance.getAccount();
        }

        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public Builder setAccount(AccountFacebook value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public Builder setAccount(
                AccountFacebook.Builder builderForValue) {
            copyOnWrite();
            instance.setAccount(builderForValue.build());
            return this;
        }

        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public Builder mergeAccount(AccountFacebook value) {
            copyOnWrite();
            instance.mergeAccount(value);
            return this;
        }

        /**
         * <code>AccountFacebook account = 1;</code>
         */
        public Builder clearAccount() {
            copyOnWrite();
            instance.clearAccount();
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public boolean hasCreate() {
            return instance.hasCreate();
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public BoolValue getCreate() {
            return instance.getCreate();
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public Builder setCreate(BoolValue value) {
            copyOnWrite();
            instance.setCreate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public Builder setCreate(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setCreate(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public Builder mergeCreate(BoolValue value) {
            copyOnWrite();
            instance.mergeCreate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue create = 2;</code>
         */
        public Builder clearCreate() {
            copyOnWrite();
            instance.clearCreate();
            return this;
        }

        /**
         * <code>string username = 3;</code>
         */
        public String getUsername() {
            return instance.getUsername();
        }

        /**
         * <code>string username = 3;</code>
         */
        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        /**
         * <code>string username = 3;</code>
         */
        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        /**
         * <code>string username = 3;</code>
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        /**
         * <code>string username = 3;</code>
         */
        public Builder setUsernameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public boolean hasSync() {
            return instance.hasSync();
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public BoolValue getSync() {
            return instance.getSync();
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public Builder setSync(BoolValue value) {
            copyOnWrite();
            instance.setSync(value);
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public Builder setSync(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setSync(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public Builder mergeSync(BoolValue value) {
            copyOnWrite();
            instance.mergeSync(value);
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue sync = 4;</code>
         */
        public Builder clearSync() {
            copyOnWrite();
            instance.clearSync();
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
                return new AuthenticateFacebookRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "account_",
                        "create_",
                        "username_",
                        "sync_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                                "\u0208\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthenticateFacebookRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateFacebookRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuthenticateFacebookRequest>(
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


    private static final AuthenticateFacebookRequest DEFAULT_INSTANCE;

    static {
        AuthenticateFacebookRequest defaultInstance = new AuthenticateFacebookRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AuthenticateFacebookRequest.class, defaultInstance);
    }

    public static AuthenticateFacebookRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthenticateFacebookRequest> PARSER;

    public static com.google.protobuf.Parser<AuthenticateFacebookRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

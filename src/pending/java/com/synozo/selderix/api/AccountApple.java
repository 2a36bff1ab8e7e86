package com.synozo.selderix.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class AccountApple extends GeneratedMessageLite<com.synozo.selderix.api.AccountApple, com.synozo.selderix.api.AccountApple.Builder> implements MessageLiteOrBuilder {
    private static final com.synozo.selderix.api.AccountApple DEFAULT_INSTANCE;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VARS_FIELD_NUMBER = 2;
    private static volatile Parser<com.synozo.selderix.api.AccountApple> PARSER;
    private String token_ = "";
    private MapFieldLite<String, String> vars_ = MapFieldLite.emptyMapField();

    static {
        com.synozo.selderix.api.AccountApple defaultInstance = new com.synozo.selderix.api.AccountApple();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.synozo.selderix.api.AccountApple.class, defaultInstance);
    }

    private AccountApple() {
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    public static com.synozo.selderix.api.AccountApple getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableVarsMap() {
        return internalGetMutableVars();
    }

    private MapFieldLite<String, String> internalGetMutableVars() {
        MapFieldLite<String, String> vars = this.vars_;
        if (!vars.isMutable()) {
            this.vars_ = vars.mutableCopy();
        }
        return this.vars_;
    }

    private MapFieldLite<String, String> internalGetVars() {
        return this.vars_;
    }

    public static com.synozo.selderix.api.AccountApple.Builder newBuilder() {
        return (com.synozo.selderix.api.AccountApple.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.synozo.selderix.api.AccountApple parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<com.synozo.selderix.api.AccountApple> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void setTokenBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.token_ = bytes.toStringUtf8();
    }

    public boolean containsVars(String str) {
        str.getClass();
        return internalGetVars().containsKey(str);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.synozo.selderix.api.AccountApple();
            case NEW_BUILDER:
                return new com.synozo.selderix.api.AccountApple.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u0001\u0208\u00022", new Object[]{"token_", "vars_", DefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.synozo.selderix.api.AccountApple> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synozo.selderix.api.AccountApple.class) {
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

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    @Deprecated
    public Map<String, String> getVars() {
        return getVarsMap();
    }

    public int getVarsCount() {
        return internalGetVars().size();
    }

    public Map<String, String> getVarsMap() {
        return Collections.unmodifiableMap(internalGetVars());
    }

    public String getVarsOrDefault(String str, String str2) {
        str.getClass();
        Map<String, String> internalGetVars = internalGetVars();
        return internalGetVars.containsKey(str) ? internalGetVars.get(str) : str2;
    }

    public String getVarsOrThrow(String str) {
        str.getClass();
        Map<String, String> internalGetVars = internalGetVars();
        if (internalGetVars.containsKey(str)) {
            return internalGetVars.get(str);
        }
        throw new IllegalArgumentException();
    }

    public static com.synozo.selderix.api.AccountApple.Builder newBuilder(com.synozo.selderix.api.AccountApple accountApple) {
        return (com.synozo.selderix.api.AccountApple.Builder) DEFAULT_INSTANCE.createBuilder(accountApple);
    }

    public static com.synozo.selderix.api.AccountApple parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.synozo.selderix.api.AccountApple parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.synozo.selderix.api.AccountApple, com.synozo.selderix.api.AccountApple.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(com.synozo.selderix.api.AccountApple.DEFAULT_INSTANCE);
        }

        public com.synozo.selderix.api.AccountApple.Builder clearToken() {
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).clearToken();
            return this;
        }

        public com.synozo.selderix.api.AccountApple.Builder clearVars() {
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).getMutableVarsMap().clear();
            return this;
        }

        public boolean containsVars(String str) {
            str.getClass();
            return ((com.synozo.selderix.api.AccountApple) this.instance).getVarsMap().containsKey(str);
        }

        public String getToken() {
            return ((com.synozo.selderix.api.AccountApple) this.instance).getToken();
        }

        public ByteString getTokenBytes() {
            return ((com.synozo.selderix.api.AccountApple) this.instance).getTokenBytes();
        }

        @Deprecated
        public Map<String, String> getVars() {
            return getVarsMap();
        }

        public int getVarsCount() {
            return ((com.synozo.selderix.api.AccountApple) this.instance).getVarsMap().size();
        }

        public Map<String, String> getVarsMap() {
            return Collections.unmodifiableMap(((com.synozo.selderix.api.AccountApple) this.instance).getVarsMap());
        }

        public String getVarsOrDefault(String str, String str2) {
            str.getClass();
            Map<String, String> varsMap = ((com.synozo.selderix.api.AccountApple) this.instance).getVarsMap();
            return varsMap.containsKey(str) ? varsMap.get(str) : str2;
        }

        public String getVarsOrThrow(String str) {
            str.getClass();
            Map<String, String> varsMap = ((com.synozo.selderix.api.AccountApple) this.instance).getVarsMap();
            if (varsMap.containsKey(str)) {
                return varsMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public com.synozo.selderix.api.AccountApple.Builder putAllVars(Map<String, String> map) {
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).getMutableVarsMap().putAll(map);
            return this;
        }

        public com.synozo.selderix.api.AccountApple.Builder putVars(String str, String str2) {
            str.getClass();
            str2.getClass();
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).getMutableVarsMap().put(str, str2);
            return this;
        }

        public com.synozo.selderix.api.AccountApple.Builder removeVars(String str) {
            str.getClass();
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).getMutableVarsMap().remove(str);
            return this;
        }

        public com.synozo.selderix.api.AccountApple.Builder setToken(String str) {
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).setToken(str);
            return this;
        }

        public com.synozo.selderix.api.AccountApple.Builder setTokenBytes(ByteString bytes) {
            copyOnWrite();
            ((com.synozo.selderix.api.AccountApple) this.instance).setTokenBytes(bytes);
            return this;
        }
    }

    private static final class DefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}

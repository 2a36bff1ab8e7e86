package com.synozo.selderix.api;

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

public final class CreateGroupRequest extends GeneratedMessageLite<CreateGroupRequest, CreateGroupRequest.CreateGroupRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AVATAR_URL_FIELD_NUMBER = 4;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int LANG_TAG_FIELD_NUMBER = 3;
    public static final int MAX_COUNT_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPEN_FIELD_NUMBER = 5;
    private static final CreateGroupRequest DEFAULT_INSTANCE = new CreateGroupRequest();
    private static volatile Parser<CreateGroupRequest> PARSER;
    private String avatarUrl_ = "";
    private String description_ = "";
    private String langTag_ = "";
    private int maxCount_;
    private String name_ = "";
    private boolean open_;

    private CreateGroupRequest() {
    }

    public static final class CreateGroupRequestBuilder extends GeneratedMessageLite.Builder<CreateGroupRequest, CreateGroupRequestBuilder> implements MessageLiteOrBuilder {
        public CreateGroupRequestBuilder clearAvatarUrl() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearAvatarUrl();
            return this;
        }

        public CreateGroupRequestBuilder clearDescription() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearDescription();
            return this;
        }

        public CreateGroupRequestBuilder clearLangTag() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearLangTag();
            return this;
        }

        public CreateGroupRequestBuilder clearMaxCount() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearMaxCount();
            return this;
        }

        public CreateGroupRequestBuilder clearName() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearName();
            return this;
        }

        public CreateGroupRequestBuilder clearOpen() {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).clearOpen();
            return this;
        }

        public String getAvatarUrl() {
            return ((CreateGroupRequest) this.instance).getAvatarUrl();
        }

        public ByteString getAvatarUrlBytes() {
            return ((CreateGroupRequest) this.instance).getAvatarUrlBytes();
        }

        public String getDescription() {
            return ((CreateGroupRequest) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((CreateGroupRequest) this.instance).getDescriptionBytes();
        }

        public String getLangTag() {
            return ((CreateGroupRequest) this.instance).getLangTag();
        }

        public ByteString getLangTagBytes() {
            return ((CreateGroupRequest) this.instance).getLangTagBytes();
        }

        public int getMaxCount() {
            return ((CreateGroupRequest) this.instance).getMaxCount();
        }

        public String getName() {
            return ((CreateGroupRequest) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((CreateGroupRequest) this.instance).getNameBytes();
        }

        public boolean getOpen() {
            return ((CreateGroupRequest) this.instance).getOpen();
        }

        public CreateGroupRequestBuilder setAvatarUrl(String value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setAvatarUrl(value);
            return this;
        }

        public CreateGroupRequestBuilder setAvatarUrlBytes(ByteString value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setAvatarUrlBytes(value);
            return this;
        }

        public CreateGroupRequestBuilder setDescription(String value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setDescription(value);
            return this;
        }

        public CreateGroupRequestBuilder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setDescriptionBytes(value);
            return this;
        }

        public CreateGroupRequestBuilder setLangTag(String value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setLangTag(value);
            return this;
        }

        public CreateGroupRequestBuilder setLangTagBytes(ByteString value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setLangTagBytes(value);
            return this;
        }

        public CreateGroupRequestBuilder setMaxCount(int value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setMaxCount(value);
            return this;
        }

        public CreateGroupRequestBuilder setName(String value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setName(value);
            return this;
        }

        public CreateGroupRequestBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setNameBytes(value);
            return this;
        }

        public CreateGroupRequestBuilder setOpen(boolean value) {
            copyOnWrite();
            ((CreateGroupRequest) this.instance).setOpen(value);
            return this;
        }

        private CreateGroupRequestBuilder() {
            super(CreateGroupRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateGroupRequest.class, DEFAULT_INSTANCE);
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getDescription() {
        return this.description_;
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    public String getLangTag() {
        return this.langTag_;
    }

    private void setLangTag(String value) {
        value.getClass();
        this.langTag_ = value;
    }

    private void clearLangTag() {
        this.langTag_ = getDefaultInstance().getLangTag();
    }

    public ByteString getLangTagBytes() {
        return ByteString.copyFromUtf8(this.langTag_);
    }

    private void setLangTagBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.langTag_ = value.toStringUtf8();
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    private void setAvatarUrl(String value) {
        value.getClass();
        this.avatarUrl_ = value;
    }

    private void clearAvatarUrl() {
        this.avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    public ByteString getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(this.avatarUrl_);
    }

    private void setAvatarUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.avatarUrl_ = value.toStringUtf8();
    }

    public boolean getOpen() {
        return this.open_;
    }

    private void setOpen(boolean value) {
        this.open_ = value;
    }

    private void clearOpen() {
        this.open_ = false;
    }

    public int getMaxCount() {
        return this.maxCount_;
    }

    private void setMaxCount(int value) {
        this.maxCount_ = value;
    }

    private void clearMaxCount() {
        this.maxCount_ = 0;
    }

    public static CreateGroupRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(InputStream input) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(CodedInputStream input) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateGroupRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupRequestBuilder newBuilder() {
        return (CreateGroupRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateGroupRequestBuilder newBuilder(CreateGroupRequest prototype) {
        return (CreateGroupRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateGroupRequest();
            case NEW_BUILDER:
                return new CreateGroupRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0007\u0006\u0004", new Object[]{"name_", "description_", "langTag_", "avatarUrl_", "open_", "maxCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreateGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateGroupRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

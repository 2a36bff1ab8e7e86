package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PromoteGroupUsersRequest extends GeneratedMessageLite<PromoteGroupUsersRequest, PromoteGroupUsersRequest.Builder> implements MessageLiteOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<PromoteGroupUsersRequest> PARSER = null;
    public static final int USER_IDS_FIELD_NUMBER = 2;
    private static final PromoteGroupUsersRequest DEFAULT_INSTANCE = new PromoteGroupUsersRequest();
    private String groupId_ = "";
    private Internal.ProtobufList<String> userIds_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoteGroupUsersRequest.class, DEFAULT_INSTANCE);
    }

    private PromoteGroupUsersRequest() {
    }

    private void addAllUserIds(Iterable<String> iterable) {
        this.ensureUserIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.userIds_);
    }

    private void addUserIds(String value) {
        value.getClass();
        this.ensureUserIdsIsMutable();
        this.userIds_.add(value);
    }

    private void addUserIdsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ensureUserIdsIsMutable();
        this.userIds_.add(bytes.toStringUtf8());
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void clearUserIds() {
        this.userIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUserIdsIsMutable() {
        Internal.ProtobufList<String> userIds = this.userIds_;
        if (!userIds.isModifiable()) {
            this.userIds_ = GeneratedMessageLite.mutableCopy(userIds);
        }
    }

    public static PromoteGroupUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PromoteGroupUsersRequest parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static PromoteGroupUsersRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<PromoteGroupUsersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(String value) {
        value.getClass();
        this.groupId_ = value;
    }

    private void setGroupIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.groupId_ = bytes.toStringUtf8();
    }

    private void setUserIds(int index, String value) {
        value.getClass();
        this.ensureUserIdsIsMutable();
        this.userIds_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PromoteGroupUsersRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"groupId_", "userIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u021a", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser<PromoteGroupUsersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PromoteGroupUsersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    public String getUserIds(int index) {
        return this.userIds_.get(index);
    }

    public ByteString getUserIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.userIds_.get(index));
    }

    public int getUserIdsCount() {
        return this.userIds_.size();
    }

    public List<String> getUserIdsList() {
        return this.userIds_;
    }

    public static Builder newBuilder(PromoteGroupUsersRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static PromoteGroupUsersRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PromoteGroupUsersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PromoteGroupUsersRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PromoteGroupUsersRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PromoteGroupUsersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoteGroupUsersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoteGroupUsersRequest parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static PromoteGroupUsersRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static PromoteGroupUsersRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoteGroupUsersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PromoteGroupUsersRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllUserIds(Iterable<String> iterable) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).addAllUserIds(iterable);
            return this;
        }

        public Builder addUserIds(String value) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).addUserIds(value);
            return this;
        }

        public Builder addUserIdsBytes(ByteString bytes) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).addUserIdsBytes(bytes);
            return this;
        }

        public Builder clearGroupId() {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).clearGroupId();
            return this;
        }

        public Builder clearUserIds() {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).clearUserIds();
            return this;
        }

        public String getGroupId() {
            return ((PromoteGroupUsersRequest) this.instance).getGroupId();
        }

        public ByteString getGroupIdBytes() {
            return ((PromoteGroupUsersRequest) this.instance).getGroupIdBytes();
        }

        public String getUserIds(int index) {
            return ((PromoteGroupUsersRequest) this.instance).getUserIds(index);
        }

        public ByteString getUserIdsBytes(int index) {
            return ((PromoteGroupUsersRequest) this.instance).getUserIdsBytes(index);
        }

        public int getUserIdsCount() {
            return ((PromoteGroupUsersRequest) this.instance).getUserIdsCount();
        }

        public List<String> getUserIdsList() {
            return Collections.unmodifiableList(((PromoteGroupUsersRequest) this.instance).getUserIdsList());
        }

        public Builder setGroupId(String value) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).setGroupId(value);
            return this;
        }

        public Builder setGroupIdBytes(ByteString bytes) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).setGroupIdBytes(bytes);
            return this;
        }

        public Builder setUserIds(int index, String value) {
            this.copyOnWrite();
            ((PromoteGroupUsersRequest) this.instance).setUserIds(index, value);
            return this;
        }
    }
}

package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

/**
 * Block zero, one or more users by ID or username.
 */
public final class BlockFriendsRequest extends
        GeneratedMessageLite<BlockFriendsRequest, BlockFriendsRequest.Builder> implements
        MessageLiteOrBuilder {

    public static final class Builder extends GeneratedMessageLite.Builder<BlockFriendsRequest, Builder> implements MessageLiteOrBuilder {

        // Create a new instance.
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllIds(Iterable<String> iterable) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addAllIds(iterable);
            return this;
        }

        public Builder addAllUsernames(Iterable<String> iterable) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addAllUsernames(iterable);
            return this;
        }

        public Builder addIds(String str) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addIds(str);
            return this;
        }

        public Builder addIdsBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addIdsBytes(byteString);
            return this;
        }

        public Builder addUsernames(String str) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addUsernames(str);
            return this;
        }

        public Builder addUsernamesBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).addUsernamesBytes(byteString);
            return this;
        }

        public Builder clearIds() {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).clearIds();
            return this;
        }

        public Builder clearUsernames() {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).clearUsernames();
            return this;
        }

        public String getIds(int i) {
            return ((BlockFriendsRequest) this.instance).getIds(i);
        }

        public com.google.protobuf.ByteString getIdsBytes(int i) {
            return ((BlockFriendsRequest) this.instance).getIdsBytes(i);
        }

        public int getIdsCount() {
            return ((BlockFriendsRequest) this.instance).getIdsCount();
        }

        public List<String> getIdsList() {
            return Collections.unmodifiableList(((BlockFriendsRequest) this.instance).getIdsList());
        }

        public String getUsernames(int i) {
            return ((BlockFriendsRequest) this.instance).getUsernames(i);
        }

        public com.google.protobuf.ByteString getUsernamesBytes(int i) {
            return ((BlockFriendsRequest) this.instance).getUsernamesBytes(i);
        }

        public int getUsernamesCount() {
            return ((BlockFriendsRequest) this.instance).getUsernamesCount();
        }

        public List<String> getUsernamesList() {
            return Collections
                    .unmodifiableList(((BlockFriendsRequest) this.instance).getUsernamesList());
        }

        public Builder setIds(int i, String str) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).setIds(i, str);
            return this;
        }

        public Builder setUsernames(int i, String str) {
            copyOnWrite();
            ((BlockFriendsRequest) this.instance).setUsernames(i, str);
            return this;
        }
    }

    private static final BlockFriendsRequest DEFAULT_INSTANCE = new BlockFriendsRequest();
    public static final int IDS_FIELD_NUMBER = 1;
    private static volatile Parser<BlockFriendsRequest> PARSER = null;
    public static final int USERNAMES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> ids_ = emptyProtobufList();
    private Internal.ProtobufList<String> usernames_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(BlockFriendsRequest.class, DEFAULT_INSTANCE);
    }

    private BlockFriendsRequest() {
    }

    private void addAllIds(Iterable<String> iterable) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.ids_);
    }

    private void addAllUsernames(Iterable<String> iterable) {
        ensureUsernamesIsMutable();
        AbstractMessageLite.addAll(iterable, this.usernames_);
    }

    private void addIds(String str) {
        Objects.requireNonNull(str);
        ensureIdsIsMutable();
        this.ids_.add(str);
    }

    private void addIdsBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureIdsIsMutable();
        this.ids_.add(byteString.toStringUtf8());
    }

    private void addUsernames(String str) {
        Objects.requireNonNull(str);
        ensureUsernamesIsMutable();
        this.usernames_.add(str);
    }

    private void addUsernamesBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureUsernamesIsMutable();
        this.usernames_.add(byteString.toStringUtf8());
    }

    private void clearIds() {
        this.ids_ = emptyProtobufList();
    }

    private void clearUsernames() {
        this.usernames_ = emptyProtobufList();
    }

    private void ensureIdsIsMutable() {
        Internal.ProtobufList<String> ids = this.ids_;
        if (!ids.isModifiable()) {
            this.ids_ = mutableCopy(ids);
        }
    }

    private void ensureUsernamesIsMutable() {
        Internal.ProtobufList<String> usernames = this.usernames_;
        if (!usernames.isModifiable()) {
            this.usernames_ = mutableCopy(usernames);
        }
    }

    public static BlockFriendsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BlockFriendsRequest.Builder newBuilder() {
        return (BlockFriendsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BlockFriendsRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BlockFriendsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BlockFriendsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIds(int i, String str) {
        Objects.requireNonNull(str);
        ensureIdsIsMutable();
        this.ids_.set(i, str);
    }

    private void setUsernames(int i, String str) {
        Objects.requireNonNull(str);
        ensureUsernamesIsMutable();
        this.usernames_.set(i, str);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg0,
                                         Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockFriendsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a",
                        new Object[]{"ids_", "usernames_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BlockFriendsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BlockFriendsRequest.class) {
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

    public String getIds(int i) {
        return this.ids_.get(i);
    }

    public com.google.protobuf.ByteString getIdsBytes(int i) {
        return com.google.protobuf.ByteString.copyFromUtf8(this.ids_.get(i));
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public List<String> getIdsList() {
        return this.ids_;
    }

    public String getUsernames(int i) {
        return this.usernames_.get(i);
    }

    public com.google.protobuf.ByteString getUsernamesBytes(int i) {
        return com.google.protobuf.ByteString.copyFromUtf8(this.usernames_.get(i));
    }

    public int getUsernamesCount() {
        return this.usernames_.size();
    }

    public List<String> getUsernamesList() {
        return this.usernames_;
    }

    public static BlockFriendsRequest.Builder newBuilder(BlockFriendsRequest blockFriendsRequest) {
        return (BlockFriendsRequest.Builder) DEFAULT_INSTANCE.createBuilder(blockFriendsRequest);
    }

    public static BlockFriendsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BlockFriendsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BlockFriendsRequest parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BlockFriendsRequest parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BlockFriendsRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BlockFriendsRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BlockFriendsRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BlockFriendsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BlockFriendsRequest parseFrom(com.google.protobuf.CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BlockFriendsRequest parseFrom(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}

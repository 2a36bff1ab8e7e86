package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DeleteFriendsRequest extends GeneratedMessageLite<DeleteFriendsRequest, DeleteFriendsRequest.DeleteFriendsRequestBuilder> implements MessageLiteOrBuilder {
    public static final int IDS_FIELD_NUMBER = 1;
    public static final int USERNAMES_FIELD_NUMBER = 2;
    private static final DeleteFriendsRequest DEFAULT_INSTANCE = new DeleteFriendsRequest();
    private static volatile Parser<DeleteFriendsRequest> PARSER;
    private ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();
    private ProtobufList<String> usernames_ = GeneratedMessageLite.emptyProtobufList();

    private DeleteFriendsRequest() {
    }

    public static final class DeleteFriendsRequestBuilder extends GeneratedMessageLite.Builder<DeleteFriendsRequest, DeleteFriendsRequestBuilder> implements MessageLiteOrBuilder {
        public DeleteFriendsRequestBuilder addAllIds(Iterable<String> values) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addAllIds(values);
            return this;
        }

        public DeleteFriendsRequestBuilder addAllUsernames(Iterable<String> values) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addAllUsernames(values);
            return this;
        }

        public DeleteFriendsRequestBuilder addIds(String value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addIds(value);
            return this;
        }

        public DeleteFriendsRequestBuilder addIdsBytes(ByteString value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addIdsBytes(value);
            return this;
        }

        public DeleteFriendsRequestBuilder addUsernames(String value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addUsernames(value);
            return this;
        }

        public DeleteFriendsRequestBuilder addUsernamesBytes(ByteString value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).addUsernamesBytes(value);
            return this;
        }

        public DeleteFriendsRequestBuilder clearIds() {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).clearIds();
            return this;
        }

        public DeleteFriendsRequestBuilder clearUsernames() {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).clearUsernames();
            return this;
        }

        public String getIds(int index) {
            return ((DeleteFriendsRequest) this.instance).getIds(index);
        }

        public ByteString getIdsBytes(int index) {
            return ((DeleteFriendsRequest) this.instance).getIdsBytes(index);
        }

        public int getIdsCount() {
            return ((DeleteFriendsRequest) this.instance).getIdsCount();
        }

        public List<String> getIdsList() {
            return Collections.unmodifiableList(((DeleteFriendsRequest) this.instance).getIdsList());
        }

        public String getUsernames(int index) {
            return ((DeleteFriendsRequest) this.instance).getUsernames(index);
        }

        public ByteString getUsernamesBytes(int index) {
            return ((DeleteFriendsRequest) this.instance).getUsernamesBytes(index);
        }

        public int getUsernamesCount() {
            return ((DeleteFriendsRequest) this.instance).getUsernamesCount();
        }

        public List<String> getUsernamesList() {
            return Collections.unmodifiableList(((DeleteFriendsRequest) this.instance).getUsernamesList());
        }

        public DeleteFriendsRequestBuilder setIds(int index, String value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).setIds(index, value);
            return this;
        }

        public DeleteFriendsRequestBuilder setUsernames(int index, String value) {
            copyOnWrite();
            ((DeleteFriendsRequest) this.instance).setUsernames(index, value);
            return this;
        }

        private DeleteFriendsRequestBuilder() {
            super(DeleteFriendsRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeleteFriendsRequest.class, DEFAULT_INSTANCE);
    }

    public List<String> getIdsList() {
        return this.ids_;
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public String getIds(int index) {
        return (String) this.ids_.get(index);
    }

    public ByteString getIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.ids_.get(index));
    }

    private void ensureIdsIsMutable() {
        ProtobufList<String> tmp = this.ids_;
        if (!tmp.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIds(int index, String value) {
        value.getClass();
        ensureIdsIsMutable();
        this.ids_.set(index, value);
    }

    private void addIds(String value) {
        value.getClass();
        ensureIdsIsMutable();
        this.ids_.add(value);
    }

    private void addAllIds(Iterable<String> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(values, this.ids_);
    }

    private void clearIds() {
        this.ids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureIdsIsMutable();
        this.ids_.add(value.toStringUtf8());
    }

    public List<String> getUsernamesList() {
        return this.usernames_;
    }

    public int getUsernamesCount() {
        return this.usernames_.size();
    }

    public String getUsernames(int index) {
        return (String) this.usernames_.get(index);
    }

    public ByteString getUsernamesBytes(int index) {
        return ByteString.copyFromUtf8((String) this.usernames_.get(index));
    }

    private void ensureUsernamesIsMutable() {
        ProtobufList<String> tmp = this.usernames_;
        if (!tmp.isModifiable()) {
            this.usernames_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUsernames(int index, String value) {
        value.getClass();
        ensureUsernamesIsMutable();
        this.usernames_.set(index, value);
    }

    private void addUsernames(String value) {
        value.getClass();
        ensureUsernamesIsMutable();
        this.usernames_.add(value);
    }

    private void addAllUsernames(Iterable<String> values) {
        ensureUsernamesIsMutable();
        AbstractMessageLite.addAll(values, this.usernames_);
    }

    private void clearUsernames() {
        this.usernames_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addUsernamesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureUsernamesIsMutable();
        this.usernames_.add(value.toStringUtf8());
    }

    public static DeleteFriendsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteFriendsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteFriendsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteFriendsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteFriendsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteFriendsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteFriendsRequest parseFrom(InputStream input) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteFriendsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteFriendsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteFriendsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteFriendsRequest parseFrom(CodedInputStream input) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteFriendsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteFriendsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteFriendsRequestBuilder newBuilder() {
        return (DeleteFriendsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteFriendsRequestBuilder newBuilder(DeleteFriendsRequest prototype) {
        return (DeleteFriendsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteFriendsRequest();
            case NEW_BUILDER:
                return new DeleteFriendsRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001Ț\u0002Ț", new Object[]{"ids_", "usernames_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteFriendsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteFriendsRequest.class) {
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

    public static DeleteFriendsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteFriendsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

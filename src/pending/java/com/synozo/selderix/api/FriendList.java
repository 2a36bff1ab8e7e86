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

/**
 * Protobuf message holding a list of friends and a paging cursor.
 */
public final class FriendList extends
        GeneratedMessageLite<FriendList, FriendList.FriendListBuilder> implements
        MessageLiteOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 2;
    public static final int FRIENDS_FIELD_NUMBER = 1;
    private static final FriendList DEFAULT_INSTANCE;
    private static volatile Parser<FriendList> PARSER;
    private String cursor_ = "";
    private Internal.ProtobufList<Friend> friends_ = emptyProtobufList();

    static {
        FriendList friendList = new FriendList();
        DEFAULT_INSTANCE = friendList;
        GeneratedMessageLite.registerDefaultInstance(FriendList.class, friendList);
    }

    private FriendList() {
    }

    private void addAllFriends(Iterable<? extends Friend> iterable) {
        ensureFriendsIsMutable();
        AbstractMessageLite.addAll(iterable, this.friends_);
    }

    private void addFriends(Friend friend) {
        friend.getClass();
        ensureFriendsIsMutable();
        this.friends_.add(friend);
    }

    private void addFriends(int index, Friend friend) {
        friend.getClass();
        ensureFriendsIsMutable();
        this.friends_.add(index, friend);
    }

    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }

    private void clearFriends() {
        this.friends_ = emptyProtobufList();
    }

    private void ensureFriendsIsMutable() {
        Internal.ProtobufList<Friend> friendList = this.friends_;
        if (!friendList.isModifiable()) {
            this.friends_ = GeneratedMessageLite.mutableCopy(friendList);
        }
    }

    public static FriendList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FriendListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FriendList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FriendList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFriends(int index) {
        ensureFriendsIsMutable();
        this.friends_.remove(index);
    }

    private void setCursor(String value) {
        value.getClass();
        this.cursor_ = value;
    }

    private void setCursorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.cursor_ = bytes.toStringUtf8();
    }

    private void setFriends(int index, Friend friend) {
        friend.getClass();
        ensureFriendsIsMutable();
        this.friends_.set(index, friend);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002Ȉ", new Object[]{"friends_", Friend.class, "cursor_"});
            case NEW_MUTABLE_INSTANCE:
                return new FriendList();
            case NEW_BUILDER:
                return new FriendListBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendList> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCursor() {
        return this.cursor_;
    }

    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }

    public Friend getFriends(int index) {
        return this.friends_.get(index);
    }

    public int getFriendsCount() {
        return this.friends_.size();
    }

    public List<Friend> getFriendsList() {
        return this.friends_;
    }

    public FriendOrBuilder getFriendsOrBuilder(int index) {
        return this.friends_.get(index);
    }

    public List<? extends FriendOrBuilder> getFriendsOrBuilderList() {
        return this.friends_;
    }

    public static final class FriendListBuilder extends
            GeneratedMessageLite.Builder<FriendList, FriendListBuilder> implements
            MessageLiteOrBuilder {

        public FriendListBuilder addAllFriends(Iterable<? extends Friend> iterable) {
            copyOnWrite();
            ((FriendList) this.instance).addAllFriends(iterable);
            return this;
        }

        public FriendListBuilder addFriends(Friend friend) {
            copyOnWrite();
            ((FriendList) this.instance).addFriends(friend);
            return this;
        }

        public FriendListBuilder clearCursor() {
            copyOnWrite();
            ((FriendList) this.instance).clearCursor();
            return this;
        }

        public FriendListBuilder clearFriends() {
            copyOnWrite();
            ((FriendList) this.instance).clearFriends();
            return this;
        }

        public String getCursor() {
            return ((FriendList) this.instance).getCursor();
        }

        public ByteString getCursorBytes() {
            return ((FriendList) this.instance).getCursorBytes();
        }

        public Friend getFriends(int index) {
            return ((FriendList) this.instance).getFriends(index);
        }

        public int getFriendsCount() {
            return ((FriendList) this.instance).getFriendsCount();
        }

        public List<Friend> getFriendsList() {
            return Collections.unmodifiableList(((FriendList) this.instance).getFriendsList());
        }

        public FriendListBuilder removeFriends(int index) {
            copyOnWrite();
            ((FriendList) this.instance).removeFriends(index);
            return this;
        }

        public FriendListBuilder setCursor(String value) {
            copyOnWrite();
            ((FriendList) this.instance).setCursor(value);
            return this;
        }

        public FriendListBuilder setCursorBytes(ByteString bytes) {
            copyOnWrite();
            ((FriendList) this.instance).setCursorBytes(bytes);
            return this;
        }

        public FriendListBuilder setFriends(int index, Friend friend) {
            copyOnWrite();
            ((FriendList) this.instance).setFriends(index, friend);
            return this;
        }

        private FriendListBuilder() {
            super(FriendList.DEFAULT_INSTANCE);
        }

        public FriendListBuilder addFriends(int index, Friend friend) {
            copyOnWrite();
            ((FriendList) this.instance).addFriends(index, friend);
            return this;
        }

        public FriendListBuilder setFriends(int index, Friend.FriendBuilder friendBuilder) {
            copyOnWrite();
            ((FriendList) this.instance).setFriends(index, friendBuilder.build());
            return this;
        }

        public FriendListBuilder addFriends(Friend.FriendBuilder friendBuilder) {
            copyOnWrite();
            ((FriendList) this.instance).addFriends(friendBuilder.build());
            return this;
        }

        public FriendListBuilder addFriends(int index, Friend.FriendBuilder friendBuilder) {
            copyOnWrite();
            ((FriendList) this.instance).addFriends(index, friendBuilder.build());
            return this;
        }
    }

    public static FriendListBuilder newBuilder(FriendList friendList) {
        return DEFAULT_INSTANCE.createBuilder(friendList);
    }

    public static FriendList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FriendList parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FriendList parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FriendList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

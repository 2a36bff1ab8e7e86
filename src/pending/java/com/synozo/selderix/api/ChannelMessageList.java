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

public final class ChannelMessageList extends GeneratedMessageLite<ChannelMessageList, ChannelMessageList.Builder> implements MessageLiteOrBuilder {
    public static final int CACHEABLE_CURSOR_FIELD_NUMBER = 4;
    public static final int MESSAGES_FIELD_NUMBER = 1;
    public static final int NEXT_CURSOR_FIELD_NUMBER = 2;
    public static final int PREV_CURSOR_FIELD_NUMBER = 3;
    private static final ChannelMessageList DEFAULT_INSTANCE;
    private static volatile Parser<ChannelMessageList> PARSER;
    private String cacheableCursor_ = "";
    private Internal.ProtobufList<ChannelMessage> messages_ = emptyProtobufList();
    private String nextCursor_ = "";
    private String prevCursor_ = "";

    private ChannelMessageList() {
    }

    public List<ChannelMessage> getMessagesList() {
        return this.messages_;
    }

    public List<? extends ChannelMessageOrBuilder> getMessagesOrBuilderList() {
        return this.messages_;
    }

    public int getMessagesCount() {
        return this.messages_.size();
    }

    public ChannelMessage getMessages(int index) {
        return this.messages_.get(index);
    }

    public ChannelMessageOrBuilder getMessagesOrBuilder(int index) {
        return this.messages_.get(index);
    }

    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<ChannelMessage> tmp = this.messages_;
        if (!tmp.isModifiable()) {
            this.messages_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessages(int index, ChannelMessage value) {
        if (value != null) {
            ensureMessagesIsMutable();
            this.messages_.set(index, value);
            return;
        }
        throw null;
    }

    private void addMessages(ChannelMessage value) {
        if (value != null) {
            ensureMessagesIsMutable();
            this.messages_.add(value);
            return;
        }
        throw null;
    }

    private void addMessages(int index, ChannelMessage value) {
        if (value != null) {
            ensureMessagesIsMutable();
            this.messages_.add(index, value);
            return;
        }
        throw null;
    }

    private void addAllMessages(Iterable<? extends ChannelMessage> values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(values, this.messages_);
    }

    private void clearMessages() {
        this.messages_ = emptyProtobufList();
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        this.messages_.remove(index);
    }

    public String getNextCursor() {
        return this.nextCursor_;
    }

    public ByteString getNextCursorBytes() {
        return ByteString.copyFromUtf8(this.nextCursor_);
    }

    private void setNextCursor(String value) {
        if (value != null) {
            this.nextCursor_ = value;
            return;
        }
        throw null;
    }

    private void setNextCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextCursor_ = value.toStringUtf8();
    }

    private void clearNextCursor() {
        this.nextCursor_ = getDefaultInstance().getNextCursor();
    }

    public String getPrevCursor() {
        return this.prevCursor_;
    }

    public ByteString getPrevCursorBytes() {
        return ByteString.copyFromUtf8(this.prevCursor_);
    }

    private void setPrevCursor(String value) {
        if (value != null) {
            this.prevCursor_ = value;
            return;
        }
        throw null;
    }

    private void setPrevCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.prevCursor_ = value.toStringUtf8();
    }

    private void clearPrevCursor() {
        this.prevCursor_ = getDefaultInstance().getPrevCursor();
    }

    public String getCacheableCursor() {
        return this.cacheableCursor_;
    }

    public ByteString getCacheableCursorBytes() {
        return ByteString.copyFromUtf8(this.cacheableCursor_);
    }

    private void setCacheableCursor(String value) {
        if (value != null) {
            this.cacheableCursor_ = value;
            return;
        }
        throw null;
    }

    private void setCacheableCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cacheableCursor_ = value.toStringUtf8();
    }

    private void clearCacheableCursor() {
        this.cacheableCursor_ = getDefaultInstance().getCacheableCursor();
    }

    public static ChannelMessageList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessageList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessageList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChannelMessageList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelMessageList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ChannelMessageList.DEFAULT_INSTANCE);
        }

        public List<ChannelMessage> getMessagesList() {
            return Collections.unmodifiableList(((ChannelMessageList) this.instance).getMessagesList());
        }

        public int getMessagesCount() {
            return this.instance.getMessagesCount();
        }

        public ChannelMessage getMessages(int index) {
            return this.instance.getMessages(index);
        }

        public Builder setMessages(int index, ChannelMessage value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setMessages(index, value);
            return this;
        }

        public Builder setMessages(int index, ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setMessages(index, builderForValue.build());
            return this;
        }

        public Builder addMessages(ChannelMessage value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).addMessages(value);
            return this;
        }

        public Builder addMessages(int index, ChannelMessage value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).addMessages(index, value);
            return this;
        }

        public Builder addMessages(ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).addMessages(builderForValue.build());
            return this;
        }

        public Builder addMessages(int index, ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).addMessages(index, builderForValue.build());
            return this;
        }

        public Builder addAllMessages(Iterable<? extends ChannelMessage> values) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).addAllMessages(values);
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            ((ChannelMessageList) this.instance).clearMessages();
            return this;
        }

        public Builder removeMessages(int index) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).removeMessages(index);
            return this;
        }

        public String getNextCursor() {
            return this.instance.getNextCursor();
        }

        public ByteString getNextCursorBytes() {
            return this.instance.getNextCursorBytes();
        }

        public Builder setNextCursor(String value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setNextCursor(value);
            return this;
        }

        public Builder setNextCursorBytes(ByteString value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setNextCursorBytes(value);
            return this;
        }

        public Builder clearNextCursor() {
            copyOnWrite();
            ((ChannelMessageList) this.instance).clearNextCursor();
            return this;
        }

        public String getPrevCursor() {
            return this.instance.getPrevCursor();
        }

        public ByteString getPrevCursorBytes() {
            return this.instance.getPrevCursorBytes();
        }

        public Builder setPrevCursor(String value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setPrevCursor(value);
            return this;
        }

        public Builder setPrevCursorBytes(ByteString value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setPrevCursorBytes(value);
            return this;
        }

        public Builder clearPrevCursor() {
            copyOnWrite();
            ((ChannelMessageList) this.instance).clearPrevCursor();
            return this;
        }

        public String getCacheableCursor() {
            return this.instance.getCacheableCursor();
        }

        public ByteString getCacheableCursorBytes() {
            return this.instance.getCacheableCursorBytes();
        }

        public Builder setCacheableCursor(String value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setCacheableCursor(value);
            return this;
        }

        public Builder setCacheableCursorBytes(ByteString value) {
            copyOnWrite();
            ((ChannelMessageList) this.instance).setCacheableCursorBytes(value);
            return this;
        }

        public Builder clearCacheableCursor() {
            copyOnWrite();
            ((ChannelMessageList) this.instance).clearCacheableCursor();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelMessageList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u001b\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"messages_", ChannelMessage.class, "nextCursor_", "prevCursor_", "cacheableCursor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChannelMessageList> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelMessageList.class) {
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

    static {
        ChannelMessageList channelMessageList = new ChannelMessageList();
        DEFAULT_INSTANCE = channelMessageList;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessageList.class, channelMessageList);
    }

    public static ChannelMessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChannelMessageList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.synozo.selderix.rtapi;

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

public final class StreamPresenceEvent extends GeneratedMessageLite<StreamPresenceEvent, StreamPresenceEvent.Builder> implements MessageLiteOrBuilder {
    public static final int JOINS_FIELD_NUMBER = 2;
    public static final int LEAVES_FIELD_NUMBER = 3;
    private static volatile Parser<StreamPresenceEvent> PARSER = null;
    public static final int STREAM_FIELD_NUMBER = 1;
    private static final StreamPresenceEvent DEFAULT_INSTANCE = new StreamPresenceEvent();
    private Stream stream_;
    private Internal.ProtobufList<UserPresence> joins_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<UserPresence> leaves_ = GeneratedMessageLite.emptyProtobufList();

    private StreamPresenceEvent() {
    }

    private void addAllJoins(Iterable<? extends UserPresence> iterable) {
        ensureJoinsIsMutable();
        AbstractMessageLite.addAll(iterable, this.joins_);
    }

    private void addAllLeaves(Iterable<? extends UserPresence> iterable) {
        ensureLeavesIsMutable();
        AbstractMessageLite.addAll(iterable, this.leaves_);
    }

    private void addJoins(UserPresence userPresence) {
        userPresence.getClass();
        ensureJoinsIsMutable();
        this.joins_.add(userPresence);
    }

    private void addLeaves(UserPresence userPresence) {
        userPresence.getClass();
        ensureLeavesIsMutable();
        this.leaves_.add(userPresence);
    }

    private void clearJoins() {
        this.joins_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearLeaves() {
        this.leaves_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStream() {
        this.stream_ = null;
    }

    private void ensureJoinsIsMutable() {
        Internal.ProtobufList<UserPresence> protobufList = this.joins_;
        if (!protobufList.isModifiable()) {
            this.joins_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureLeavesIsMutable() {
        Internal.ProtobufList<UserPresence> protobufList = this.leaves_;
        if (!protobufList.isModifiable()) {
            this.leaves_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static StreamPresenceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStream(Stream stream) {
        stream.getClass();
        Stream stream2 = this.stream_;
        if (stream2 == null || stream2 == Stream.getDefaultInstance()) {
            this.stream_ = stream;
        } else {
            this.stream_ = Stream.newBuilder(this.stream_).mergeFrom(stream).buildPartial();
        }
    }

    public static StreamPresenceEvent.Builder newBuilder() {
        return (StreamPresenceEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreamPresenceEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamPresenceEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StreamPresenceEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeJoins(int i) {
        ensureJoinsIsMutable();
        this.joins_.remove(i);
    }

    private void removeLeaves(int i) {
        ensureLeavesIsMutable();
        this.leaves_.remove(i);
    }

    private void setJoins(int i, UserPresence userPresence) {
        userPresence.getClass();
        ensureJoinsIsMutable();
        this.joins_.set(i, userPresence);
    }

    private void setLeaves(int i, UserPresence userPresence) {
        userPresence.getClass();
        ensureLeavesIsMutable();
        this.leaves_.set(i, userPresence);
    }

    private void setStream(Stream stream) {
        stream.getClass();
        this.stream_ = stream;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamPresenceEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\t\u0002\u001b\u0003\u001b", new Object[]{"stream_", "joins_", UserPresence.class, "leaves_", UserPresence.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreamPresenceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamPresenceEvent.class) {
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

    public UserPresence getJoins(int i) {
        return this.joins_.get(i);
    }

    public int getJoinsCount() {
        return this.joins_.size();
    }

    public List<UserPresence> getJoinsList() {
        return this.joins_;
    }

    public UserPresenceOrBuilder getJoinsOrBuilder(int i) {
        return this.joins_.get(i);
    }

    public List<? extends UserPresenceOrBuilder> getJoinsOrBuilderList() {
        return this.joins_;
    }

    public UserPresence getLeaves(int i) {
        return this.leaves_.get(i);
    }

    public int getLeavesCount() {
        return this.leaves_.size();
    }

    public List<UserPresence> getLeavesList() {
        return this.leaves_;
    }

    public UserPresenceOrBuilder getLeavesOrBuilder(int i) {
        return this.leaves_.get(i);
    }

    public List<? extends UserPresenceOrBuilder> getLeavesOrBuilderList() {
        return this.leaves_;
    }

    public Stream getStream() {
        Stream stream = this.stream_;
        return stream == null ? Stream.getDefaultInstance() : stream;
    }

    public boolean hasStream() {
        return this.stream_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StreamPresenceEvent, StreamPresenceEvent.Builder> implements MessageLiteOrBuilder {

        public StreamPresenceEvent.Builder addAllJoins(Iterable<? extends UserPresence> iterable) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addAllJoins(iterable);
            return this;
        }

        public StreamPresenceEvent.Builder addAllLeaves(Iterable<? extends UserPresence> iterable) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addAllLeaves(iterable);
            return this;
        }

        public StreamPresenceEvent.Builder addJoins(int i, UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addJoins(i, builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder addJoins(int i, UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addJoins(i, userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder addJoins(UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addJoins(builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder addJoins(UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addJoins(userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder addLeaves(int i, UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addLeaves(i, builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder addLeaves(int i, UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addLeaves(i, userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder addLeaves(UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addLeaves(builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder addLeaves(UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).addLeaves(userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder clearJoins() {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).clearJoins();
            return this;
        }

        public StreamPresenceEvent.Builder clearLeaves() {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).clearLeaves();
            return this;
        }

        public StreamPresenceEvent.Builder clearStream() {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).clearStream();
            return this;
        }

        public UserPresence getJoins(int i) {
            return this.instance.getJoins(i);
        }

        public int getJoinsCount() {
            return this.instance.getJoinsCount();
        }

        public List<UserPresence> getJoinsList() {
            return Collections.unmodifiableList(((StreamPresenceEvent) this.instance).getJoinsList());
        }

        public UserPresence getLeaves(int i) {
            return this.instance.getLeaves(i);
        }

        public int getLeavesCount() {
            return this.instance.getLeavesCount();
        }

        public List<UserPresence> getLeavesList() {
            return Collections.unmodifiableList(((StreamPresenceEvent) this.instance).getLeavesList());
        }

        public Stream getStream() {
            return this.instance.getStream();
        }

        public boolean hasStream() {
            return this.instance.hasStream();
        }

        public StreamPresenceEvent.Builder mergeStream(Stream stream) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).mergeStream(stream);
            return this;
        }

        public StreamPresenceEvent.Builder removeJoins(int i) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).removeJoins(i);
            return this;
        }

        public StreamPresenceEvent.Builder removeLeaves(int i) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).removeLeaves(i);
            return this;
        }

        public StreamPresenceEvent.Builder setJoins(int i, UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setJoins(i, builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder setJoins(int i, UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setJoins(i, userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder setLeaves(int i, UserPresence.Builder builder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setLeaves(i, builder.build());
            return this;
        }

        public StreamPresenceEvent.Builder setLeaves(int i, UserPresence userPresence) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setLeaves(i, userPresence);
            return this;
        }

        public StreamPresenceEvent.Builder setStream(Stream.Builder streamBuilder) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setStream(streamBuilder.build());
            return this;
        }

        public StreamPresenceEvent.Builder setStream(Stream stream) {
            copyOnWrite();
            ((StreamPresenceEvent) this.instance).setStream(stream);
            return this;
        }

        private Builder() {
            super(StreamPresenceEvent.DEFAULT_INSTANCE);
        }
    }

    public static StreamPresenceEvent.Builder newBuilder(StreamPresenceEvent streamPresenceEvent) {
        return (StreamPresenceEvent.Builder) DEFAULT_INSTANCE.createBuilder(streamPresenceEvent);
    }

    public static StreamPresenceEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamPresenceEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StreamPresenceEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addJoins(int i, UserPresence userPresence) {
        userPresence.getClass();
        ensureJoinsIsMutable();
        this.joins_.add(i, userPresence);
    }

    private void addLeaves(int i, UserPresence userPresence) {
        userPresence.getClass();
        ensureLeavesIsMutable();
        this.leaves_.add(i, userPresence);
    }

    public static StreamPresenceEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StreamPresenceEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StreamPresenceEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StreamPresenceEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreamPresenceEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StreamPresenceEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StreamPresenceEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamPresenceEvent.class, DEFAULT_INSTANCE);
    }
}

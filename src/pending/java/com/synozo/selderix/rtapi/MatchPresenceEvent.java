package com.synozo.selderix.rtapi;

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
 * Players that joined or left a match.
 */
public final class MatchPresenceEvent extends
        GeneratedMessageLite<MatchPresenceEvent, MatchPresenceEvent.Builder> implements
        MessageLiteOrBuilder {
    private static final MatchPresenceEvent DEFAULT_INSTANCE;
    public static final int JOINS_FIELD_NUMBER = 2;
    public static final int LEAVES_FIELD_NUMBER = 3;
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private static volatile Parser<MatchPresenceEvent> PARSER;
    private Internal.ProtobufList<UserPresence> joins_ = emptyProtobufList();
    private Internal.ProtobufList<UserPresence> leaves_ = emptyProtobufList();
    private String matchId_ = "";

    public static final class Builder extends
            GeneratedMessageLite.Builder<MatchPresenceEvent, Builder> implements
            MessageLiteOrBuilder {

        public Builder addAllJoins(Iterable<? extends UserPresence> iterable) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addAllJoins(iterable);
            return this;
        }

        public Builder addAllLeaves(Iterable<? extends UserPresence> iterable) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addAllLeaves(iterable);
            return this;
        }

        public Builder addJoins(UserPresence userPresence) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addJoins(userPresence);
            return this;
        }

        public Builder addLeaves(UserPresence userPresence) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addLeaves(userPresence);
            return this;
        }

        public Builder clearJoins() {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).clearJoins();
            return this;
        }

        public Builder clearLeaves() {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).clearLeaves();
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).clearMatchId();
            return this;
        }

        public UserPresence getJoins(int index) {
            return this.instance.getJoins(index);
        }

        public int getJoinsCount() {
            return this.instance.getJoinsCount();
        }

        public List<UserPresence> getJoinsList() {
            return Collections.unmodifiableList(((MatchPresenceEvent) this.instance).getJoinsList());
        }

        public UserPresence getLeaves(int index) {
            return this.instance.getLeaves(index);
        }

        public int getLeavesCount() {
            return this.instance.getLeavesCount();
        }

        public List<UserPresence> getLeavesList() {
            return Collections.unmodifiableList(((MatchPresenceEvent) this.instance).getLeavesList());
        }

        public String getMatchId() {
            return this.instance.getMatchId();
        }

        public ByteString getMatchIdBytes() {
            return this.instance.getMatchIdBytes();
        }

        public Builder removeJoins(int index) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).removeJoins(index);
            return this;
        }

        public Builder removeLeaves(int index) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).removeLeaves(index);
            return this;
        }

        public Builder setJoins(int index, UserPresence value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setJoins(index, value);
            return this;
        }

        public Builder setLeaves(int index, UserPresence value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setLeaves(index, value);
            return this;
        }

        public Builder setMatchId(String value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setMatchId(value);
            return this;
        }

        public Builder setMatchIdBytes(ByteString value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setMatchIdBytes(value);
            return this;
        }

        private Builder() {
            super(MatchPresenceEvent.DEFAULT_INSTANCE);
        }

        public Builder addJoins(int index, UserPresence value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addJoins(index, value);
            return this;
        }

        public Builder addLeaves(int index, UserPresence value) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addLeaves(index, value);
            return this;
        }

        public Builder setJoins(int index, com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setJoins(index, builderForValue.build());
            return this;
        }

        public Builder setLeaves(int index, com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).setLeaves(index, builderForValue.build());
            return this;
        }

        public Builder addJoins(com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addJoins(builderForValue.build());
            return this;
        }

        public Builder addLeaves(com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addLeaves(builderForValue.build());
            return this;
        }

        public Builder addJoins(int index, com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addJoins(index, builderForValue.build());
            return this;
        }

        public Builder addLeaves(int index, com.synozo.selderix.rtapi.UserPresence.Builder builderForValue) {
            copyOnWrite();
            ((MatchPresenceEvent) this.instance).addLeaves(index, builderForValue.build());
            return this;
        }
    }

    static {
        MatchPresenceEvent matchPresenceEvent = new MatchPresenceEvent();
        DEFAULT_INSTANCE = matchPresenceEvent;
        GeneratedMessageLite.registerDefaultInstance(MatchPresenceEvent.class, matchPresenceEvent);
    }

    private MatchPresenceEvent() {
    }

    private void addAllJoins(Iterable<? extends UserPresence> values) {
        ensureJoinsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.joins_);
    }

    private void addAllLeaves(Iterable<? extends UserPresence> values) {
        ensureLeavesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.leaves_);
    }

    private void addJoins(UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        this.joins_.add(value);
    }

    private void addLeaves(UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        this.leaves_.add(value);
    }

    private void clearJoins() {
        this.joins_ = emptyProtobufList();
    }

    private void clearLeaves() {
        this.leaves_ = emptyProtobufList();
    }

    private void clearMatchId() {
        this.matchId_ = getDefaultInstance().getMatchId();
    }

    private void ensureJoinsIsMutable() {
        Internal.ProtobufList<UserPresence> tmp = this.joins_;
        if (!tmp.isModifiable()) {
            this.joins_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureLeavesIsMutable() {
        Internal.ProtobufList<UserPresence> tmp = this.leaves_;
        if (!tmp.isModifiable()) {
            this.leaves_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static MatchPresenceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MatchPresenceEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchPresenceEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<MatchPresenceEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeJoins(int index) {
        ensureJoinsIsMutable();
        this.joins_.remove(index);
    }

    private void removeLeaves(int index) {
        ensureLeavesIsMutable();
        this.leaves_.remove(index);
    }

    private void setJoins(int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        this.joins_.set(index, value);
    }

    private void setLeaves(int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        this.leaves_.set(index, value);
    }

    private void setMatchId(String value) {
        value.getClass();
        this.matchId_ = value;
    }

    private void setMatchIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.matchId_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MatchPresenceEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"matchId_", "joins_", UserPresence.class, "leaves_", UserPresence.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0208\u0002\u001b\u0003\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<MatchPresenceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchPresenceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MatchPresenceEvent>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UserPresence getJoins(int index) {
        return this.joins_.get(index);
    }

    public int getJoinsCount() {
        return this.joins_.size();
    }

    public List<UserPresence> getJoinsList() {
        return this.joins_;
    }

    public UserPresenceOrBuilder getJoinsOrBuilder(int index) {
        return this.joins_.get(index);
    }

    public List<? extends UserPresenceOrBuilder> getJoinsOrBuilderList() {
        return this.joins_;
    }

    public UserPresence getLeaves(int index) {
        return this.leaves_.get(index);
    }

    public int getLeavesCount() {
        return this.leaves_.size();
    }

    public List<UserPresence> getLeavesList() {
        return this.leaves_;
    }

    public UserPresenceOrBuilder getLeavesOrBuilder(int index) {
        return this.leaves_.get(index);
    }

    public List<? extends UserPresenceOrBuilder> getLeavesOrBuilderList() {
        return this.leaves_;
    }

    public String getMatchId() {
        return this.matchId_;
    }

    public ByteString getMatchIdBytes() {
        return ByteString.copyFromUtf8(this.matchId_);
    }

    public static Builder newBuilder(MatchPresenceEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MatchPresenceEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchPresenceEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchPresenceEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addJoins(int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        this.joins_.add(index, value);
    }

    private void addLeaves(int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        this.leaves_.add(index, value);
    }

    public static MatchPresenceEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchPresenceEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchPresenceEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchPresenceEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchPresenceEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchPresenceEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchPresenceEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

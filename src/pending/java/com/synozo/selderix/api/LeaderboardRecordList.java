package com.synozo.selderix.api;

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

public final class LeaderboardRecordList extends
        GeneratedMessageLite<LeaderboardRecordList, LeaderboardRecordList.Builder> implements
        MessageLiteOrBuilder {
    public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
    public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
    public static final int PREV_CURSOR_FIELD_NUMBER = 4;
    public static final int RECORDS_FIELD_NUMBER = 1;
    private static final LeaderboardRecordList DEFAULT_INSTANCE;
    private static volatile Parser<LeaderboardRecordList> PARSER;
    private String nextCursor_ = "";
    private Internal.ProtobufList<LeaderboardRecord> ownerRecords_ = GeneratedMessageLite.emptyProtobufList();
    private String prevCursor_ = "";
    private Internal.ProtobufList<LeaderboardRecord> records_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LeaderboardRecordList leaderboardRecordList = new LeaderboardRecordList();
        DEFAULT_INSTANCE = leaderboardRecordList;
        GeneratedMessageLite.registerDefaultInstance(LeaderboardRecordList.class, leaderboardRecordList);
    }

    private LeaderboardRecordList() {
    }

    private void addAllOwnerRecords(Iterable<? extends LeaderboardRecord> iterable) {
        ensureOwnerRecordsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.ownerRecords_);
    }

    private void addAllRecords(Iterable<? extends LeaderboardRecord> iterable) {
        ensureRecordsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.records_);
    }

    private void addOwnerRecords(LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureOwnerRecordsIsMutable();
        this.ownerRecords_.add(leaderboardRecord);
    }

    private void addRecords(LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureRecordsIsMutable();
        this.records_.add(leaderboardRecord);
    }

    private void clearNextCursor() {
        this.nextCursor_ = getDefaultInstance().getNextCursor();
    }

    private void clearOwnerRecords() {
        this.ownerRecords_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPrevCursor() {
        this.prevCursor_ = getDefaultInstance().getPrevCursor();
    }

    private void clearRecords() {
        this.records_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces a shared immutable list with a mutable copy before writing to it.
    private void ensureOwnerRecordsIsMutable() {
        Internal.ProtobufList<LeaderboardRecord> current = this.ownerRecords_;
        if (!current.isModifiable()) {
            this.ownerRecords_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void ensureRecordsIsMutable() {
        Internal.ProtobufList<LeaderboardRecord> current = this.records_;
        if (!current.isModifiable()) {
            this.records_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static LeaderboardRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardRecordList.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LeaderboardRecordList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LeaderboardRecordList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LeaderboardRecordList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOwnerRecords(int index) {
        ensureOwnerRecordsIsMutable();
        this.ownerRecords_.remove(index);
    }

    private void removeRecords(int index) {
        ensureRecordsIsMutable();
        this.records_.remove(index);
    }

    private void setNextCursor(String value) {
        value.getClass();
        this.nextCursor_ = value;
    }

    private void setNextCursorBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nextCursor_ = bytes.toStringUtf8();
    }

    private void setOwnerRecords(int index, LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureOwnerRecordsIsMutable();
        this.ownerRecords_.set(index, leaderboardRecord);
    }

    private void setPrevCursor(String value) {
        value.getClass();
        this.prevCursor_ = value;
    }

    private void setPrevCursorBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.prevCursor_ = bytes.toStringUtf8();
    }

    private void setRecords(int index, LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureRecordsIsMutable();
        this.records_.set(index, leaderboardRecord);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LeaderboardRecordList();
            case NEW_BUILDER:
                return new LeaderboardRecordList.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u001b\u0002\u001b\u0003\u0208\u0004\u0208", new Object[]{"records_", LeaderboardRecord.class, "ownerRecords_", LeaderboardRecord.class, "nextCursor_", "prevCursor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LeaderboardRecordList> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaderboardRecordList.class) {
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

    public String getNextCursor() {
        return this.nextCursor_;
    }

    public com.google.protobuf.ByteString getNextCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.nextCursor_);
    }

    public LeaderboardRecord getOwnerRecords(int index) {
        return this.ownerRecords_.get(index);
    }

    public int getOwnerRecordsCount() {
        return this.ownerRecords_.size();
    }

    public List<LeaderboardRecord> getOwnerRecordsList() {
        return this.ownerRecords_;
    }

    public LeaderboardRecordOrBuilder getOwnerRecordsOrBuilder(int index) {
        return this.ownerRecords_.get(index);
    }

    public List<? extends LeaderboardRecordOrBuilder> getOwnerRecordsOrBuilderList() {
        return this.ownerRecords_;
    }

    public String getPrevCursor() {
        return this.prevCursor_;
    }

    public com.google.protobuf.ByteString getPrevCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.prevCursor_);
    }

    public LeaderboardRecord getRecords(int index) {
        return this.records_.get(index);
    }

    public int getRecordsCount() {
        return this.records_.size();
    }

    public List<LeaderboardRecord> getRecordsList() {
        return this.records_;
    }

    public LeaderboardRecordOrBuilder getRecordsOrBuilder(int index) {
        return this.records_.get(index);
    }

    public List<? extends LeaderboardRecordOrBuilder> getRecordsOrBuilderList() {
        return this.records_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LeaderboardRecordList, Builder> implements MessageLiteOrBuilder {
        public Builder addAllOwnerRecords(Iterable<? extends LeaderboardRecord> iterable) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addAllOwnerRecords(iterable);
            return this;
        }

        public Builder addAllRecords(Iterable<? extends LeaderboardRecord> iterable) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addAllRecords(iterable);
            return this;
        }

        public Builder addOwnerRecords(LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addOwnerRecords(leaderboardRecord);
            return this;
        }

        public Builder addRecords(LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addRecords(leaderboardRecord);
            return this;
        }

        public Builder clearNextCursor() {
            copyOnWrite();
            ((LeaderboardRecordList) instance).clearNextCursor();
            return this;
        }

        public Builder clearOwnerRecords() {
            copyOnWrite();
            ((LeaderboardRecordList) instance).clearOwnerRecords();
            return this;
        }

        public Builder clearPrevCursor() {
            copyOnWrite();
            ((LeaderboardRecordList) instance).clearPrevCursor();
            return this;
        }

        public Builder clearRecords() {
            copyOnWrite();
            ((LeaderboardRecordList) instance).clearRecords();
            return this;
        }

        public String getNextCursor() {
            return ((LeaderboardRecordList) instance).getNextCursor();
        }

        public com.google.protobuf.ByteString getNextCursorBytes() {
            return ((LeaderboardRecordList) instance).getNextCursorBytes();
        }

        public LeaderboardRecord getOwnerRecords(int index) {
            return ((LeaderboardRecordList) instance).getOwnerRecords(index);
        }

        public int getOwnerRecordsCount() {
            return ((LeaderboardRecordList) instance).getOwnerRecordsCount();
        }

        public List<LeaderboardRecord> getOwnerRecordsList() {
            return Collections.unmodifiableList(((LeaderboardRecordList) instance).getOwnerRecordsList());
        }

        public String getPrevCursor() {
            return ((LeaderboardRecordList) instance).getPrevCursor();
        }

        public com.google.protobuf.ByteString getPrevCursorBytes() {
            return ((LeaderboardRecordList) instance).getPrevCursorBytes();
        }

        public LeaderboardRecord getRecords(int index) {
            return ((LeaderboardRecordList) instance).getRecords(index);
        }

        public int getRecordsCount() {
            return ((LeaderboardRecordList) instance).getRecordsCount();
        }

        public List<LeaderboardRecord> getRecordsList() {
            return Collections.unmodifiableList(((LeaderboardRecordList) instance).getRecordsList());
        }

        public Builder removeOwnerRecords(int index) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).removeOwnerRecords(index);
            return this;
        }

        public Builder removeRecords(int index) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).removeRecords(index);
            return this;
        }

        public Builder setNextCursor(String value) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setNextCursor(value);
            return this;
        }

        public Builder setNextCursorBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setNextCursorBytes(bytes);
            return this;
        }

        public Builder setOwnerRecords(int index, LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setOwnerRecords(index, leaderboardRecord);
            return this;
        }

        public Builder setPrevCursor(String value) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setPrevCursor(value);
            return this;
        }

        public Builder setPrevCursorBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setPrevCursorBytes(bytes);
            return this;
        }

        public Builder setRecords(int index, LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).setRecords(index, leaderboardRecord);
            return this;
        }

        private Builder() {
            super(LeaderboardRecordList.DEFAULT_INSTANCE);
        }

        public Builder addOwnerRecords(int index, LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addOwnerRecords(index, leaderboardRecord);
            return this;
        }

        public Builder addRecords(int index, LeaderboardRecord leaderboardRecord) {
            copyOnWrite();
            ((LeaderboardRecordList) instance).addRecords(index, leaderboardRecord);
            return this;
        }

        public Builder setOwnerRecords(int index, LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).setOwnerRecords(index, builder.build());
            return this;
        }

        public Builder setRecords(int index, LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).setRecords(index, builder.build());
            return this;
        }

        public Builder addOwnerRecords(LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).addOwnerRecords(builder.build());
            return this;
        }

        public Builder addRecords(LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).addRecords(builder.build());
            return this;
        }

        public Builder addOwnerRecords(int index, LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).addOwnerRecords(index, builder.build());
            return this;
        }

        public Builder addRecords(int index, LeaderboardRecord.Builder builder) {
            copyOnWrite();
            ((LeaderboardRecordList) this.instance).addRecords(index, builder.build());
            return this;
        }
    }

    public static LeaderboardRecordList.Builder newBuilder(LeaderboardRecordList leaderboardRecordList) {
        return DEFAULT_INSTANCE.createBuilder(leaderboardRecordList);
    }

    public static LeaderboardRecordList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LeaderboardRecordList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LeaderboardRecordList parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addOwnerRecords(int index, LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureOwnerRecordsIsMutable();
        this.ownerRecords_.add(index, leaderboardRecord);
    }

    private void addRecords(int index, LeaderboardRecord leaderboardRecord) {
        leaderboardRecord.getClass();
        ensureRecordsIsMutable();
        this.records_.add(index, leaderboardRecord);
    }

    public static LeaderboardRecordList parseFrom(com.google.protobuf.ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LeaderboardRecordList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardRecordList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardRecordList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LeaderboardRecordList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LeaderboardRecordList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardRecordList parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

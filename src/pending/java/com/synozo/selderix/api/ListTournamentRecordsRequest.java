package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ListTournamentRecordsRequest extends GeneratedMessageLite<ListTournamentRecordsRequest, ListTournamentRecordsRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 4;
    public static final int EXPIRY_FIELD_NUMBER = 5;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int OWNER_IDS_FIELD_NUMBER = 2;
    private static volatile Parser<ListTournamentRecordsRequest> PARSER = null;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
    private static final ListTournamentRecordsRequest DEFAULT_INSTANCE = new ListTournamentRecordsRequest();
    private String cursor_ = "";
    private Int64Value expiry_;
    private Int32Value limit_;
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private String tournamentId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListTournamentRecordsRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListTournamentRecordsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"tournamentId_", "ownerIds_", "limit_", "cursor_", "expiry_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\t\u0004\u0208\u0005\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListTournamentRecordsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListTournamentRecordsRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ListTournamentRecordsRequest, ListTournamentRecordsRequest.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ListTournamentRecordsRequest.DEFAULT_INSTANCE);
        }

        public String getTournamentId() {
            return ((ListTournamentRecordsRequest) this.instance).getTournamentId();
        }

        public ByteString getTournamentIdBytes() {
            return ((ListTournamentRecordsRequest) this.instance).getTournamentIdBytes();
        }

        public Builder setTournamentId(String value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setTournamentId(value);
            return this;
        }

        public Builder setTournamentIdBytes(ByteString value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setTournamentIdBytes(value);
            return this;
        }

        public Builder clearTournamentId() {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).clearTournamentId();
            return this;
        }

        public List<String> getOwnerIdsList() {
            return Collections.unmodifiableList(((ListTournamentRecordsRequest) this.instance).getOwnerIdsList());
        }

        public int getOwnerIdsCount() {
            return ((ListTournamentRecordsRequest) this.instance).getOwnerIdsCount();
        }

        public String getOwnerIds(int index) {
            return ((ListTournamentRecordsRequest) this.instance).getOwnerIds(index);
        }

        public ByteString getOwnerIdsBytes(int index) {
            return ((ListTournamentRecordsRequest) this.instance).getOwnerIdsBytes(index);
        }

        public Builder setOwnerIds(int index, String value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setOwnerIds(index, value);
            return this;
        }

        public Builder addOwnerIds(String value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).addOwnerIds(value);
            return this;
        }

        public Builder addAllOwnerIds(Iterable<String> values) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).addAllOwnerIds(values);
            return this;
        }

        public Builder clearOwnerIds() {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).clearOwnerIds();
            return this;
        }

        public Builder addOwnerIdsBytes(ByteString value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).addOwnerIdsBytes(value);
            return this;
        }

        public boolean hasLimit() {
            return ((ListTournamentRecordsRequest) this.instance).hasLimit();
        }

        public Int32Value getLimit() {
            return ((ListTournamentRecordsRequest) this.instance).getLimit();
        }

        public Builder setLimit(Int32Value value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder setLimit(Int32Value.Builder builderForValue) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setLimit(builderForValue.build());
            return this;
        }

        public Builder mergeLimit(Int32Value value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).mergeLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).clearLimit();
            return this;
        }

        public String getCursor() {
            return ((ListTournamentRecordsRequest) this.instance).getCursor();
        }

        public ByteString getCursorBytes() {
            return ((ListTournamentRecordsRequest) this.instance).getCursorBytes();
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setCursorBytes(value);
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).clearCursor();
            return this;
        }

        public boolean hasExpiry() {
            return ((ListTournamentRecordsRequest) this.instance).hasExpiry();
        }

        public Int64Value getExpiry() {
            return ((ListTournamentRecordsRequest) this.instance).getExpiry();
        }

        public Builder setExpiry(Int64Value value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setExpiry(value);
            return this;
        }

        public Builder setExpiry(Int64Value.Builder builderForValue) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).setExpiry(builderForValue.build());
            return this;
        }

        public Builder mergeExpiry(Int64Value value) {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).mergeExpiry(value);
            return this;
        }

        public Builder clearExpiry() {
            copyOnWrite();
            ((ListTournamentRecordsRequest) this.instance).clearExpiry();
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListTournamentRecordsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private ListTournamentRecordsRequest() {
    }

    public String getTournamentId() {
        return this.tournamentId_;
    }

    public ByteString getTournamentIdBytes() {
        return ByteString.copyFromUtf8(this.tournamentId_);
    }

    private void setTournamentId(String value) {
        value.getClass();
        this.tournamentId_ = value;
    }

    private void clearTournamentId() {
        this.tournamentId_ = getDefaultInstance().getTournamentId();
    }

    private void setTournamentIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tournamentId_ = value.toStringUtf8();
    }

    public List<String> getOwnerIdsList() {
        return this.ownerIds_;
    }

    public int getOwnerIdsCount() {
        return this.ownerIds_.size();
    }

    public String getOwnerIds(int index) {
        return this.ownerIds_.get(index);
    }

    public ByteString getOwnerIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.ownerIds_.get(index));
    }

    private void setOwnerIds(int index, String value) {
        value.getClass();
        ensureOwnerIdsIsMutable();
        this.ownerIds_.set(index, value);
    }

    private void addOwnerIds(String value) {
        value.getClass();
        ensureOwnerIdsIsMutable();
        this.ownerIds_.add(value);
    }

    private void addAllOwnerIds(Iterable<String> values) {
        ensureOwnerIdsIsMutable();
        AbstractMessageLite.addAll(values, this.ownerIds_);
    }

    private void clearOwnerIds() {
        this.ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addOwnerIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureOwnerIdsIsMutable();
        this.ownerIds_.add(value.toStringUtf8());
    }

    private void ensureOwnerIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.ownerIds_;
        if (!tmp.isModifiable()) {
            this.ownerIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public boolean hasLimit() {
        return this.limit_ != null;
    }

    public Int32Value getLimit() {
        Int32Value int32Value = this.limit_;
        return int32Value == null ? Int32Value.getDefaultInstance() : int32Value;
    }

    private void setLimit(Int32Value value) {
        value.getClass();
        this.limit_ = value;
    }

    private void mergeLimit(Int32Value value) {
        value.getClass();
        Int32Value int32Value = this.limit_;
        if (int32Value == null || int32Value == Int32Value.getDefaultInstance()) {
            this.limit_ = value;
        } else {
            this.limit_ = Int32Value.newBuilder(this.limit_).mergeFrom(value).buildPartial();
        }
    }

    private void clearLimit() {
        this.limit_ = null;
    }

    public String getCursor() {
        return this.cursor_;
    }

    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }

    private void setCursor(String value) {
        value.getClass();
        this.cursor_ = value;
    }

    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }

    private void setCursorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cursor_ = value.toStringUtf8();
    }

    public boolean hasExpiry() {
        return this.expiry_ != null;
    }

    public Int64Value getExpiry() {
        Int64Value int64Value = this.expiry_;
        return int64Value == null ? Int64Value.getDefaultInstance() : int64Value;
    }

    private void setExpiry(Int64Value value) {
        value.getClass();
        this.expiry_ = value;
    }

    private void mergeExpiry(Int64Value value) {
        value.getClass();
        Int64Value int64Value = this.expiry_;
        if (int64Value == null || int64Value == Int64Value.getDefaultInstance()) {
            this.expiry_ = value;
        } else {
            this.expiry_ = Int64Value.newBuilder(this.expiry_).mergeFrom(value).buildPartial();
        }
    }

    private void clearExpiry() {
        this.expiry_ = null;
    }

    public static ListTournamentRecordsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListTournamentRecordsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListTournamentRecordsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListTournamentRecordsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListTournamentRecordsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListTournamentRecordsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListTournamentRecordsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTournamentRecordsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListTournamentRecordsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTournamentRecordsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListTournamentRecordsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListTournamentRecordsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListTournamentRecordsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ListTournamentRecordsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

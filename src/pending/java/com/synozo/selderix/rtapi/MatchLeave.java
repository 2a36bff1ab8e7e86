package com.synozo.selderix.rtapi;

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

public final class MatchLeave extends
        GeneratedMessageLite<MatchLeave, MatchLeave.MatchLeaveBuilder> implements
        MessageLiteOrBuilder {
    private MatchLeave() {
        this.matchId_ = "";
    }

    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private String matchId_;

    public String getMatchId() {
        return matchId_;
    }

    public ByteString getMatchIdBytes() {
        return ByteString.copyFromUtf8(matchId_);
    }

    private void setMatchId(
            String value) {
        value.getClass();

        matchId_ = value;
    }

    private void clearMatchId() {

        matchId_ = getDefaultInstance().getMatchId();
    }

    private void setMatchIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        matchId_ = value.toStringUtf8();
    }

    public static MatchLeave parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private static volatile Parser<MatchLeave> PARSER;

    private static final MatchLeave DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MatchLeave();
        registerDefaultInstance(MatchLeave.class, DEFAULT_INSTANCE);
    }

    public static MatchLeave getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchLeave parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchLeave parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchLeave parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchLeave parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchLeave parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchLeave parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchLeave parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchLeave parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchLeave parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchLeave parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchLeave parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MatchLeave();
            }
            case NEW_BUILDER: {
                return new MatchLeaveBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "matchId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001" +
                                "\u0208";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MatchLeave> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchLeave.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public static MatchLeaveBuilder newBuilder() {
        return (MatchLeaveBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static MatchLeaveBuilder newBuilder(
            MatchLeave prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MatchLeave> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class MatchLeaveBuilder extends
            Builder<MatchLeave, MatchLeaveBuilder> implements
            MessageLiteOrBuilder {
        private MatchLeaveBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMatchId() {
            return instance.getMatchId();
        }

        public MatchLeaveBuilder setMatchId(
                String value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }

        public ByteString getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }

        public MatchLeaveBuilder setMatchIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        public MatchLeaveBuilder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
    }
}

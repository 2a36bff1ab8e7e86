package com.synozo.selderix.rtapi;

import com.google.protobuf.BoolValue;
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

/**
 * Join a realtime channel.
 */
public final class ChannelJoin extends
        GeneratedMessageLite<ChannelJoin, ChannelJoin.Builder> implements
        MessageLiteOrBuilder {
    private ChannelJoin() {
        target_ = "";
    }
    public static final int TARGET_FIELD_NUMBER = 1;
    private String target_;
    /**
     * <code>string target = 1;</code>
     */
    public String getTarget() {
        return target_;
    }
    /**
     * <code>string target = 1;</code>
     */
    public ByteString
        getTargetBytes() {
        return ByteString.copyFromUtf8(target_);
    }
    /**
     * <code>string target = 1;</code>
     */
    private void setTarget(
            String value) {
        value.getClass();

        target_ = value;
    }
    /**
     * <code>string target = 1;</code>
     */
    private void clearTarget() {

        target_ = getDefaultInstance().getTarget();
    }
    /**
     * <code>string target = 1;</code>
     */
    private void setTargetBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        target_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>int32 type = 2;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 2;</code>
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 2;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int PERSISTENCE_FIELD_NUMBER = 3;
    private BoolValue persistence_;
    /**
     * <code>.google.protobuf.BoolValue persistence = 3;</code>
     */
    public boolean hasPersistence() {
        return persistence_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue persistence = 3;</code>
     */
    public BoolValue getPersistence() {
        return persistence_ == null ? BoolValue.getDefaultInstance() : persistence_;
    }
    /**
     * <code>.google.protobuf.BoolValue persistence = 3;</code>
     */
    private void setPersistence(BoolValue value) {
        value.getClass();
        persistence_ = value;
    }
    /**
     * <code>.google.protobuf.BoolValue persistence = 3;</code>
     */
    private void mergePersistence(BoolValue value) {
        value.getClass();
        if (persistence_ != null &&
                persistence_ != BoolValue.getDefaultInstance()) {
            persistence_ =
                    BoolValue.newBuilder(persistence_).mergeFrom(value).buildPartial();
        } else {
            persistence_ = value;
        }
    }
    /**
     * <code>.google.protobuf.BoolValue persistence = 3;</code>
     */
    private void clearPersistence() {
        persistence_ = null;
    }

    public static final int HIDDEN_FIELD_NUMBER = 4;
    private BoolValue hidden_;
    /**
     * <code>.google.protobuf.BoolValue hidden = 4;</code>
     */
    public boolean hasHidden() {
        return hidden_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue hidden = 4;</code>
     */
    public BoolValue getHidden() {
        return hidden_ == null ? BoolValue.getDefaultInstance() : hidden_;
    }
    /**
     * <code>.google.protobuf.BoolValue hidden = 4;</code>
     */
    private void setHidden(BoolValue value) {
        value.getClass();
        hidden_ = value;
    }
    /**
     * <code>.google.protobuf.BoolValue hidden = 4;</code>
     */
    private void mergeHidden(BoolValue value) {
        value.getClass();
        if (hidden_ != null &&
                hidden_ != BoolValue.getDefaultInstance()) {
            hidden_ =
                    BoolValue.newBuilder(hidden_).mergeFrom(value).buildPartial();
        } else {
            hidden_ = value;
        }
    }
    /**
     * <code>.google.protobuf.BoolValue hidden = 4;</code>
     */

    private void clearHidden() {
        hidden_ = null;
    }

    public static ChannelJoin parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ChannelJoin parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelJoin parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ChannelJoin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelJoin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ChannelJoin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelJoin parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChannelJoin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelJoin parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelJoin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelJoin parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChannelJoin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChannelJoin prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link ChannelJoin}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChannelJoin, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string target = 1;</code>
         */
        public String getTarget() {
            return instance.getTarget();
        }
        /**
         * <code>string target = 1;</code>
         */
        public ByteString
        getTargetBytes() {
            return instance.getTargetBytes();
        }
        /**
         * <code>string target = 1;</code>
         */
        public Builder setTarget(
                String value) {
            copyOnWrite();
            instance.setTarget(value);
            return this;
        }
        /**
         * <code>string target = 1;</code>
         */
        public Builder clearTarget() {
            copyOnWrite();
            instance.clearTarget();
            return this;
        }
        /**
         * <code>string target = 1;</code>
         */
        public Builder setTargetBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetBytes(value);
            return this;
        }


        /**
         * <code>int32 type = 2;</code>
         */
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>int32 type = 2;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 2;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public boolean hasPersistence(){
            return instance.hasPersistence();
        }
        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public BoolValue getPersistence() {
            return instance.getPersistence();
        }
        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public Builder setPersistence(BoolValue value) {
            copyOnWrite();
            instance.setPersistence(value);
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public Builder setPersistence(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPersistence(builderForValue.build());
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public Builder mergePersistence(BoolValue value) {
            copyOnWrite();
            instance.mergePersistence(value);
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue persistence = 3;</code>
         */
        public Builder clearPersistence() {
            copyOnWrite();
            instance.clearPersistence();
            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public boolean hasHidden(){
            return instance.hasHidden();
        }
        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public BoolValue getHidden() {
            return instance.getHidden();
        }
        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public Builder setHidden(BoolValue value) {
            copyOnWrite();
            instance.setHidden(value);
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public Builder setHidden(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setHidden(builderForValue.build());
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public Builder mergeHidden(BoolValue value) {
            copyOnWrite();
            instance.mergeHidden(value);
            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue hidden = 4;</code>
         */
        public Builder clearHidden() {
            copyOnWrite();
            instance.clearHidden();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelJoin();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "target_",
                        "type_",
                        "persistence_",
                        "hidden_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0004\u0003\t\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChannelJoin> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelJoin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ChannelJoin>(DEFAULT_INSTANCE);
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


    private static final ChannelJoin DEFAULT_INSTANCE;
    static {
        ChannelJoin defaultInstance = new ChannelJoin();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ChannelJoin.class, defaultInstance);
    }

    public static ChannelJoin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelJoin> PARSER;
}

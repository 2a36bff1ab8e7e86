package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChannelMessage
        extends GeneratedMessageLite<ChannelMessage, ChannelMessage.ChannelMessageBuilder>
        implements ChannelMessageOrBuilder {
    private ChannelMessage() {
        this.channelId_ = "";
        this.messageId_ = "";
        this.senderId_ = "";
        this.username_ = "";
        this.content_ = "";
        this.roomName_ = "";
        this.groupId_ = "";
        this.userIdOne_ = "";
        this.userIdTwo_ = "";
    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int SENDER_ID_FIELD_NUMBER = 4;
    public static final int USERNAME_FIELD_NUMBER = 5;
    public static final int CONTENT_FIELD_NUMBER = 6;
    public static final int CREATE_TIME_FIELD_NUMBER = 7;
    public static final int UPDATE_TIME_FIELD_NUMBER = 8;
    public static final int PERSISTENT_FIELD_NUMBER = 9;
    public static final int ROOM_NAME_FIELD_NUMBER = 10;
    public static final int GROUP_ID_FIELD_NUMBER = 11;
    public static final int USER_ID_ONE_FIELD_NUMBER = 12;
    public static final int USER_ID_TWO_FIELD_NUMBER = 13;

    private String channelId_;

    @Override
    public String getChannelId() {
        return channelId_;
    }

    private void setChannelId(String value) {
        value.getClass();
        channelId_ = value;
    }

    private void clearChannelId() {
        channelId_ = getDefaultInstance().getChannelId();
    }

    @Override
    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(channelId_);
    }

    private void setChannelIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        channelId_ = value.toStringUtf8();
    }

    private String messageId_;

    @Override
    public String getMessageId() {
        return messageId_;
    }

    private void setMessageId(String value) {
        value.getClass();
        messageId_ = value;
    }

    private void clearMessageId() {
        messageId_ = getDefaultInstance().getMessageId();
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    private void setMessageIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();
    }

    private Int32Value code_;

    @Override
    public boolean hasCode() {
        return code_ != null;
    }

    @Override
    public Int32Value getCode() {
        return code_ == null ? Int32Value.getDefaultInstance() : code_;
    }

    private void setCode(Int32Value value) {
        value.getClass();
        code_ = value;
    }

    private void clearCode() {
        code_ = null;
    }

    private void mergeCode(Int32Value value) {
        value.getClass();

        if (code_ != null && code_ != Int32Value.getDefaultInstance()) {
            code_ =
                    Int32Value.newBuilder(code_).mergeFrom(value).buildPartial();
        } else {
            code_ = value;
        }
    }

    private String senderId_;

    @Override
    public String getSenderId() {
        return senderId_;
    }

    private void setSenderId(String value) {
        value.getClass();
        senderId_ = value;
    }

    private void clearSenderId() {
        senderId_ = getDefaultInstance().getSenderId();
    }

    @Override
    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(senderId_);
    }

    private void setSenderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        senderId_ = value.toStringUtf8();
    }

    private String username_;

    @Override
    public String getUsername() {
        return username_;
    }

    private void setUsername(String value) {
        value.getClass();
        username_ = value;
    }

    private void clearUsername() {
        username_ = getDefaultInstance().getUsername();
    }

    @Override
    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }

    private void setUsernameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        username_ = value.toStringUtf8();
    }

    private String content_;

    @Override
    public String getContent() {
        return content_;
    }

    private void setContent(String value) {
        value.getClass();
        content_ = value;
    }

    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    private Timestamp createTime_;

    @Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }

    @Override
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }

    private void setCreateTime(Timestamp value) {
        value.getClass();
        createTime_ = value;
    }

    private void clearCreateTime() {
        createTime_ = null;
    }

    private void mergeCreateTime(Timestamp value) {
        value.getClass();

        if (createTime_ != null && createTime_ != Timestamp.getDefaultInstance()) {
            createTime_ =
                    Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
        } else {
            createTime_ = value;
        }
    }

    private Timestamp updateTime_;

    @Override
    public boolean hasUpdateTime() {
        return updateTime_ != null;
    }

    @Override
    public Timestamp getUpdateTime() {
        return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
    }

    private void setUpdateTime(Timestamp value) {
        value.getClass();
        updateTime_ = value;
    }

    private void clearUpdateTime() {
        updateTime_ = null;
    }

    private void mergeUpdateTime(Timestamp value) {
        value.getClass();

        if (updateTime_ != null && updateTime_ != Timestamp.getDefaultInstance()) {
            updateTime_ =
                    Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
        } else {
            updateTime_ = value;
        }
    }

    private BoolValue persistent_;

    @Override
    public boolean hasPersistent() {
        return persistent_ != null;
    }

    @Override
    public BoolValue getPersistent() {
        return persistent_ == null ? BoolValue.getDefaultInstance() : persistent_;
    }

    private void setPersistent(BoolValue value) {
        value.getClass();
        persistent_ = value;
    }

    private void clearPersistent() {
        persistent_ = null;
    }

    private void mergePersistent(BoolValue value) {
        value.getClass();

        if (persistent_ != null && persistent_ != BoolValue.getDefaultInstance()) {
            persistent_ =
                    BoolValue.newBuilder(persistent_).mergeFrom(value).buildPartial();
        } else {
            persistent_ = value;
        }
    }

    private String roomName_;

    @Override
    public String getRoomName() {
        return roomName_;
    }

    private void setRoomName(String value) {
        value.getClass();
        roomName_ = value;
    }

    private void clearRoomName() {
        roomName_ = getDefaultInstance().getRoomName();
    }

    @Override
    public ByteString getRoomNameBytes() {
        return ByteString.copyFromUtf8(roomName_);
    }

    private void setRoomNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        roomName_ = value.toStringUtf8();
    }

    private String groupId_;

    @Override
    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        value.getClass();
        groupId_ = value;
    }

    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    private void setGroupIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    private String userIdOne_;

    @Override
    public String getUserIdOne() {
        return userIdOne_;
    }

    private void setUserIdOne(String value) {
        value.getClass();
        userIdOne_ = value;
    }

    private void clearUserIdOne() {
        userIdOne_ = getDefaultInstance().getUserIdOne();
    }

    @Override
    public ByteString getUserIdOneBytes() {
        return ByteString.copyFromUtf8(userIdOne_);
    }

    private void setUserIdOneBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userIdOne_ = value.toStringUtf8();
    }

    private String userIdTwo_;

    @Override
    public String getUserIdTwo() {
        return userIdTwo_;
    }

    private void setUserIdTwo(String value) {
        value.getClass();
        userIdTwo_ = value;
    }

    private void clearUserIdTwo() {
        userIdTwo_ = getDefaultInstance().getUserIdTwo();
    }

    @Override
    public ByteString getUserIdTwoBytes() {
        return ByteString.copyFromUtf8(userIdTwo_);
    }

    private void setUserIdTwoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userIdTwo_ = value.toStringUtf8();
    }

    public static ChannelMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChannelMessageBuilder newBuilder(ChannelMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ChannelMessageBuilder extends GeneratedMessageLite.Builder<
            ChannelMessage, ChannelMessageBuilder> implements ChannelMessageOrBuilder {
        private ChannelMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getChannelId() {
            return instance.getChannelId();
        }

        public ChannelMessageBuilder setChannelId(String value) {
            copyOnWrite();
            instance.setChannelId(value);
            return this;
        }

        public ChannelMessageBuilder clearChannelId() {
            copyOnWrite();
            instance.clearChannelId();
            return this;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return instance.getChannelIdBytes();
        }

        public ChannelMessageBuilder setChannelIdBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelIdBytes(value);
            return this;
        }

        @Override
        public String getMessageId() {
            return instance.getMessageId();
        }

        public ChannelMessageBuilder setMessageId(String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        public ChannelMessageBuilder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        @Override
        public ByteString getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        public ChannelMessageBuilder setMessageIdBytes(ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        @Override
        public boolean hasCode() {
            return instance.hasCode();
        }

        @Override
        public Int32Value getCode() {
            return instance.getCode();
        }

        public ChannelMessageBuilder setCode(Int32Value value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public ChannelMessageBuilder setCode(
                Int32Value.Builder builderForValue) {
            copyOnWrite();
            instance.setCode(builderForValue.build());
            return this;
        }

        public ChannelMessageBuilder mergeCode(Int32Value value) {
            copyOnWrite();
            instance.mergeCode(value);
            return this;
        }

        public ChannelMessageBuilder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getSenderId() {
            return instance.getSenderId();
        }

        public ChannelMessageBuilder setSenderId(String value) {
            copyOnWrite();
            instance.setSenderId(value);
            return this;
        }

        public ChannelMessageBuilder clearSenderId() {
            copyOnWrite();
            instance.clearSenderId();
            return this;
        }

        @Override
        public ByteString getSenderIdBytes() {
            return instance.getSenderIdBytes();
        }

        public ChannelMessageBuilder setSenderIdBytes(ByteString value) {
            copyOnWrite();
            instance.setSenderIdBytes(value);
            return this;
        }

        @Override
        public String getUsername() {
            return instance.getUsername();
        }

        public ChannelMessageBuilder setUsername(String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        public ChannelMessageBuilder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        @Override
        public ByteString getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        public ChannelMessageBuilder setUsernameBytes(ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        @Override
        public String getContent() {
            return instance.getContent();
        }

        public ChannelMessageBuilder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public ChannelMessageBuilder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        @Override
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        public ChannelMessageBuilder setContentBytes(ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }

        @Override
        public Timestamp getCreateTime() {
            return instance.getCreateTime();
        }

        public ChannelMessageBuilder setCreateTime(Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        public ChannelMessageBuilder setCreateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }

        public ChannelMessageBuilder mergeCreateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }

        public ChannelMessageBuilder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }

        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }

        public ChannelMessageBuilder setUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        public ChannelMessageBuilder setUpdateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }

        public ChannelMessageBuilder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }

        public ChannelMessageBuilder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        @Override
        public boolean hasPersistent() {
            return instance.hasPersistent();
        }

        @Override
        public BoolValue getPersistent() {
            return instance.getPersistent();
        }

        public ChannelMessageBuilder setPersistent(BoolValue value) {
            copyOnWrite();
            instance.setPersistent(value);
            return this;
        }

        public ChannelMessageBuilder setPersistent(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPersistent(builderForValue.build());
            return this;
        }

        public ChannelMessageBuilder mergePersistent(BoolValue value) {
            copyOnWrite();
            instance.mergePersistent(value);
            return this;
        }

        public ChannelMessageBuilder clearPersistent() {
            copyOnWrite();
            instance.clearPersistent();
            return this;
        }

        @Override
        public String getRoomName() {
            return instance.getRoomName();
        }

        public ChannelMessageBuilder setRoomName(String value) {
            copyOnWrite();
            instance.setRoomName(value);
            return this;
        }

        public ChannelMessageBuilder clearRoomName() {
            copyOnWrite();
            instance.clearRoomName();
            return this;
        }

        @Override
        public ByteString getRoomNameBytes() {
            return instance.getRoomNameBytes();
        }

        public ChannelMessageBuilder setRoomNameBytes(ByteString value) {
            copyOnWrite();
            instance.setRoomNameBytes(value);
            return this;
        }

        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }

        public ChannelMessageBuilder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public ChannelMessageBuilder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        @Override
        public ByteString getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        public ChannelMessageBuilder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        @Override
        public String getUserIdOne() {
            return instance.getUserIdOne();
        }

        public ChannelMessageBuilder setUserIdOne(String value) {
            copyOnWrite();
            instance.setUserIdOne(value);
            return this;
        }

        public ChannelMessageBuilder clearUserIdOne() {
            copyOnWrite();
            instance.clearUserIdOne();
            return this;
        }

        @Override
        public ByteString getUserIdOneBytes() {
            return instance.getUserIdOneBytes();
        }

        public ChannelMessageBuilder setUserIdOneBytes(ByteString value) {
            copyOnWrite();
            instance.setUserIdOneBytes(value);
            return this;
        }

        @Override
        public String getUserIdTwo() {
            return instance.getUserIdTwo();
        }

        public ChannelMessageBuilder setUserIdTwo(String value) {
            copyOnWrite();
            instance.setUserIdTwo(value);
            return this;
        }

        public ChannelMessageBuilder clearUserIdTwo() {
            copyOnWrite();
            instance.clearUserIdTwo();
            return this;
        }

        @Override
        public ByteString getUserIdTwoBytes() {
            return instance.getUserIdTwoBytes();
        }

        public ChannelMessageBuilder setUserIdTwoBytes(ByteString value) {
            copyOnWrite();
            instance.setUserIdTwoBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelMessage();
            }
            case NEW_BUILDER: {
                return new ChannelMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "channelId_",
                        "messageId_",
                        "code_",
                        "senderId_",
                        "username_",
                        "content_",
                        "createTime_",
                        "updateTime_",
                        "persistent_",
                        "roomName_",
                        "groupId_",
                        "userIdOne_",
                        "userIdTwo_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\t\u0004\u0208\u0005\u0208\u0006\u0208\u0007\t\b\t\t\t\n\u0208\u000b\u0208" +
                                "\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChannelMessage> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (ChannelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final ChannelMessage DEFAULT_INSTANCE;

    static {
        ChannelMessage defaultInstance = new ChannelMessage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessage.class, defaultInstance);
    }

    public static ChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelMessage> PARSER;

    public static Parser<ChannelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.synozo.selderix.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChannelMessageAck extends GeneratedMessageLite<ChannelMessageAck, ChannelMessageAck.Builder> implements MessageLiteOrBuilder {
  private ChannelMessageAck() {}
  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private String channelId_ = "";
  /**
   * <code>string channel_id = 1;</code>
   * @return The channelId.
   */
  public String getChannelId() {
    return channelId_;
  }
  /**
   * <code>string channel_id = 1;</code>
   * @return The bytes for channelId.
   */
  public ByteString
      getChannelIdBytes() {
    return ByteString.copyFromUtf8(channelId_);
  }
  /**
   * <code>string channel_id = 1;</code>
   * @param value The channelId to set.
   */
  private void setChannelId(
      String value) {
    value.getClass();
  
    channelId_ = value;
  }
  /**
   * <code>string channel_id = 1;</code>
   */
  private void clearChannelId() {
    
    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * <code>string channel_id = 1;</code>
   * @param value The bytes for channelId to set.
   */
  private void setChannelIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_ = "";
  /**
   * <code>string message_id = 2;</code>
   * @return The messageId.
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 2;</code>
   * @return The bytes for messageId.
   */
  public ByteString
      getMessageIdBytes() {
    return ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <code>string message_id = 2;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      String value) {
    value.getClass();
  
    messageId_ = value;
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 2;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private Int32Value code_;
  /**
   * <code>.google.protobuf.Int32Value code = 3;</code>
   * @return Whether the code field is set.
   */
  public boolean hasCode() {
    return code_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value code = 3;</code>
   * @return The code.
   */
  public Int32Value getCode() {
    return code_ == null ? Int32Value.getDefaultInstance() : code_;
  }
  /**
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  private void setCode(Int32Value value) {
    value.getClass();
  code_ = value;
    
    }
  /**
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  private void mergeCode(Int32Value value) {
    value.getClass();
  if (code_ != null &&
        code_ != Int32Value.getDefaultInstance()) {
      code_ =
        Int32Value.newBuilder(code_).mergeFrom(value).buildPartial();
    } else {
      code_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  private void clearCode() {  code_ = null;
    
  }

  public static final int USERNAME_FIELD_NUMBER = 4;
  private String username_ = "";
  /**
   * <code>string username = 4;</code>
   * @return The username.
   */
  public String getUsername() {
    return username_;
  }
  /**
   * <code>string username = 4;</code>
   * @return The bytes for username.
   */
  public ByteString
      getUsernameBytes() {
    return ByteString.copyFromUtf8(username_);
  }
  /**
   * <code>string username = 4;</code>
   * @param value The username to set.
   */
  private void setUsername(
      String value) {
    value.getClass();
  
    username_ = value;
  }
  /**
   * <code>string username = 4;</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <code>string username = 4;</code>
   * @param value The bytes for username to set.
   */
  private void setUsernameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 5;
  private Timestamp createTime_;
  /**
   * <code>.google.protobuf.Timestamp create_time = 5;</code>
   * @return Whether the createTime field is set.
   */
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 5;</code>
   * @return The createTime.
   */
  public Timestamp getCreateTime() {
    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 5;</code>
   */
  private void setCreateTime(Timestamp value) {
    value.getClass();
  createTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp create_time = 5;</code>
   */
  private void mergeCreateTime(Timestamp value) {
    value.getClass();
  if (createTime_ != null &&
        createTime_ != Timestamp.getDefaultInstance()) {
      createTime_ =
        Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 5;</code>
   */
  private void clearCreateTime() {  createTime_ = null;
    
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 6;
  private Timestamp updateTime_;
  /**
   * <code>.google.protobuf.Timestamp update_time = 6;</code>
   * @return Whether the updateTime field is set.
   */
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 6;</code>
   * @return The updateTime.
   */
  public Timestamp getUpdateTime() {
    return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 6;</code>
   */
  private void setUpdateTime(Timestamp value) {
    value.getClass();
  updateTime_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp update_time = 6;</code>
   */
  private void mergeUpdateTime(Timestamp value) {
    value.getClass();
  if (updateTime_ != null &&
        updateTime_ != Timestamp.getDefaultInstance()) {
      updateTime_ =
        Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 6;</code>
   */
  private void clearUpdateTime() {  updateTime_ = null;
    
  }

  public static final int PERSISTENT_FIELD_NUMBER = 7;
  private BoolValue persistent_;
  /**
   * <code>.google.protobuf.BoolValue persistent = 7;</code>
   * @return Whether the persistent field is set.
   */
  public boolean hasPersistent() {
    return persistent_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue persistent = 7;</code>
   * @return The persistent.
   */
  public BoolValue getPersistent() {
    return persistent_ == null ? BoolValue.getDefaultInstance() : persistent_;
  }
  /**
   * <code>.google.protobuf.BoolValue persistent = 7;</code>
   */
  private void setPersistent(BoolValue value) {
    value.getClass();
  persistent_ = value;
    
    }
  /**
   * <code>.google.protobuf.BoolValue persistent = 7;</code>
   */
  private void mergePersistent(BoolValue value) {
    value.getClass();
  if (persistent_ != null &&
        persistent_ != BoolValue.getDefaultInstance()) {
      persistent_ =
        BoolValue.newBuilder(persistent_).mergeFrom(value).buildPartial();
    } else {
      persistent_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.BoolValue persistent = 7;</code>
   */
  private void clearPersistent() {  persistent_ = null;
    
  }

  public static final int ROOM_NAME_FIELD_NUMBER = 8;
  private String roomName_ = "";
  /**
   * <code>string room_name = 8;</code>
   * @return The roomName.
   */
  public String getRoomName() {
    return roomName_;
  }
  /**
   * <code>string room_name = 8;</code>
   * @return The bytes for roomName.
   */
  public ByteString
      getRoomNameBytes() {
    return ByteString.copyFromUtf8(roomName_);
  }
  /**
   * <code>string room_name = 8;</code>
   * @param value The roomName to set.
   */
  private void setRoomName(
      String value) {
    value.getClass();
  
    roomName_ = value;
  }
  /**
   * <code>string room_name = 8;</code>
   */
  private void clearRoomName() {
    
    roomName_ = getDefaultInstance().getRoomName();
  }
  /**
   * <code>string room_name = 8;</code>
   * @param value The bytes for roomName to set.
   */
  private void setRoomNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    roomName_ = value.toStringUtf8();
    
  }

  public static final int GROUP_ID_FIELD_NUMBER = 9;
  private String groupId_ = "";
  /**
   * <code>string group_id = 9;</code>
   * @return The groupId.
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 9;</code>
   * @return The bytes for groupId.
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 9;</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
      String value) {
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <code>string group_id = 9;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 9;</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_ONE_FIELD_NUMBER = 10;
  private String userIdOne_ = "";
  /**
   * <code>string user_id_one = 10;</code>
   * @return The userIdOne.
   */
  public String getUserIdOne() {
    return userIdOne_;
  }
  /**
   * <code>string user_id_one = 10;</code>
   * @return The bytes for userIdOne.
   */
  public ByteString
      getUserIdOneBytes() {
    return ByteString.copyFromUtf8(userIdOne_);
  }
  /**
   * <code>string user_id_one = 10;</code>
   * @param value The userIdOne to set.
   */
  private void setUserIdOne(
      String value) {
    value.getClass();
  
    userIdOne_ = value;
  }
  /**
   * <code>string user_id_one = 10;</code>
   */
  private void clearUserIdOne() {
    
    userIdOne_ = getDefaultInstance().getUserIdOne();
  }
  /**
   * <code>string user_id_one = 10;</code>
   * @param value The bytes for userIdOne to set.
   */
  private void setUserIdOneBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userIdOne_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_TWO_FIELD_NUMBER = 11;
  private String userIdTwo_ = "";
  /**
   * <code>string user_id_two = 11;</code>
   * @return The userIdTwo.
   */
  public String getUserIdTwo() {
    return userIdTwo_;
  }
  /**
   * <code>string user_id_two = 11;</code>
   * @return The bytes for userIdTwo.
   */
  public ByteString
      getUserIdTwoBytes() {
    return ByteString.copyFromUtf8(userIdTwo_);
  }
  /**
   * <code>string user_id_two = 11;</code>
   * @param value The userIdTwo to set.
   */
  private void setUserIdTwo(
      String value) {
    value.getClass();
  
    userIdTwo_ = value;
  }
  /**
   * <code>string user_id_two = 11;</code>
   */
  private void clearUserIdTwo() {
    
    userIdTwo_ = getDefaultInstance().getUserIdTwo();
  }
  /**
   * <code>string user_id_two = 11;</code>
   * @param value The bytes for userIdTwo to set.
   */
  private void setUserIdTwoBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userIdTwo_ = value.toStringUtf8();
    
  }

  public static ChannelMessageAck parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelMessageAck parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessageAck parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelMessageAck parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessageAck parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelMessageAck parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessageAck parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChannelMessageAck parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelMessageAck parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelMessageAck parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelMessageAck parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelMessageAck parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelMessageAck prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChannelMessageAck, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string channel_id = 1;</code>
     * @return The channelId.
     */
    public String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <code>string channel_id = 1;</code>
     * @return The bytes for channelId.
     */
    public ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
     * <code>string channel_id = 1;</code>
     * @param value The channelId to set.
     * @return This builder for chaining.
     */
    public Builder setChannelId(
        String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <code>string channel_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <code>string channel_id = 1;</code>
     * @param value The bytes for channelId to set.
     * @return This builder for chaining.
     */
    public Builder setChannelIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <code>string message_id = 2;</code>
     * @return The messageId.
     */
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <code>string message_id = 2;</code>
     * @return The bytes for messageId.
     */
    public ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <code>string message_id = 2;</code>
     * @param value The messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     * @param value The bytes for messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     * @return Whether the code field is set.
     */
    public boolean hasCode() {
      return instance.hasCode();
    }
    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     * @return The code.
     */
    public Int32Value getCode() {
      return instance.getCode();
    }
    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder setCode(Int32Value value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder setCode(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setCode(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder mergeCode(Int32Value value) {
      copyOnWrite();
      instance.mergeCode(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder clearCode() { copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string username = 4;</code>
     * @return The username.
     */
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <code>string username = 4;</code>
     * @return The bytes for username.
     */
    public ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <code>string username = 4;</code>
     * @param value The username to set.
     * @return This builder for chaining.
     */
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <code>string username = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <code>string username = 4;</code>
     * @param value The bytes for username to set.
     * @return This builder for chaining.
     */
    public Builder setUsernameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     * @return Whether the createTime field is set.
     */
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     * @return The createTime.
     */
    public Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     */
    public Builder setCreateTime(Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     */
    public Builder setCreateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     */
    public Builder mergeCreateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_time = 5;</code>
     */
    public Builder clearCreateTime() { copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     * @return Whether the updateTime field is set.
     */
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     * @return The updateTime.
     */
    public Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     */
    public Builder setUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     */
    public Builder setUpdateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     */
    public Builder mergeUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp update_time = 6;</code>
     */
    public Builder clearUpdateTime() { copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     * @return Whether the persistent field is set.
     */
    public boolean hasPersistent() {
      return instance.hasPersistent();
    }
    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     * @return The persistent.
     */
    public BoolValue getPersistent() {
      return instance.getPersistent();
    }
    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     */
    public Builder setPersistent(BoolValue value) {
      copyOnWrite();
      instance.setPersistent(value);
      return this;
      }
    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     */
    public Builder setPersistent(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPersistent(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     */
    public Builder mergePersistent(BoolValue value) {
      copyOnWrite();
      instance.mergePersistent(value);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue persistent = 7;</code>
     */
    public Builder clearPersistent() { copyOnWrite();
      instance.clearPersistent();
      return this;
    }

    /**
     * <code>string room_name = 8;</code>
     * @return The roomName.
     */
    public String getRoomName() {
      return instance.getRoomName();
    }
    /**
     * <code>string room_name = 8;</code>
     * @return The bytes for roomName.
     */
    public ByteString
        getRoomNameBytes() {
      return instance.getRoomNameBytes();
    }
    /**
     * <code>string room_name = 8;</code>
     * @param value The roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomName(
        String value) {
      copyOnWrite();
      instance.setRoomName(value);
      return this;
    }
    /**
     * <code>string room_name = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomName() {
      copyOnWrite();
      instance.clearRoomName();
      return this;
    }
    /**
     * <code>string room_name = 8;</code>
     * @param value The bytes for roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomNameBytes(value);
      return this;
    }

    /**
     * <code>string group_id = 9;</code>
     * @return The groupId.
     */
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>string group_id = 9;</code>
     * @return The bytes for groupId.
     */
    public ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <code>string group_id = 9;</code>
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 9;</code>
     * @param value The bytes for groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <code>string user_id_one = 10;</code>
     * @return The userIdOne.
     */
    public String getUserIdOne() {
      return instance.getUserIdOne();
    }
    /**
     * <code>string user_id_one = 10;</code>
     * @return The bytes for userIdOne.
     */
    public ByteString
        getUserIdOneBytes() {
      return instance.getUserIdOneBytes();
    }
    /**
     * <code>string user_id_one = 10;</code>
     * @param value The userIdOne to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdOne(
        String value) {
      copyOnWrite();
      instance.setUserIdOne(value);
      return this;
    }
    /**
     * <code>string user_id_one = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserIdOne() {
      copyOnWrite();
      instance.clearUserIdOne();
      return this;
    }
    /**
     * <code>string user_id_one = 10;</code>
     * @param value The bytes for userIdOne to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdOneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdOneBytes(value);
      return this;
    }

    /**
     * <code>string user_id_two = 11;</code>
     * @return The userIdTwo.
     */
    public String getUserIdTwo() {
      return instance.getUserIdTwo();
    }
    /**
     * <code>string user_id_two = 11;</code>
     * @return The bytes for userIdTwo.
     */
    public ByteString
        getUserIdTwoBytes() {
      return instance.getUserIdTwoBytes();
    }
    /**
     * <code>string user_id_two = 11;</code>
     * @param value The userIdTwo to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdTwo(
        String value) {
      copyOnWrite();
      instance.setUserIdTwo(value);
      return this;
    }
    /**
     * <code>string user_id_two = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserIdTwo() {
      copyOnWrite();
      instance.clearUserIdTwo();
      return this;
    }
    /**
     * <code>string user_id_two = 11;</code>
     * @param value The bytes for userIdTwo to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdTwoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdTwoBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelMessageAck();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channelId_",
            "messageId_",
            "code_",
            "username_",
            "createTime_",
            "updateTime_",
            "persistent_",
            "roomName_",
            "groupId_",
            "userIdOne_",
            "userIdTwo_",
          };
          // Encoded field layout matching the field names above
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\t\u0004\u0208\u0005\t\u0006\t\u0007\t\b\u0208\t\u0208\n\u0208\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChannelMessageAck> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelMessageAck.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelMessageAck>(
                      DEFAULT_INSTANCE);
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


  private static final ChannelMessageAck DEFAULT_INSTANCE;
  static {
    ChannelMessageAck defaultInstance = new ChannelMessageAck();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChannelMessageAck.class, defaultInstance);
  }

  public static ChannelMessageAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelMessageAck> PARSER;

  public static Parser<ChannelMessageAck> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

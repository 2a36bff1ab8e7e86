package com.synozo.selderix.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ChannelPresenceEvent extends GeneratedMessageLite<ChannelPresenceEvent, ChannelPresenceEvent.Builder> implements
    MessageLiteOrBuilder {
  private ChannelPresenceEvent() {
  }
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
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();

  }

  public static final int JOINS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<UserPresence> joins_ =
      emptyProtobufList();
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  public List<UserPresence> getJoinsList() {
    return joins_;
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  public List<? extends UserPresenceOrBuilder>
      getJoinsOrBuilderList() {
    return joins_;
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  public int getJoinsCount() {
    return joins_.size();
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  public UserPresence getJoins(int index) {
    return joins_.get(index);
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  public UserPresenceOrBuilder getJoinsOrBuilder(
      int index) {
    return joins_.get(index);
  }
  private void ensureJoinsIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = joins_;
    if (!tmp.isModifiable()) {
      joins_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void setJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.set(index, value);
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void addJoins(UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(value);
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void addJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(index, value);
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void addAllJoins(
      Iterable<? extends UserPresence> values) {
    ensureJoinsIsMutable();
    AbstractMessageLite.addAll(
        values, joins_);
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void clearJoins() {
    joins_ = emptyProtobufList();
  }
  /**
   * <code>repeated UserPresence joins = 2;</code>
   */
  private void removeJoins(int index) {
    ensureJoinsIsMutable();
    joins_.remove(index);
  }

  public static final int LEAVES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserPresence> leaves_ =
      emptyProtobufList();
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  public List<UserPresence> getLeavesList() {
    return leaves_;
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  public List<? extends UserPresenceOrBuilder>
      getLeavesOrBuilderList() {
    return leaves_;
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  public int getLeavesCount() {
    return leaves_.size();
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  public UserPresence getLeaves(int index) {
    return leaves_.get(index);
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  public UserPresenceOrBuilder getLeavesOrBuilder(
      int index) {
    return leaves_.get(index);
  }
  private void ensureLeavesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = leaves_;
    if (!tmp.isModifiable()) {
      leaves_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void setLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.set(index, value);
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void addLeaves(UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(value);
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void addLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(index, value);
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void addAllLeaves(
      Iterable<? extends UserPresence> values) {
    ensureLeavesIsMutable();
    AbstractMessageLite.addAll(
        values, leaves_);
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void clearLeaves() {
    leaves_ = emptyProtobufList();
  }
  /**
   * <code>repeated UserPresence leaves = 3;</code>
   */
  private void removeLeaves(int index) {
    ensureLeavesIsMutable();
    leaves_.remove(index);
  }

  public static final int ROOM_NAME_FIELD_NUMBER = 4;
  private String roomName_ = "";
  /**
   * <code>string room_name = 4;</code>
   * @return The roomName.
   */
  public String getRoomName() {
    return roomName_;
  }
  /**
   * <code>string room_name = 4;</code>
   * @return The bytes for roomName.
   */
  public ByteString
      getRoomNameBytes() {
    return ByteString.copyFromUtf8(roomName_);
  }
  /**
   * <code>string room_name = 4;</code>
   * @param value The roomName to set.
   */
  private void setRoomName(
      String value) {
    value.getClass();

    roomName_ = value;
  }
  /**
   * <code>string room_name = 4;</code>
   */
  private void clearRoomName() {

    roomName_ = getDefaultInstance().getRoomName();
  }
  /**
   * <code>string room_name = 4;</code>
   * @param value The bytes for roomName to set.
   */
  private void setRoomNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    roomName_ = value.toStringUtf8();

  }

  public static final int GROUP_ID_FIELD_NUMBER = 5;
  private String groupId_ = "";
  /**
   * <code>string group_id = 5;</code>
   * @return The groupId.
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 5;</code>
   * @return The bytes for groupId.
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 5;</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
      String value) {
    value.getClass();

    groupId_ = value;
  }
  /**
   * <code>string group_id = 5;</code>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 5;</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();

  }

  public static final int USER_ID_ONE_FIELD_NUMBER = 6;
  private String userIdOne_ = "";
  /**
   * <code>string user_id_one = 6;</code>
   * @return The userIdOne.
   */
  public String getUserIdOne() {
    return userIdOne_;
  }
  /**
   * <code>string user_id_one = 6;</code>
   * @return The bytes for userIdOne.
   */
  public ByteString
      getUserIdOneBytes() {
    return ByteString.copyFromUtf8(userIdOne_);
  }
  /**
   * <code>string user_id_one = 6;</code>
   * @param value The userIdOne to set.
   */
  private void setUserIdOne(
      String value) {
    value.getClass();

    userIdOne_ = value;
  }
  /**
   * <code>string user_id_one = 6;</code>
   */
  private void clearUserIdOne() {

    userIdOne_ = getDefaultInstance().getUserIdOne();
  }
  /**
   * <code>string user_id_one = 6;</code>
   * @param value The bytes for userIdOne to set.
   */
  private void setUserIdOneBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userIdOne_ = value.toStringUtf8();

  }

  public static final int USER_ID_TWO_FIELD_NUMBER = 7;
  private String userIdTwo_ = "";
  /**
   * <code>string user_id_two = 7;</code>
   * @return The userIdTwo.
   */
  public String getUserIdTwo() {
    return userIdTwo_;
  }
  /**
   * <code>string user_id_two = 7;</code>
   * @return The bytes for userIdTwo.
   */
  public ByteString
      getUserIdTwoBytes() {
    return ByteString.copyFromUtf8(userIdTwo_);
  }
  /**
   * <code>string user_id_two = 7;</code>
   * @param value The userIdTwo to set.
   */
  private void setUserIdTwo(
      String value) {
    value.getClass();

    userIdTwo_ = value;
  }
  /**
   * <code>string user_id_two = 7;</code>
   */
  private void clearUserIdTwo() {

    userIdTwo_ = getDefaultInstance().getUserIdTwo();
  }
  /**
   * <code>string user_id_two = 7;</code>
   * @param value The bytes for userIdTwo to set.
   */
  private void setUserIdTwoBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userIdTwo_ = value.toStringUtf8();

  }

  public static ChannelPresenceEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelPresenceEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelPresenceEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelPresenceEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelPresenceEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChannelPresenceEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelPresenceEvent parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelPresenceEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelPresenceEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelPresenceEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelPresenceEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelPresenceEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelPresenceEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChannelPresenceEvent, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.rtapi.ChannelPresenceEvent.newBuilder()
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
     */
    public Builder setChannelId(
        String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <code>string channel_id = 1;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <code>string channel_id = 1;</code>
     * @param value The bytes for channelId to set.
     */
    public Builder setChannelIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public List<UserPresence> getJoinsList() {
      return Collections.unmodifiableList(
          instance.getJoinsList());
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public int getJoinsCount() {
      return instance.getJoinsCount();
    }/**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public UserPresence getJoins(int index) {
      return instance.getJoins(index);
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder setJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setJoins(index, value);
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder setJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setJoins(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder addJoins(UserPresence value) {
      copyOnWrite();
      instance.addJoins(value);
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addJoins(index, value);
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder addJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder addAllJoins(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllJoins(values);
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder clearJoins() {
      copyOnWrite();
      instance.clearJoins();
      return this;
    }
    /**
     * <code>repeated UserPresence joins = 2;</code>
     */
    public Builder removeJoins(int index) {
      copyOnWrite();
      instance.removeJoins(index);
      return this;
    }

    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public List<UserPresence> getLeavesList() {
      return Collections.unmodifiableList(
          instance.getLeavesList());
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public int getLeavesCount() {
      return instance.getLeavesCount();
    }/**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public UserPresence getLeaves(int index) {
      return instance.getLeaves(index);
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder setLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setLeaves(index, value);
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder setLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setLeaves(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(UserPresence value) {
      copyOnWrite();
      instance.addLeaves(value);
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addLeaves(index, value);
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder addLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder addAllLeaves(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllLeaves(values);
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder clearLeaves() {
      copyOnWrite();
      instance.clearLeaves();
      return this;
    }
    /**
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public Builder removeLeaves(int index) {
      copyOnWrite();
      instance.removeLeaves(index);
      return this;
    }

    /**
     * <code>string room_name = 4;</code>
     * @return The roomName.
     */
    public String getRoomName() {
      return instance.getRoomName();
    }
    /**
     * <code>string room_name = 4;</code>
     * @return The bytes for roomName.
     */
    public ByteString
        getRoomNameBytes() {
      return instance.getRoomNameBytes();
    }
    /**
     * <code>string room_name = 4;</code>
     * @param value The roomName to set.
     */
    public Builder setRoomName(
        String value) {
      copyOnWrite();
      instance.setRoomName(value);
      return this;
    }
    /**
     * <code>string room_name = 4;</code>
     */
    public Builder clearRoomName() {
      copyOnWrite();
      instance.clearRoomName();
      return this;
    }
    /**
     * <code>string room_name = 4;</code>
     * @param value The bytes for roomName to set.
     */
    public Builder setRoomNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomNameBytes(value);
      return this;
    }

    /**
     * <code>string group_id = 5;</code>
     * @return The groupId.
     */
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>string group_id = 5;</code>
     * @return The bytes for groupId.
     */
    public ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <code>string group_id = 5;</code>
     * @param value The groupId to set.
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 5;</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 5;</code>
     * @param value The bytes for groupId to set.
     */
    public Builder setGroupIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <code>string user_id_one = 6;</code>
     * @return The userIdOne.
     */
    public String getUserIdOne() {
      return instance.getUserIdOne();
    }
    /**
     * <code>string user_id_one = 6;</code>
     * @return The bytes for userIdOne.
     */
    public ByteString
        getUserIdOneBytes() {
      return instance.getUserIdOneBytes();
    }
    /**
     * <code>string user_id_one = 6;</code>
     * @param value The userIdOne to set.
     */
    public Builder setUserIdOne(
        String value) {
      copyOnWrite();
      instance.setUserIdOne(value);
      return this;
    }
    /**
     * <code>string user_id_one = 6;</code>
     */
    public Builder clearUserIdOne() {
      copyOnWrite();
      instance.clearUserIdOne();
      return this;
    }
    /**
     * <code>string user_id_one = 6;</code>
     * @param value The bytes for userIdOne to set.
     */
    public Builder setUserIdOneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdOneBytes(value);
      return this;
    }

    /**
     * <code>string user_id_two = 7;</code>
     * @return The userIdTwo.
     */
    public String getUserIdTwo() {
      return instance.getUserIdTwo();
    }
    /**
     * <code>string user_id_two = 7;</code>
     * @return The bytes for userIdTwo.
     */
    public ByteString
        getUserIdTwoBytes() {
      return instance.getUserIdTwoBytes();
    }
    /**
     * <code>string user_id_two = 7;</code>
     * @param value The userIdTwo to set.
     */
    public Builder setUserIdTwo(
        String value) {
      copyOnWrite();
      instance.setUserIdTwo(value);
      return this;
    }
    /**
     * <code>string user_id_two = 7;</code>
     */
    public Builder clearUserIdTwo() {
      copyOnWrite();
      instance.clearUserIdTwo();
      return this;
    }
    /**
     * <code>string user_id_two = 7;</code>
     * @param value The bytes for userIdTwo to set.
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
        return new ChannelPresenceEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channelId_",
            "joins_",
            UserPresence.class,
            "leaves_",
            UserPresence.class,
            "roomName_",
            "groupId_",
            "userIdOne_",
            "userIdTwo_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0208\u0002" +
              "\u001b\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChannelPresenceEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelPresenceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelPresenceEvent>(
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


  private static final ChannelPresenceEvent DEFAULT_INSTANCE;
  static {
    ChannelPresenceEvent defaultInstance = new ChannelPresenceEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChannelPresenceEvent.class, defaultInstance);
  }

  public static ChannelPresenceEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChannelPresenceEvent> PARSER;

  public static com.google.protobuf.Parser<ChannelPresenceEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.synozo.selderix.api;

/**
 * A user in the server.
 */
public final class User extends
    com.google.protobuf.GeneratedMessageLite<
        User, User.UserBuilder> implements
    UserOrBuilder {
  private User() {
    id_ = "";
    username_ = "";
    displayName_ = "";
    avatarUrl_ = "";
    langTag_ = "";
    location_ = "";
    timezone_ = "";
    metadata_ = "";
    facebookId_ = "";
    googleId_ = "";
    gamecenterId_ = "";
    steamId_ = "";
    facebookInstantGameId_ = "";
    appleId_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <pre>
   * The ID of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <pre>
   * The ID of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * The ID of the user.
   * </pre>
   *
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    id_ = value;
  }
  /**
   * <pre>
   * The ID of the user.
   * </pre>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * The ID of the user.
   * </pre>
   *
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int USERNAME_FIELD_NUMBER = 2;
  private java.lang.String username_;
  /**
   * <pre>
   * The username of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * The username of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   * The username of the user.
   * </pre>
   *
   * @param value The username to set.
   */
  private void setUsername(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    username_ = value;
  }
  /**
   * <pre>
   * The username of the user.
   * </pre>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * The username of the user.
   * </pre>
   *
   * @param value The bytes for username to set.
   */
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
  private java.lang.String displayName_;
  /**
   * <pre>
   * The display name of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getDisplayName() {
    return displayName_;
  }
  /**
   * <pre>
   * The display name of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  /**
   * <pre>
   * The display name of the user.
   * </pre>
   *
   * @param value The displayName to set.
   */
  private void setDisplayName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    displayName_ = value;
  }
  /**
   * <pre>
   * The display name of the user.
   * </pre>
   */
  private void clearDisplayName() {
    
    displayName_ = getDefaultInstance().getDisplayName();
  }
  /**
   * <pre>
   * The display name of the user.
   * </pre>
   *
   * @param value The bytes for displayName to set.
   */
  private void setDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
  }

  public static final int AVATAR_URL_FIELD_NUMBER = 4;
  private java.lang.String avatarUrl_;
  /**
   * <pre>
   * The URL for an avatar image.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getAvatarUrl() {
    return avatarUrl_;
  }
  /**
   * <pre>
   * The URL for an avatar image.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
  }
  /**
   * <pre>
   * The URL for an avatar image.
   * </pre>
   *
   * @param value The avatarUrl to set.
   */
  private void setAvatarUrl(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    avatarUrl_ = value;
  }
  /**
   * <pre>
   * The URL for an avatar image.
   * </pre>
   */
  private void clearAvatarUrl() {
    
    avatarUrl_ = getDefaultInstance().getAvatarUrl();
  }
  /**
   * <pre>
   * The URL for an avatar image.
   * </pre>
   *
   * @param value The bytes for avatarUrl to set.
   */
  private void setAvatarUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    avatarUrl_ = value.toStringUtf8();
  }

  public static final int LANG_TAG_FIELD_NUMBER = 5;
  private java.lang.String langTag_;
  /**
   * <pre>
   * The language tag of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getLangTag() {
    return langTag_;
  }
  /**
   * <pre>
   * The language tag of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLangTagBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(langTag_);
  }
  /**
   * <pre>
   * The language tag of the user.
   * </pre>
   *
   * @param value The langTag to set.
   */
  private void setLangTag(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    langTag_ = value;
  }
  /**
   * <pre>
   * The language tag of the user.
   * </pre>
   */
  private void clearLangTag() {
    
    langTag_ = getDefaultInstance().getLangTag();
  }
  /**
   * <pre>
   * The language tag of the user.
   * </pre>
   *
   * @param value The bytes for langTag to set.
   */
  private void setLangTagBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    langTag_ = value.toStringUtf8();
  }

  public static final int LOCATION_FIELD_NUMBER = 6;
  private java.lang.String location_;
  /**
   * <pre>
   * The location of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getLocation() {
    return location_;
  }
  /**
   * <pre>
   * The location of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(location_);
  }
  /**
   * <pre>
   * The location of the user.
   * </pre>
   *
   * @param value The location to set.
   */
  private void setLocation(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    location_ = value;
  }
  /**
   * <pre>
   * The location of the user.
   * </pre>
   */
  private void clearLocation() {
    
    location_ = getDefaultInstance().getLocation();
  }
  /**
   * <pre>
   * The location of the user.
   * </pre>
   *
   * @param value The bytes for location to set.
   */
  private void setLocationBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    location_ = value.toStringUtf8();
  }

  public static final int TIMEZONE_FIELD_NUMBER = 7;
  private java.lang.String timezone_;
  /**
   * <pre>
   * The timezone of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getTimezone() {
    return timezone_;
  }
  /**
   * <pre>
   * The timezone of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTimezoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timezone_);
  }
  /**
   * <pre>
   * The timezone of the user.
   * </pre>
   *
   * @param value The timezone to set.
   */
  private void setTimezone(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    timezone_ = value;
  }
  /**
   * <pre>
   * The timezone of the user.
   * </pre>
   */
  private void clearTimezone() {
    
    timezone_ = getDefaultInstance().getTimezone();
  }
  /**
   * <pre>
   * The timezone of the user.
   * </pre>
   *
   * @param value The bytes for timezone to set.
   */
  private void setTimezoneBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    timezone_ = value.toStringUtf8();
  }

  public static final int METADATA_FIELD_NUMBER = 8;
  private java.lang.String metadata_;
  /**
   * <pre>
   * The metadata of the user.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * The metadata of the user.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * The metadata of the user.
   * </pre>
   *
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    metadata_ = value;
  }
  /**
   * <pre>
   * The metadata of the user.
   * </pre>
   */
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * The metadata of the user.
   * </pre>
   *
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
  }

  public static final int FACEBOOK_ID_FIELD_NUMBER = 9;
  private java.lang.String facebookId_;
  /**
   * <pre>
   * The Facebook id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getFacebookId() {
    return facebookId_;
  }
  /**
   * <pre>
   * The Facebook id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFacebookIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(facebookId_);
  }
  /**
   * <pre>
   * The Facebook id in the user's account.
   * </pre>
   *
   * @param value The facebookId to set.
   */
  private void setFacebookId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    facebookId_ = value;
  }
  /**
   * <pre>
   * The Facebook id in the user's account.
   * </pre>
   */
  private void clearFacebookId() {
    
    facebookId_ = getDefaultInstance().getFacebookId();
  }
  /**
   * <pre>
   * The Facebook id in the user's account.
   * </pre>
   *
   * @param value The bytes for facebookId to set.
   */
  private void setFacebookIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    facebookId_ = value.toStringUtf8();
  }

  public static final int GOOGLE_ID_FIELD_NUMBER = 10;
  private java.lang.String googleId_;
  /**
   * <pre>
   * The Google id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getGoogleId() {
    return googleId_;
  }
  /**
   * <pre>
   * The Google id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGoogleIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(googleId_);
  }
  /**
   * <pre>
   * The Google id in the user's account.
   * </pre>
   *
   * @param value The googleId to set.
   */
  private void setGoogleId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    googleId_ = value;
  }
  /**
   * <pre>
   * The Google id in the user's account.
   * </pre>
   */
  private void clearGoogleId() {
    
    googleId_ = getDefaultInstance().getGoogleId();
  }
  /**
   * <pre>
   * The Google id in the user's account.
   * </pre>
   *
   * @param value The bytes for googleId to set.
   */
  private void setGoogleIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    googleId_ = value.toStringUtf8();
  }

  public static final int GAMECENTER_ID_FIELD_NUMBER = 11;
  private java.lang.String gamecenterId_;
  /**
   * <pre>
   * The Apple Game Center id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getGamecenterId() {
    return gamecenterId_;
  }
  /**
   * <pre>
   * The Apple Game Center id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGamecenterIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gamecenterId_);
  }
  /**
   * <pre>
   * The Apple Game Center id in the user's account.
   * </pre>
   *
   * @param value The gamecenterId to set.
   */
  private void setGamecenterId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    gamecenterId_ = value;
  }
  /**
   * <pre>
   * The Apple Game Center id in the user's account.
   * </pre>
   */
  private void clearGamecenterId() {
    
    gamecenterId_ = getDefaultInstance().getGamecenterId();
  }
  /**
   * <pre>
   * The Apple Game Center id in the user's account.
   * </pre>
   *
   * @param value The bytes for gamecenterId to set.
   */
  private void setGamecenterIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gamecenterId_ = value.toStringUtf8();
  }

  public static final int STEAM_ID_FIELD_NUMBER = 12;
  private java.lang.String steamId_;
  /**
   * <pre>
   * The Steam id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getSteamId() {
    return steamId_;
  }
  /**
   * <pre>
   * The Steam id in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSteamIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(steamId_);
  }
  /**
   * <pre>
   * The Steam id in the user's account.
   * </pre>
   *
   * @param value The steamId to set.
   */
  private void setSteamId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    steamId_ = value;
  }
  /**
   * <pre>
   * The Steam id in the user's account.
   * </pre>
   */
  private void clearSteamId() {
    
    steamId_ = getDefaultInstance().getSteamId();
  }
  /**
   * <pre>
   * The Steam id in the user's account.
   * </pre>
   *
   * @param value The bytes for steamId to set.
   */
  private void setSteamIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    steamId_ = value.toStringUtf8();
  }

  public static final int ONLINE_FIELD_NUMBER = 13;
  private boolean online_;
  /**
   * <pre>
   * Indicates whether the user is currently online.
   * </pre>
   */
  @java.lang.Override
  public boolean getOnline() {
    return online_;
  }
  /**
   * <pre>
   * Indicates whether the user is currently online.
   * </pre>
   *
   * @param value The online to set.
   */
  private void setOnline(boolean value) {
    
    online_ = value;
  }
  /**
   * <pre>
   * Indicates whether the user is currently online.
   * </pre>
   */
  private void clearOnline() {

    online_ = false;
  }

  public static final int EDGE_COUNT_FIELD_NUMBER = 14;
  private int edgeCount_;
  /**
   * <pre>
   * The edge count of the user.
   * </pre>
   */
  @java.lang.Override
  public int getEdgeCount() {
    return edgeCount_;
  }
  /**
   * <pre>
   * The edge count of the user.
   * </pre>
   *
   * @param value The edgeCount to set.
   */
  private void setEdgeCount(int value) {
    
    edgeCount_ = value;
  }
  /**
   * <pre>
   * The edge count of the user.
   * </pre>
   */
  private void clearEdgeCount() {

    edgeCount_ = 0;
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 15;
  private com.google.protobuf.Timestamp createTime_;
  /**
   * <pre>
   * The timestamp when the user was created.
   * </pre>
   */
  @java.lang.Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <pre>
   * The timestamp when the user was created.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreateTime() {
    return createTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <pre>
   * The timestamp when the user was created.
   * </pre>
   */
  private void setCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
    createTime_ = value;

  }
  /**
   * <pre>
   * The timestamp when the user was created.
   * </pre>
   */
  private void mergeCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
    if (createTime_ != null &&
        createTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      createTime_ =
        com.google.protobuf.Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }

  }
  /**
   * <pre>
   * The timestamp when the user was created.
   * </pre>
   */
  private void clearCreateTime() {
    createTime_ = null;

  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 16;
  private com.google.protobuf.Timestamp updateTime_;
  /**
   * <pre>
   * The timestamp when the user was last updated.
   * </pre>
   */
  @java.lang.Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <pre>
   * The timestamp when the user was last updated.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getUpdateTime() {
    return updateTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <pre>
   * The timestamp when the user was last updated.
   * </pre>
   */
  private void setUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
    updateTime_ = value;

  }
  /**
   * <pre>
   * The timestamp when the user was last updated.
   * </pre>
   */
  private void mergeUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
    if (updateTime_ != null &&
        updateTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      updateTime_ =
        com.google.protobuf.Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }

  }
  /**
   * <pre>
   * The timestamp when the user was last updated.
   * </pre>
   */
  private void clearUpdateTime() {
    updateTime_ = null;

  }

  public static final int FACEBOOK_INSTANT_GAME_ID_FIELD_NUMBER = 17;
  private java.lang.String facebookInstantGameId_;
  /**
   * <pre>
   * The Facebook Instant Game ID in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getFacebookInstantGameId() {
    return facebookInstantGameId_;
  }
  /**
   * <pre>
   * The Facebook Instant Game ID in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFacebookInstantGameIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(facebookInstantGameId_);
  }
  /**
   * <pre>
   * The Facebook Instant Game ID in the user's account.
   * </pre>
   *
   * @param value The facebookInstantGameId to set.
   */
  private void setFacebookInstantGameId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    facebookInstantGameId_ = value;
  }
  /**
   * <pre>
   * The Facebook Instant Game ID in the user's account.
   * </pre>
   */
  private void clearFacebookInstantGameId() {
    
    facebookInstantGameId_ = getDefaultInstance().getFacebookInstantGameId();
  }
  /**
   * <pre>
   * The Facebook Instant Game ID in the user's account.
   * </pre>
   *
   * @param value The bytes for facebookInstantGameId to set.
   */
  private void setFacebookInstantGameIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    facebookInstantGameId_ = value.toStringUtf8();
  }

  public static final int APPLE_ID_FIELD_NUMBER = 18;
  private java.lang.String appleId_;
  /**
   * <pre>
   * The Apple Sign In ID in the user's account.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getAppleId() {
    return appleId_;
  }
  /**
   * <pre>
   * The Apple Sign In ID in the user's account.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppleIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appleId_);
  }
  /**
   * <pre>
   * The Apple Sign In ID in the user's account.
   * </pre>
   *
   * @param value The appleId to set.
   */
  private void setAppleId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    appleId_ = value;
  }
  /**
   * <pre>
   * The Apple Sign In ID in the user's account.
   * </pre>
   */
  private void clearAppleId() {
    
    appleId_ = getDefaultInstance().getAppleId();
  }
  /**
   * <pre>
   * The Apple Sign In ID in the user's account.
   * </pre>
   *
   * @param value The bytes for appleId to set.
   */
  private void setAppleIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    appleId_ = value.toStringUtf8();
  }

  public static com.synozo.selderix.api.User parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.selderix.api.User parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.selderix.api.User parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.selderix.api.User parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.selderix.api.User parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.selderix.api.User parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.selderix.api.User parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.selderix.api.User parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.selderix.api.User parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.selderix.api.User parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.selderix.api.User parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.selderix.api.User parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserBuilder newBuilder() {
    return (UserBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UserBuilder newBuilder(com.synozo.selderix.api.User prototype) {
    return (UserBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for a user.
   */
  public static final class UserBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.synozo.selderix.api.User, UserBuilder> implements
      UserOrBuilder {
    // Construct using com.synozo.selderix.api.User.newBuilder()
    private UserBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ID of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * The ID of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * The ID of the user.
     * </pre>
     *
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public UserBuilder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * The ID of the user.
     * </pre>
     *
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public UserBuilder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The username of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * The username of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     * The username of the user.
     * </pre>
     *
     * @param value The username to set.
     * @return This builder for chaining.
     */
    public UserBuilder setUsername(
        java.lang.String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     * The username of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     * The username of the user.
     * </pre>
     *
     * @param value The bytes for username to set.
     * @return This builder for chaining.
     */
    public UserBuilder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The display name of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * @param value The displayName to set.
     * @return This builder for chaining.
     */
    public UserBuilder setDisplayName(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    /**
     * <pre>
     * The display name of the user.
     * </pre>
     *
     * @param value The bytes for displayName to set.
     * @return This builder for chaining.
     */
    public UserBuilder setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The URL for an avatar image.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    /**
     * <pre>
     * The URL for an avatar image.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return instance.getAvatarUrlBytes();
    }
    /**
     * <pre>
     * The URL for an avatar image.
     * </pre>
     *
     * @param value The avatarUrl to set.
     * @return This builder for chaining.
     */
    public UserBuilder setAvatarUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
    /**
     * <pre>
     * The URL for an avatar image.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearAvatarUrl() {
      copyOnWrite();
      instance.clearAvatarUrl();
      return this;
    }
    /**
     * <pre>
     * The URL for an avatar image.
     * </pre>
     *
     * @param value The bytes for avatarUrl to set.
     * @return This builder for chaining.
     */
    public UserBuilder setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * The language tag of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getLangTag() {
      return instance.getLangTag();
    }
    /**
     * <pre>
     * The language tag of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLangTagBytes() {
      return instance.getLangTagBytes();
    }
    /**
     * <pre>
     * The language tag of the user.
     * </pre>
     *
     * @param value The langTag to set.
     * @return This builder for chaining.
     */
    public UserBuilder setLangTag(
        java.lang.String value) {
      copyOnWrite();
      instance.setLangTag(value);
      return this;
    }
    /**
     * <pre>
     * The language tag of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearLangTag() {
      copyOnWrite();
      instance.clearLangTag();
      return this;
    }
    /**
     * <pre>
     * The language tag of the user.
     * </pre>
     *
     * @param value The bytes for langTag to set.
     * @return This builder for chaining.
     */
    public UserBuilder setLangTagBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLangTagBytes(value);
      return this;
    }

    /**
     * <pre>
     * The location of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocationBytes() {
      return instance.getLocationBytes();
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * @param value The location to set.
     * @return This builder for chaining.
     */
    public UserBuilder setLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }
    /**
     * <pre>
     * The location of the user.
     * </pre>
     *
     * @param value The bytes for location to set.
     * @return This builder for chaining.
     */
    public UserBuilder setLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }

    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getTimezone() {
      return instance.getTimezone();
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimezoneBytes() {
      return instance.getTimezoneBytes();
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * @param value The timezone to set.
     * @return This builder for chaining.
     */
    public UserBuilder setTimezone(
        java.lang.String value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearTimezone() {
      copyOnWrite();
      instance.clearTimezone();
      return this;
    }
    /**
     * <pre>
     * The timezone of the user.
     * </pre>
     *
     * @param value The bytes for timezone to set.
     * @return This builder for chaining.
     */
    public UserBuilder setTimezoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTimezoneBytes(value);
      return this;
    }

    /**
     * <pre>
     * The metadata of the user.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * The metadata of the user.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * The metadata of the user.
     * </pre>
     *
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public UserBuilder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * The metadata of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * The metadata of the user.
     * </pre>
     *
     * @param value The bytes for metadata to set.
     * @return This builder for chaining.
     */
    public UserBuilder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * The Facebook id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getFacebookId() {
      return instance.getFacebookId();
    }
    /**
     * <pre>
     * The Facebook id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFacebookIdBytes() {
      return instance.getFacebookIdBytes();
    }
    /**
     * <pre>
     * The Facebook id in the user's account.
     * </pre>
     *
     * @param value The facebookId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setFacebookId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFacebookId(value);
      return this;
    }
    /**
     * <pre>
     * The Facebook id in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearFacebookId() {
      copyOnWrite();
      instance.clearFacebookId();
      return this;
    }
    /**
     * <pre>
     * The Facebook id in the user's account.
     * </pre>
     *
     * @param value The bytes for facebookId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setFacebookIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFacebookIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The Google id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getGoogleId() {
      return instance.getGoogleId();
    }
    /**
     * <pre>
     * The Google id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGoogleIdBytes() {
      return instance.getGoogleIdBytes();
    }
    /**
     * <pre>
     * The Google id in the user's account.
     * </pre>
     *
     * @param value The googleId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setGoogleId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGoogleId(value);
      return this;
    }
    /**
     * <pre>
     * The Google id in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearGoogleId() {
      copyOnWrite();
      instance.clearGoogleId();
      return this;
    }
    /**
     * <pre>
     * The Google id in the user's account.
     * </pre>
     *
     * @param value The bytes for googleId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setGoogleIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGoogleIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The Apple Game Center id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getGamecenterId() {
      return instance.getGamecenterId();
    }
    /**
     * <pre>
     * The Apple Game Center id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGamecenterIdBytes() {
      return instance.getGamecenterIdBytes();
    }
    /**
     * <pre>
     * The Apple Game Center id in the user's account.
     * </pre>
     *
     * @param value The gamecenterId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setGamecenterId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGamecenterId(value);
      return this;
    }
    /**
     * <pre>
     * The Apple Game Center id in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearGamecenterId() {
      copyOnWrite();
      instance.clearGamecenterId();
      return this;
    }
    /**
     * <pre>
     * The Apple Game Center id in the user's account.
     * </pre>
     *
     * @param value The bytes for gamecenterId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setGamecenterIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGamecenterIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The Steam id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getSteamId() {
      return instance.getSteamId();
    }
    /**
     * <pre>
     * The Steam id in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSteamIdBytes() {
      return instance.getSteamIdBytes();
    }
    /**
     * <pre>
     * The Steam id in the user's account.
     * </pre>
     *
     * @param value The steamId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setSteamId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSteamId(value);
      return this;
    }
    /**
     * <pre>
     * The Steam id in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearSteamId() {
      copyOnWrite();
      instance.clearSteamId();
      return this;
    }
    /**
     * <pre>
     * The Steam id in the user's account.
     * </pre>
     *
     * @param value The bytes for steamId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setSteamIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSteamIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     */
    @java.lang.Override
    public boolean getOnline() {
      return instance.getOnline();
    }
    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     *
     * @param value The online to set.
     * @return This builder for chaining.
     */
    public UserBuilder setOnline(boolean value) {
      copyOnWrite();
      instance.setOnline(value);
      return this;
    }
    /**
     * <pre>
     * Indicates whether the user is currently online.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearOnline() {
      copyOnWrite();
      instance.clearOnline();
      return this;
    }

    /**
     * <pre>
     * The edge count of the user.
     * </pre>
     */
    @java.lang.Override
    public int getEdgeCount() {
      return instance.getEdgeCount();
    }
    /**
     * <pre>
     * The edge count of the user.
     * </pre>
     *
     * @param value The edgeCount to set.
     * @return This builder for chaining.
     */
    public UserBuilder setEdgeCount(int value) {
      copyOnWrite();
      instance.setEdgeCount(value);
      return this;
    }
    /**
     * <pre>
     * The edge count of the user.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearEdgeCount() {
      copyOnWrite();
      instance.clearEdgeCount();
      return this;
    }

    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    @java.lang.Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    public UserBuilder setCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    public UserBuilder setCreateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    public UserBuilder mergeCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * The timestamp when the user was created.
     * </pre>
     */
    public UserBuilder clearCreateTime() {  copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    public UserBuilder setUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    public UserBuilder setUpdateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    public UserBuilder mergeUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     * The timestamp when the user was last updated.
     * </pre>
     */
    public UserBuilder clearUpdateTime() {  copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     * The Facebook Instant Game ID in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getFacebookInstantGameId() {
      return instance.getFacebookInstantGameId();
    }
    /**
     * <pre>
     * The Facebook Instant Game ID in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFacebookInstantGameIdBytes() {
      return instance.getFacebookInstantGameIdBytes();
    }
    /**
     * <pre>
     * The Facebook Instant Game ID in the user's account.
     * </pre>
     *
     * @param value The facebookInstantGameId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setFacebookInstantGameId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFacebookInstantGameId(value);
      return this;
    }
    /**
     * <pre>
     * The Facebook Instant Game ID in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearFacebookInstantGameId() {
      copyOnWrite();
      instance.clearFacebookInstantGameId();
      return this;
    }
    /**
     * <pre>
     * The Facebook Instant Game ID in the user's account.
     * </pre>
     *
     * @param value The bytes for facebookInstantGameId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setFacebookInstantGameIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFacebookInstantGameIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The Apple Sign In ID in the user's account.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getAppleId() {
      return instance.getAppleId();
    }
    /**
     * <pre>
     * The Apple Sign In ID in the user's account.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppleIdBytes() {
      return instance.getAppleIdBytes();
    }
    /**
     * <pre>
     * The Apple Sign In ID in the user's account.
     * </pre>
     *
     * @param value The appleId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setAppleId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppleId(value);
      return this;
    }
    /**
     * <pre>
     * The Apple Sign In ID in the user's account.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public UserBuilder clearAppleId() {
      copyOnWrite();
      instance.clearAppleId();
      return this;
    }
    /**
     * <pre>
     * The Apple Sign In ID in the user's account.
     * </pre>
     *
     * @param value The bytes for appleId to set.
     * @return This builder for chaining.
     */
    public UserBuilder setAppleIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppleIdBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.selderix.api.User();
      }
      case NEW_BUILDER: {
        return new UserBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "username_",
            "displayName_",
            "avatarUrl_",
            "langTag_",
            "location_",
            "timezone_",
            "metadata_",
            "facebookId_",
            "googleId_",
            "gamecenterId_",
            "steamId_",
            "online_",
            "edgeCount_",
            "createTime_",
            "updateTime_",
            "facebookInstantGameId_",
            "appleId_",
          };
          java.lang.String info =
              "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208" +
              "\u000b\u0208\f\u0208\r\u0007\u000e\u0004\u000f\t\u0010\t\u0011\u0208\u0012\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synozo.selderix.api.User> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.selderix.api.User.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.selderix.api.User>(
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


  private static final com.synozo.selderix.api.User DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new User();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      User.class, DEFAULT_INSTANCE);
  }

  public static com.synozo.selderix.api.User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synozo.selderix.api.User> PARSER;

  public static com.google.protobuf.Parser<com.synozo.selderix.api.User> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.synozo.selderix.api;

public final class UpdateAccountRequest extends com.google.protobuf.GeneratedMessageLite<
    UpdateAccountRequest, UpdateAccountRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private UpdateAccountRequest() {
  }
  public static final int USERNAME_FIELD_NUMBER = 1;
  private com.google.protobuf.StringValue username_;
  /**
   * <pre>
   * The new username for the account.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 1;</code>
   */
  public boolean hasUsername() {
    return username_ != null;
  }
  /**
   * <pre>
   * The new username for the account.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 1;</code>
   */
  public com.google.protobuf.StringValue getUsername() {
    return username_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : username_;
  }
  /**
   * <pre>
   * The new username for the account.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 1;</code>
   */
  private void setUsername(com.google.protobuf.StringValue value) {
    value.getClass();
  username_ = value;
    
    }
  /**
   * <pre>
   * The new username for the account.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUsername(com.google.protobuf.StringValue value) {
    value.getClass();
  if (username_ != null &&
        username_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      username_ =
        com.google.protobuf.StringValue.newBuilder(username_).mergeFrom(value).buildPartial();
    } else {
      username_ = value;
    }
    
  }
  /**
   * <pre>
   * The new username for the account.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 1;</code>
   */
  private void clearUsername() {  username_ = null;
    
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  private com.google.protobuf.StringValue displayName_;
  /**
   * <pre>
   * The new display name of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue display_name = 2;</code>
   */
  public boolean hasDisplayName() {
    return displayName_ != null;
  }
  /**
   * <pre>
   * The new display name of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue display_name = 2;</code>
   */
  public com.google.protobuf.StringValue getDisplayName() {
    return displayName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : displayName_;
  }
  /**
   * <pre>
   * The new display name of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue display_name = 2;</code>
   */
  private void setDisplayName(com.google.protobuf.StringValue value) {
    value.getClass();
  displayName_ = value;
    
    }
  /**
   * <pre>
   * The new display name of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue display_name = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDisplayName(com.google.protobuf.StringValue value) {
    value.getClass();
  if (displayName_ != null &&
        displayName_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      displayName_ =
        com.google.protobuf.StringValue.newBuilder(displayName_).mergeFrom(value).buildPartial();
    } else {
      displayName_ = value;
    }
    
  }
  /**
   * <pre>
   * The new display name of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue display_name = 2;</code>
   */
  private void clearDisplayName() {  displayName_ = null;
    
  }

  public static final int AVATAR_URL_FIELD_NUMBER = 3;
  private com.google.protobuf.StringValue avatarUrl_;
  /**
   * <pre>
   * The new avatar url of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue avatar_url = 3;</code>
   */
  public boolean hasAvatarUrl() {
    return avatarUrl_ != null;
  }
  /**
   * <pre>
   * The new avatar url of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue avatar_url = 3;</code>
   */
  public com.google.protobuf.StringValue getAvatarUrl() {
    return avatarUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : avatarUrl_;
  }
  /**
   * <pre>
   * The new avatar url of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue avatar_url = 3;</code>
   */
  private void setAvatarUrl(com.google.protobuf.StringValue value) {
    value.getClass();
  avatarUrl_ = value;
    
    }
  /**
   * <pre>
   * The new avatar url of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue avatar_url = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeAvatarUrl(com.google.protobuf.StringValue value) {
    value.getClass();
  if (avatarUrl_ != null &&
        avatarUrl_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      avatarUrl_ =
        com.google.protobuf.StringValue.newBuilder(avatarUrl_).mergeFrom(value).buildPartial();
    } else {
      avatarUrl_ = value;
    }
    
  }
  /**
   * <pre>
   * The new avatar url of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue avatar_url = 3;</code>
   */
  private void clearAvatarUrl() {  avatarUrl_ = null;
    
  }

  public static final int LANG_TAG_FIELD_NUMBER = 4;
  private com.google.protobuf.StringValue langTag_;
  /**
   * <pre>
   * The new language to set.
   * </pre>
   *
   * <code>.google.protobuf.StringValue lang_tag = 4;</code>
   */
  public boolean hasLangTag() {
    return langTag_ != null;
  }
  /**
   * <pre>
   * The new language to set.
   * </pre>
   *
   * <code>.google.protobuf.StringValue lang_tag = 4;</code>
   */
  public com.google.protobuf.StringValue getLangTag() {
    return langTag_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : langTag_;
  }
  /**
   * <pre>
   * The new language to set.
   * </pre>
   *
   * <code>.google.protobuf.StringValue lang_tag = 4;</code>
   */
  private void setLangTag(com.google.protobuf.StringValue value) {
    value.getClass();
  langTag_ = value;
    
    }
  /**
   * <pre>
   * The new language to set.
   * </pre>
   *
   * <code>.google.protobuf.StringValue lang_tag = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeLangTag(com.google.protobuf.StringValue value) {
    value.getClass();
  if (langTag_ != null &&
        langTag_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      langTag_ =
        com.google.protobuf.StringValue.newBuilder(langTag_).mergeFrom(value).buildPartial();
    } else {
      langTag_ = value;
    }
    
  }
  /**
   * <pre>
   * The new language to set.
   * </pre>
   *
   * <code>.google.protobuf.StringValue lang_tag = 4;</code>
   */
  private void clearLangTag() {  langTag_ = null;
    
  }

  public static final int LOCATION_FIELD_NUMBER = 5;
  private com.google.protobuf.StringValue location_;
  /**
   * <pre>
   * The new location of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue location = 5;</code>
   */
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * <pre>
   * The new location of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue location = 5;</code>
   */
  public com.google.protobuf.StringValue getLocation() {
    return location_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : location_;
  }
  /**
   * <pre>
   * The new location of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue location = 5;</code>
   */
  private void setLocation(com.google.protobuf.StringValue value) {
    value.getClass();
  location_ = value;
    
    }
  /**
   * <pre>
   * The new location of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue location = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeLocation(com.google.protobuf.StringValue value) {
    value.getClass();
  if (location_ != null &&
        location_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      location_ =
        com.google.protobuf.StringValue.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * <pre>
   * The new location of the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue location = 5;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  public static final int TIMEZONE_FIELD_NUMBER = 6;
  private com.google.protobuf.StringValue timezone_;
  /**
   * <pre>
   * The new timezone information for the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue timezone = 6;</code>
   */
  public boolean hasTimezone() {
    return timezone_ != null;
  }
  /**
   * <pre>
   * The new timezone information for the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue timezone = 6;</code>
   */
  public com.google.protobuf.StringValue getTimezone() {
    return timezone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : timezone_;
  }
  /**
   * <pre>
   * The new timezone information for the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue timezone = 6;</code>
   */
  private void setTimezone(com.google.protobuf.StringValue value) {
    value.getClass();
  timezone_ = value;
    
    }
  /**
   * <pre>
   * The new timezone information for the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue timezone = 6;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimezone(com.google.protobuf.StringValue value) {
    value.getClass();
  if (timezone_ != null &&
        timezone_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      timezone_ =
        com.google.protobuf.StringValue.newBuilder(timezone_).mergeFrom(value).buildPartial();
    } else {
      timezone_ = value;
    }
    
  }
  /**
   * <pre>
   * The new timezone information for the user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue timezone = 6;</code>
   */
  private void clearTimezone() {  timezone_ = null;
    
  }

  public static UpdateAccountRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateAccountRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UpdateAccountRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAccountRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UpdateAccountRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UpdateAccountRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * An update to an account.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UpdateAccountRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.api.UpdateAccountRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public boolean hasUsername() {
      return instance.hasUsername();
    }
    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public com.google.protobuf.StringValue getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public Builder setUsername(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
      }
    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public Builder setUsername(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setUsername(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public Builder mergeUsername(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeUsername(value);
      return this;
    }
    /**
     * <pre>
     * The new username for the account.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 1;</code>
     */
    public Builder clearUsername() { copyOnWrite();
      instance.clearUsername();
      return this;
    }

    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public boolean hasDisplayName() {
      return instance.hasDisplayName();
    }
    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public com.google.protobuf.StringValue getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public Builder setDisplayName(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
      }
    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public Builder setDisplayName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplayName(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public Builder mergeDisplayName(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeDisplayName(value);
      return this;
    }
    /**
     * <pre>
     * The new display name of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue display_name = 2;</code>
     */
    public Builder clearDisplayName() { copyOnWrite();
      instance.clearDisplayName();
      return this;
    }

    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public boolean hasAvatarUrl() {
      return instance.hasAvatarUrl();
    }
    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public com.google.protobuf.StringValue getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public Builder setAvatarUrl(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
      }
    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public Builder setAvatarUrl(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setAvatarUrl(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public Builder mergeAvatarUrl(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeAvatarUrl(value);
      return this;
    }
    /**
     * <pre>
     * The new avatar url of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue avatar_url = 3;</code>
     */
    public Builder clearAvatarUrl() { copyOnWrite();
      instance.clearAvatarUrl();
      return this;
    }

    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public boolean hasLangTag() {
      return instance.hasLangTag();
    }
    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public com.google.protobuf.StringValue getLangTag() {
      return instance.getLangTag();
    }
    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public Builder setLangTag(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setLangTag(value);
      return this;
      }
    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public Builder setLangTag(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setLangTag(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public Builder mergeLangTag(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeLangTag(value);
      return this;
    }
    /**
     * <pre>
     * The new language to set.
     * </pre>
     *
     * <code>.google.protobuf.StringValue lang_tag = 4;</code>
     */
    public Builder clearLangTag() { copyOnWrite();
      instance.clearLangTag();
      return this;
    }

    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public com.google.protobuf.StringValue getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public Builder setLocation(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public Builder setLocation(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public Builder mergeLocation(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <pre>
     * The new location of the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue location = 5;</code>
     */
    public Builder clearLocation() { copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public boolean hasTimezone() {
      return instance.hasTimezone();
    }
    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public com.google.protobuf.StringValue getTimezone() {
      return instance.getTimezone();
    }
    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public Builder setTimezone(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
      }
    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public Builder setTimezone(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setTimezone(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public Builder mergeTimezone(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeTimezone(value);
      return this;
    }
    /**
     * <pre>
     * The new timezone information for the user.
     * </pre>
     *
     * <code>.google.protobuf.StringValue timezone = 6;</code>
     */
    public Builder clearTimezone() { copyOnWrite();
      instance.clearTimezone();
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
        return new UpdateAccountRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "username_",
            "displayName_",
            "avatarUrl_",
            "langTag_",
            "location_",
            "timezone_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t" +
              "\u0003\t\u0004\t\u0005\t\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UpdateAccountRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UpdateAccountRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UpdateAccountRequest>(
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


  private static final UpdateAccountRequest DEFAULT_INSTANCE;
  static {
    UpdateAccountRequest defaultInstance = new UpdateAccountRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UpdateAccountRequest.class, defaultInstance);
  }

  public static UpdateAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpdateAccountRequest> PARSER;

  public static com.google.protobuf.Parser<UpdateAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

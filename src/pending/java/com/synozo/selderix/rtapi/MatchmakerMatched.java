package com.synozo.selderix.rtapi;

@SuppressWarnings("unchecked")
public final class MatchmakerMatched extends com.google.protobuf.GeneratedMessageLite<
    MatchmakerMatched, MatchmakerMatched.MatchmakerMatchedBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private MatchmakerMatched() {
    ticket_ = "";
    users_ = emptyProtobufList();

  }
  public interface MatchmakerUserOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    boolean hasPresence();
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    com.synozo.selderix.rtapi.UserPresence getPresence();

    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    int getStringPropertiesCount();
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    boolean containsStringProperties(
        String key);
    /**
     * Use {@link #getStringPropertiesMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getStringProperties();
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    java.util.Map<String, String>
    getStringPropertiesMap();
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */

    String getStringPropertiesOrDefault(
        String key,
        String defaultValue);
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */

    String getStringPropertiesOrThrow(
        String key);

    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    int getNumericPropertiesCount();
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    boolean containsNumericProperties(
        String key);
    /**
     * Use {@link #getNumericPropertiesMap()} instead.
     */
    @Deprecated
    java.util.Map<String, Double>
    getNumericProperties();
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    java.util.Map<String, Double>
    getNumericPropertiesMap();
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */

    double getNumericPropertiesOrDefault(
        String key,
        double defaultValue);
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */

    double getNumericPropertiesOrThrow(
        String key);

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class MatchmakerUser extends
      com.google.protobuf.GeneratedMessageLite<
          MatchmakerUser, MatchmakerUser.MatchmakerUserBuilder> implements
      MatchmakerUserOrBuilder {
    private MatchmakerUser() {
    }

    public static final int PRESENCE_FIELD_NUMBER = 1;
    private com.synozo.selderix.rtapi.UserPresence presence_;
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    @Override
    public boolean hasPresence() {
      return presence_ != null;
    }
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    @Override
    public com.synozo.selderix.rtapi.UserPresence getPresence() {
      return presence_ == null ? com.synozo.selderix.rtapi.UserPresence.getDefaultInstance() : presence_;
    }
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    private void setPresence(com.synozo.selderix.rtapi.UserPresence value) {
      value.getClass();
    presence_ = value;

      }
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergePresence(com.synozo.selderix.rtapi.UserPresence value) {
      value.getClass();
      if (presence_ != null &&
          presence_ != com.synozo.selderix.rtapi.UserPresence.getDefaultInstance()) {
        presence_ =
          com.synozo.selderix.rtapi.UserPresence.newBuilder(presence_).mergeFrom(value).buildPartial();
      } else {
        presence_ = value;
      }

    }
    /**
     * <pre>
     * The presence information for this user.
     * </pre>
     *
     * <code>UserPresence presence = 1;</code>
     */
    private void clearPresence() {  presence_ = null;

    }

    public static final int STRING_PROPERTIES_FIELD_NUMBER = 5;
    private static final class StringPropertiesDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.google.protobuf.MapFieldLite<
        String, String> stringProperties_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetStringProperties() {
      return stringProperties_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableStringProperties() {
      if (!stringProperties_.isMutable()) {
        stringProperties_ = stringProperties_.mutableCopy();
      }
      return stringProperties_;
    }

    @Override
    public int getStringPropertiesCount() {
      return internalGetStringProperties().size();
    }
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */

    @Override
    public boolean containsStringProperties(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetStringProperties().containsKey(key);
    }
    /**
     * Use {@link #getStringPropertiesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getStringProperties() {
      return getStringPropertiesMap();
    }
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */

    @Override
    public java.util.Map<String, String> getStringPropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetStringProperties());
    }
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    @Override

    public String getStringPropertiesOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          internalGetStringProperties();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    @Override

    public String getStringPropertiesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          internalGetStringProperties();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <pre>
     * String properties.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 5;</code>
     */
    @SuppressWarnings("DoNotMutateCollectionType")
    private java.util.Map<String, String>
    getMutableStringPropertiesMap() {
      return internalGetMutableStringProperties();
    }

    public static final int NUMERIC_PROPERTIES_FIELD_NUMBER = 6;
    private static final class NumericPropertiesDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, Double> defaultEntry =
              com.google.protobuf.MapEntryLite
              .newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.DOUBLE,
                  0D);
    }
    private com.google.protobuf.MapFieldLite<
        String, Double> numericProperties_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, Double>
    internalGetNumericProperties() {
      return numericProperties_;
    }
    private com.google.protobuf.MapFieldLite<String, Double>
    internalGetMutableNumericProperties() {
      if (!numericProperties_.isMutable()) {
        numericProperties_ = numericProperties_.mutableCopy();
      }
      return numericProperties_;
    }

    @Override
    public int getNumericPropertiesCount() {
      return internalGetNumericProperties().size();
    }
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */

    @Override
    public boolean containsNumericProperties(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetNumericProperties().containsKey(key);
    }
    /**
     * Use {@link #getNumericPropertiesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, Double> getNumericProperties() {
      return getNumericPropertiesMap();
    }
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */

    @Override
    public java.util.Map<String, Double> getNumericPropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetNumericProperties());
    }
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    @Override

    public double getNumericPropertiesOrDefault(
        String key,
        double defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Double> map =
          internalGetNumericProperties();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    @Override

    public double getNumericPropertiesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Double> map =
          internalGetNumericProperties();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <pre>
     * Numeric properties.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
     */
    @SuppressWarnings("DoNotMutateCollectionType")
    private java.util.Map<String, Double>
    getMutableNumericPropertiesMap() {
      return internalGetMutableNumericProperties();
    }

    public static MatchmakerUser parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchmakerUser parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerUser parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchmakerUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchmakerUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchmakerUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchmakerUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchmakerUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchmakerUser.MatchmakerUserBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static MatchmakerUser.MatchmakerUserBuilder newBuilder(MatchmakerUser prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MatchmakerUserBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MatchmakerUser, MatchmakerUser.MatchmakerUserBuilder> implements
        MatchmakerUserOrBuilder {
      // Construct using com.synozo.selderix.rtapi.MatchmakerMatched.MatchmakerUser.newBuilder()
      private MatchmakerUserBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      @Override
      public boolean hasPresence() {
        return instance.hasPresence();
      }
      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      @Override
      public com.synozo.selderix.rtapi.UserPresence getPresence() {
        return instance.getPresence();
      }
      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      public MatchmakerUserBuilder setPresence(com.synozo.selderix.rtapi.UserPresence value) {
        copyOnWrite();
        ((MatchmakerUser) instance).setPresence(value);
        return this;
        }
      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      public MatchmakerUserBuilder setPresence(
          com.synozo.selderix.rtapi.UserPresence.UserPresenceBuilder builderForValue) {
        copyOnWrite();
        ((MatchmakerUser) instance).setPresence(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      public MatchmakerUserBuilder mergePresence(com.synozo.selderix.rtapi.UserPresence value) {
        copyOnWrite();
        ((MatchmakerUser) instance).mergePresence(value);
        return this;
      }
      /**
       * <pre>
       * The presence information for this user.
       * </pre>
       *
       * <code>UserPresence presence = 1;</code>
       */
      public MatchmakerUserBuilder clearPresence() {  copyOnWrite();
        ((MatchmakerUser) instance).clearPresence();
        return this;
        }

      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */
      @Override
      public int getStringPropertiesCount() {
        return instance.getStringPropertiesMap().size();
      }
      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */
      @Override
      public boolean containsStringProperties(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return instance.getStringPropertiesMap().containsKey(key);
      }

      public MatchmakerUserBuilder clearStringProperties() {  copyOnWrite();
        ((MatchmakerUser) instance).getMutableStringPropertiesMap().clear();
        return this;
      }

      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */

      public MatchmakerUserBuilder removeStringProperties(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        ((MatchmakerUser) instance).getMutableStringPropertiesMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getStringPropertiesMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, String> getStringProperties() {
        return getStringPropertiesMap();
      }
      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */
      @Override
      public java.util.Map<String, String> getStringPropertiesMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getStringPropertiesMap());
      }
      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */
      @Override

      public String getStringPropertiesOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getStringPropertiesMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */
      @Override

      public String getStringPropertiesOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getStringPropertiesMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public MatchmakerUserBuilder putStringProperties(
          String key,
          String value) {
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        ((MatchmakerUser) instance).getMutableStringPropertiesMap().put(key, value);
        return this;
      }
      /**
       * <pre>
       * String properties.
       * </pre>
       *
       * <code>map&lt;string, string&gt; string_properties = 5;</code>
       */

      public MatchmakerUserBuilder putAllStringProperties(
          java.util.Map<String, String> values) {
        copyOnWrite();
        ((MatchmakerUser) instance).getMutableStringPropertiesMap().putAll(values);
        return this;
      }

      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */
      @Override
      public int getNumericPropertiesCount() {
        return instance.getNumericPropertiesMap().size();
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */
      @Override

      public boolean containsNumericProperties(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return instance.getNumericPropertiesMap().containsKey(key);
      }

      public MatchmakerUserBuilder clearNumericProperties() {  copyOnWrite();
        ((MatchmakerUser) instance).getMutableNumericPropertiesMap().clear();
        return this;
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */

      public MatchmakerUserBuilder removeNumericProperties(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        ((MatchmakerUser) instance).getMutableNumericPropertiesMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getNumericPropertiesMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, Double> getNumericProperties() {
        return getNumericPropertiesMap();
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */
      @Override
      public java.util.Map<String, Double> getNumericPropertiesMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getNumericPropertiesMap());
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */
      @Override

      public double getNumericPropertiesOrDefault(
          String key,
          double defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Double> map =
            instance.getNumericPropertiesMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */
      @Override

      public double getNumericPropertiesOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Double> map =
            instance.getNumericPropertiesMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public MatchmakerUserBuilder putNumericProperties(
          String key,
          double value) {
        if (key == null) { throw new NullPointerException(); }

        copyOnWrite();
        ((MatchmakerUser) instance).getMutableNumericPropertiesMap().put(key, value);
        return this;
      }
      /**
       * <pre>
       * Numeric properties.
       * </pre>
       *
       * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
       */

      public MatchmakerUserBuilder putAllNumericProperties(
          java.util.Map<String, Double> values) {
        copyOnWrite();
        ((MatchmakerUser) instance).getMutableNumericPropertiesMap().putAll(values);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MatchmakerUser();
        }
        case NEW_BUILDER: {
          return new MatchmakerUser.MatchmakerUserBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "presence_",
              "stringProperties_",
              StringPropertiesDefaultEntryHolder.defaultEntry,
              "numericProperties_",
              NumericPropertiesDefaultEntryHolder.defaultEntry,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0002\u0000\u0000\u0001\t\u00052\u00062";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MatchmakerUser> parser = PARSER;
          if (parser == null) {
            synchronized (MatchmakerUser.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MatchmakerUser>(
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


    private static final MatchmakerUser DEFAULT_INSTANCE;
    static {
      MatchmakerUser defaultInstance = new MatchmakerUser();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MatchmakerUser.class, defaultInstance);
    }

    public static MatchmakerUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MatchmakerUser> PARSER;

    public static com.google.protobuf.Parser<MatchmakerUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public enum MatchmakerMatchedIdCase {
    MATCH_ID(2),
    TOKEN(3),
    ID_NOT_SET(0);
    private final int value;

    private MatchmakerMatchedIdCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MatchmakerMatchedIdCase valueOf(int value) {
      return forNumber(value);
    }

    public static MatchmakerMatchedIdCase forNumber(int value) {
      switch (value) {
        case 2: return MATCH_ID;
        case 3: return TOKEN;
        case 0: return ID_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  private int idCase_ = 0;
  private Object id_;
  public static final int MATCH_ID_FIELD_NUMBER = 2;
  public MatchmakerMatchedIdCase
      getIdCase() {
    return MatchmakerMatchedIdCase.forNumber(
        idCase_);
  }

  private void clearId() {
    idCase_ = 0;
    id_ = null;
  }

  /**
   * <code>string match_id = 2;</code>
   */
  public String getMatchId() {
    String ref = "";
    if (idCase_ == 2) {
      ref = (String) id_;
    }
    return ref;
  }
  /**
   * <code>string match_id = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMatchIdBytes() {
    String ref = "";
    if (idCase_ == 2) {
      ref = (String) id_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string match_id = 2;</code>
   */
  private void setMatchId(
      String value) {
    value.getClass();
  idCase_ = 2;
  id_ = value;
  }
  /**
   * <code>string match_id = 2;</code>
   */
  private void clearMatchId() {
    if (idCase_ == 2) {
      idCase_ = 0;
      id_ = null;
    }
  }
  /**
   * <code>string match_id = 2;</code>
   */
  private void setMatchIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    idCase_ = 2;
  }

  public static final int TOKEN_FIELD_NUMBER = 3;
  /**
   * <code>string token = 3;</code>
   */
  public String getToken() {
    String ref = "";
    if (idCase_ == 3) {
      ref = (String) id_;
    }
    return ref;
  }
  /**
   * <code>string token = 3;</code>
   */
  public com.google.protobuf.ByteString
      getTokenBytes() {
    String ref = "";
    if (idCase_ == 3) {
      ref = (String) id_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string token = 3;</code>
   */
  private void setToken(
      String value) {
    value.getClass();
  idCase_ = 3;
  id_ = value;
  }
  /**
   * <code>string token = 3;</code>
   */
  private void clearToken() {
    if (idCase_ == 3) {
      idCase_ = 0;
      id_ = null;
    }
  }
  /**
   * <code>string token = 3;</code>
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    idCase_ = 3;
  }

  public static final int TICKET_FIELD_NUMBER = 1;
  private String ticket_;
  /**
   * <code>string ticket = 1;</code>
   */
  public String getTicket() {
    return ticket_;
  }
  /**
   * <code>string ticket = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTicketBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ticket_);
  }
  /**
   * <code>string ticket = 1;</code>
   */
  private void setTicket(
      String value) {
    value.getClass();

    ticket_ = value;
  }
  /**
   * <code>string ticket = 1;</code>
   */
  private void clearTicket() {

    ticket_ = getDefaultInstance().getTicket();
  }
  /**
   * <code>string ticket = 1;</code>
   */
  private void setTicketBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ticket_ = value.toStringUtf8();
  }

  public static final int USERS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<
      MatchmakerUser> users_;
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  public java.util.List<MatchmakerUser> getUsersList() {
    return users_;
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  public java.util.List<? extends MatchmakerUserOrBuilder>
      getUsersOrBuilderList() {
    return users_;
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  public int getUsersCount() {
    return users_.size();
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  public MatchmakerUser getUsers(int index) {
    return users_.get(index);
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  public MatchmakerUserOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  private void ensureUsersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<
        MatchmakerUser> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void setUsers(
      int index, MatchmakerUser value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void addUsers(MatchmakerUser value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void addUsers(
      int index, MatchmakerUser value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void addAllUsers(
      Iterable<? extends MatchmakerUser> values) {
    ensureUsersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, users_);
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void clearUsers() {
    users_ = emptyProtobufList();
  }
  /**
   * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
   */
  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static final int SELF_FIELD_NUMBER = 5;
  private MatchmakerUser self_;
  /**
   * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
   */
  public boolean hasSelf() {
    return self_ != null;
  }
  /**
   * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
   */
  public MatchmakerUser getSelf() {
    return self_ == null ? MatchmakerUser.getDefaultInstance() : self_;
  }
  /**
   * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
   */
  private void setSelf(MatchmakerUser value) {
    value.getClass();
  self_ = value;
  }
  /**
   * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSelf(MatchmakerUser value) {
    value.getClass();
  if (self_ != null &&
        self_ != MatchmakerUser.getDefaultInstance()) {
      self_ =
        MatchmakerUser.newBuilder(self_).mergeFrom(value).buildPartial();
    } else {
      self_ = value;
    }

  }
  /**
   * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
   */
  private void clearSelf() {  self_ = null;

  }

  public static MatchmakerMatched parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerMatched parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerMatched parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerMatched parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerMatched parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerMatched parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerMatched parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MatchmakerMatched parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MatchmakerMatched parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MatchmakerMatched parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MatchmakerMatched parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MatchmakerMatched parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MatchmakerMatched.MatchmakerMatchedBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static MatchmakerMatched.MatchmakerMatchedBuilder newBuilder(MatchmakerMatched prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class MatchmakerMatchedBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MatchmakerMatched, MatchmakerMatched.MatchmakerMatchedBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.rtapi.MatchmakerMatched.newBuilder()
    private MatchmakerMatchedBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public MatchmakerMatchedIdCase
        getIdCase() {
      return instance.getIdCase();
    }

    public MatchmakerMatchedBuilder clearId() {  copyOnWrite();
      ((MatchmakerMatched) instance).clearId();
      return this;
    }

    /**
     * <code>string match_id = 2;</code>
     */
    public String getMatchId() {
      return instance.getMatchId();
    }
    /**
     * <code>string match_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMatchIdBytes() {
      return instance.getMatchIdBytes();
    }
    /**
     * <code>string match_id = 2;</code>
     */
    public MatchmakerMatchedBuilder setMatchId(
        String value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setMatchId(value);
      return this;
    }
    /**
     * <code>string match_id = 2;</code>
     */
    public MatchmakerMatchedBuilder clearMatchId() {
      copyOnWrite();
      ((MatchmakerMatched) instance).clearMatchId();
      return this;
    }
    /**
     * <code>string match_id = 2;</code>
     */
    public MatchmakerMatchedBuilder setMatchIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setMatchIdBytes(value);
      return this;
    }

    /**
     * <code>string token = 3;</code>
     */
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 3;</code>
     */
    public MatchmakerMatchedBuilder setToken(
        String value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setToken(value);
      return this;
    }
    /**
     * <code>string token = 3;</code>
     */
    public MatchmakerMatchedBuilder clearToken() {
      copyOnWrite();
      ((MatchmakerMatched) instance).clearToken();
      return this;
    }
    /**
     * <code>string token = 3;</code>
     */
    public MatchmakerMatchedBuilder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setTokenBytes(value);
      return this;
    }

    /**
     * <code>string ticket = 1;</code>
     */
    public String getTicket() {
      return instance.getTicket();
    }
    /**
     * <code>string ticket = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTicketBytes() {
      return instance.getTicketBytes();
    }
    /**
     * <code>string ticket = 1;</code>
     */
    public MatchmakerMatchedBuilder setTicket(
        String value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setTicket(value);
      return this;
    }
    /**
     * <code>string ticket = 1;</code>
     */
    public MatchmakerMatchedBuilder clearTicket() {
      copyOnWrite();
      ((MatchmakerMatched) instance).clearTicket();
      return this;
    }
    /**
     * <code>string ticket = 1;</code>
     */
    public MatchmakerMatchedBuilder setTicketBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setTicketBytes(value);
      return this;
    }

    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public java.util.List<MatchmakerUser> getUsersList() {
      return java.util.Collections.unmodifiableList(
          instance.getUsersList());
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public int getUsersCount() {
      return instance.getUsersCount();
    }/**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerUser getUsers(int index) {
      return instance.getUsers(index);
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder setUsers(
        int index, MatchmakerUser value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setUsers(index, value);
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder setUsers(
        int index, MatchmakerUser.MatchmakerUserBuilder builderForValue) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder addUsers(MatchmakerUser value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).addUsers(value);
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder addUsers(
        int index, MatchmakerUser value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).addUsers(index, value);
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder addUsers(
        MatchmakerUser.MatchmakerUserBuilder builderForValue) {
      copyOnWrite();
      ((MatchmakerMatched) instance).addUsers(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder addUsers(
        int index, MatchmakerUser.MatchmakerUserBuilder builderForValue) {
      copyOnWrite();
      ((MatchmakerMatched) instance).addUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder addAllUsers(
        Iterable<? extends MatchmakerUser> values) {
      copyOnWrite();
      ((MatchmakerMatched) instance).addAllUsers(values);
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder clearUsers() {
      copyOnWrite();
      ((MatchmakerMatched) instance).clearUsers();
      return this;
    }
    /**
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerMatchedBuilder removeUsers(int index) {
      copyOnWrite();
      ((MatchmakerMatched) instance).removeUsers(index);
      return this;
    }

    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public boolean hasSelf() {
      return instance.hasSelf();
    }
    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public MatchmakerUser getSelf() {
      return instance.getSelf();
    }
    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public MatchmakerMatchedBuilder setSelf(MatchmakerUser value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setSelf(value);
      return this;
      }
    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public MatchmakerMatchedBuilder setSelf(
        MatchmakerUser.MatchmakerUserBuilder builderForValue) {
      copyOnWrite();
      ((MatchmakerMatched) instance).setSelf(builderForValue.build());
      return this;
    }
    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public MatchmakerMatchedBuilder mergeSelf(MatchmakerUser value) {
      copyOnWrite();
      ((MatchmakerMatched) instance).mergeSelf(value);
      return this;
    }
    /**
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    public MatchmakerMatchedBuilder clearSelf() {  copyOnWrite();
      ((MatchmakerMatched) instance).clearSelf();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MatchmakerMatched();
      }
      case NEW_BUILDER: {
        return new MatchmakerMatched.MatchmakerMatchedBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "idCase_",
            "ticket_",
            "users_",
            MatchmakerUser.class,
            "self_",
          };
          String info =
              "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u023b\u0000\u0003\u023b\u0000\u0004\u001b\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MatchmakerMatched> parser = PARSER;
        if (parser == null) {
          synchronized (MatchmakerMatched.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MatchmakerMatched>(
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


  private static final MatchmakerMatched DEFAULT_INSTANCE;
  static {
    MatchmakerMatched defaultInstance = new MatchmakerMatched();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MatchmakerMatched.class, defaultInstance);
  }

  public static MatchmakerMatched getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MatchmakerMatched> PARSER;

  public static com.google.protobuf.Parser<MatchmakerMatched> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

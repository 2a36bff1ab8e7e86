package com.synozo.selderix.api;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class AccountDevice extends GeneratedMessageLite<AccountDevice, AccountDevice.AccountDeviceBuilder> implements AccountDeviceOrBuilder {
  private AccountDevice() {
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }

  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }

  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }

  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }

  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int VARS_FIELD_NUMBER = 2;
  private static final class VarsDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> vars_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
      internalGetVars() {
    return vars_;
  }
  private MapFieldLite<String, String>
      internalGetMutableVars() {
    if (!vars_.isMutable()) {
      vars_ = vars_.mutableCopy();
    }
    return vars_;
  }
  @Override
  @SuppressWarnings("deprecation")
  public int getVarsCount() {
    return internalGetVars().size();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  @Override
  public boolean containsVars(
      String key) {
    key.getClass();
    return internalGetVars().containsKey(key);
  }
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getVars() {
    return getVarsMap();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  @Override
  public Map<String, String> getVarsMap() {
    return Collections.unmodifiableMap(
        internalGetVars());
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  @Override
  public String getVarsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetVars();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  @Override
  public String getVarsOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetVars();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, String>
      getMutableVarsMap() {
    return internalGetMutableVars();
  }

  public static AccountDevice parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountDevice parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountDevice parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountDevice parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountDevice parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountDevice parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountDevice parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountDevice parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountDevice parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountDevice parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountDevice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountDevice parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountDeviceBuilder newBuilder() {
    return (AccountDeviceBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AccountDeviceBuilder newBuilder(AccountDevice prototype) {
    return (AccountDeviceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class AccountDeviceBuilder extends
      GeneratedMessageLite.Builder<
        AccountDevice, AccountDeviceBuilder> implements
      AccountDeviceOrBuilder {
    // Construct using com.synozo.selderix.api.AccountDevice.newBuilder()
    private AccountDeviceBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public AccountDeviceBuilder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public AccountDeviceBuilder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public AccountDeviceBuilder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getVarsCount() {
      return instance.getVarsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public boolean containsVars(
        String key) {
      key.getClass();
      return instance.getVarsMap().containsKey(key);
    }
    /**
     * Use {@link #getVarsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getVars() {
      return getVarsMap();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public Map<String, String> getVarsMap() {
      return Collections.unmodifiableMap(
          instance.getVarsMap());
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public String getVarsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          instance.getVarsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public String getVarsOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          instance.getVarsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public AccountDeviceBuilder clearVars() {
      copyOnWrite();
      instance.getMutableVarsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    public AccountDeviceBuilder removeVars(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableVarsMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    public AccountDeviceBuilder putVars(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableVarsMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    public AccountDeviceBuilder putAllVars(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableVarsMap()
          .putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountDevice();
      }
      case NEW_BUILDER: {
        return new AccountDeviceBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "vars_",
            VarsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002" +
              "2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountDevice> parser = PARSER;
        if (parser == null) {
          synchronized (AccountDevice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountDevice>(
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


  private static final AccountDevice DEFAULT_INSTANCE;
  static {
    AccountDevice defaultInstance = new AccountDevice();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountDevice.class, defaultInstance);
  }

  public static AccountDevice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountDevice> PARSER;

  public static com.google.protobuf.Parser<AccountDevice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.synozo.selderix.api;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class AccountEmail extends GeneratedMessageLite<AccountEmail, AccountEmail.AccountEmailBuilder> implements MessageLiteOrBuilder {
  private AccountEmail() {
  }

  public static final int EMAIL_FIELD_NUMBER = 1;
  private String email_ = "";

  /**
   * <code>string email = 1;</code>
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }

  /**
   * <code>string email = 1;</code>
   * @return The bytes for email.
   */
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }

  /**
   * <code>string email = 1;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();
  
    email_ = value;
  }

  /**
   * <code>string email = 1;</code>
   */
  private void clearEmail() {
    email_ = getDefaultInstance().getEmail();
  }

  /**
   * <code>string email = 1;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }

  public static final int PASSWORD_FIELD_NUMBER = 2;
  private String password_ = "";

  /**
   * <code>string password = 2;</code>
   * @return The password.
   */
  public String getPassword() {
    return password_;
  }

  /**
   * <code>string password = 2;</code>
   * @return The bytes for password.
   */
  public com.google.protobuf.ByteString
      getPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(password_);
  }

  /**
   * <code>string password = 2;</code>
   * @param value The password to set.
   */
  private void setPassword(
      String value) {
    value.getClass();
  
    password_ = value;
  }

  /**
   * <code>string password = 2;</code>
   */
  private void clearPassword() {
    password_ = getDefaultInstance().getPassword();
  }

  /**
   * <code>string password = 2;</code>
   * @param value The bytes for password to set.
   */
  private void setPasswordBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();
  }

  public static final int VARS_FIELD_NUMBER = 3;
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
  @SuppressWarnings("deprecation")
  public int getVarsCount() {
    return internalGetVars().size();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 3;</code>
   */
  public boolean containsVars(
      String key) {
    key.getClass();
    return internalGetVars().containsKey(key);
  }
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Deprecated
  public Map<String, String> getVars() {
    return getVarsMap();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 3;</code>
   */
  public Map<String, String> getVarsMap() {
    return Collections.unmodifiableMap(
        internalGetVars());
  }
  /**
   * <code>map&lt;string, string&gt; vars = 3;</code>
   */
  public String getVarsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetVars();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 3;</code>
   */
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

  public static AccountEmail parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountEmail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountEmail parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountEmail parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountEmail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountEmail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountEmail parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountEmail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountEmail parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountEmail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountEmail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountEmail parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountEmailBuilder newBuilder() {
    return (AccountEmailBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AccountEmailBuilder newBuilder(AccountEmail prototype) {
    return (AccountEmailBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class AccountEmailBuilder extends
      GeneratedMessageLite.Builder<
        AccountEmail, AccountEmailBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.api.AccountEmail.newBuilder()
    private AccountEmailBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string email = 1;</code>
     * @return The email.
     */
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 1;</code>
     * @return The bytes for email.
     */
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 1;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public AccountEmailBuilder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 1;</code>
     * @return This builder for chaining.
     */
    public AccountEmailBuilder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 1;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public AccountEmailBuilder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <code>string password = 2;</code>
     * @param value The password to set.
     * @return This builder for chaining.
     */
    public AccountEmailBuilder setPassword(
        String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    /**
     * <code>string password = 2;</code>
     * @return This builder for chaining.
     */
    public AccountEmailBuilder clearPassword() {
      copyOnWrite();
      instance.clearPassword();
      return this;
    }
    /**
     * <code>string password = 2;</code>
     * @param value The bytes for password to set.
     * @return This builder for chaining.
     */
    public AccountEmailBuilder setPasswordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPasswordBytes(value);
      return this;
    }

    @SuppressWarnings("deprecation")
    public int getVarsCount() {
      return instance.getVarsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public boolean containsVars(
        String key) {
      key.getClass();
      return instance.getVarsMap().containsKey(key);
    }
    /**
     * Use {@link #getVarsMap()} instead.
     */
    @Deprecated
    public Map<String, String> getVars() {
      return getVarsMap();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public Map<String, String> getVarsMap() {
      return Collections.unmodifiableMap(
          instance.getVarsMap());
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public String getVarsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          instance.getVarsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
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

    public AccountEmailBuilder clearVars() {
      copyOnWrite();
      instance.getMutableVarsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public AccountEmailBuilder removeVars(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableVarsMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public AccountEmailBuilder putVars(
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
     * <code>map&lt;string, string&gt; vars = 3;</code>
     */
    public AccountEmailBuilder putAllVars(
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
        return new AccountEmail();
      }
      case NEW_BUILDER: {
        return new AccountEmailBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "email_",
            "password_",
            "vars_",
            VarsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u00032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountEmail> parser = PARSER;
        if (parser == null) {
          synchronized (AccountEmail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountEmail>(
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


  private static final AccountEmail DEFAULT_INSTANCE;
  static {
    AccountEmail defaultInstance = new AccountEmail();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountEmail.class, defaultInstance);
  }

  public static AccountEmail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccountEmail> PARSER;

  public static com.google.protobuf.Parser<AccountEmail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class Openapiv2$SecurityScheme extends
      GeneratedMessageLite<
        Openapiv2$SecurityScheme, Openapiv2$SecurityScheme.Builder> implements
      MessageLiteOrBuilder {
  private Openapiv2$SecurityScheme() {
    extensions_ = MapFieldLite.emptyMapField();
    description_ = "";
    name_ = "";
    authorizationUrl_ = "";
    tokenUrl_ = "";
  }

  public enum SchemeType
      implements Internal.EnumLite {
    TYPE_INVALID(0),
    TYPE_BASIC(1),
    TYPE_API_KEY(2),
    TYPE_OAUTH2(3),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static SchemeType forNumber(int value) {
      switch (value) {
        case 0: return TYPE_INVALID;
        case 1: return TYPE_BASIC;
        case 2: return TYPE_API_KEY;
        case 3: return TYPE_OAUTH2;
        default: return null;
      }
    }

    static {
      new Internal.EnumLiteMap<SchemeType>() {
        @Override
        public SchemeType findValueByNumber(int number) {
          return SchemeType.forNumber(number);
        }
      };
    }

    private final int value;

    private SchemeType(int value) {
      this.value = value;
    }
  }

  public enum FlowType
      implements Internal.EnumLite {
    FLOW_INVALID(0),
    FLOW_IMPLICIT(1),
    FLOW_PASSWORD(2),
    FLOW_APPLICATION(3),
    FLOW_ACCESS_CODE(4),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static FlowType forNumber(int value) {
      switch (value) {
        case 0: return FLOW_INVALID;
        case 1: return FLOW_IMPLICIT;
        case 2: return FLOW_PASSWORD;
        case 3: return FLOW_APPLICATION;
        case 4: return FLOW_ACCESS_CODE;
        default: return null;
      }
    }

    static {
      new Internal.EnumLiteMap<FlowType>() {
        @Override
        public FlowType findValueByNumber(int number) {
          return FlowType.forNumber(number);
        }
      };
    }

    private final int value;

    private FlowType(int value) {
      this.value = value;
    }
  }

  public enum InLocation
      implements Internal.EnumLite {
    IN_INVALID(0),
    IN_QUERY(1),
    IN_HEADER(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static InLocation forNumber(int value) {
      switch (value) {
        case 0: return IN_INVALID;
        case 1: return IN_QUERY;
        case 2: return IN_HEADER;
        default: return null;
      }
    }

    static {
      new Internal.EnumLiteMap<InLocation>() {
        @Override
        public InLocation findValueByNumber(int number) {
          return InLocation.forNumber(number);
        }
      };
    }

    private final int value;

    private InLocation(int value) {
      this.value = value;
    }
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * @return The type.
   */
  public SchemeType getType() {
    SchemeType result = SchemeType.forNumber(type_);
    return result == null ? SchemeType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * @param value The type to set.
   */
  private void setType(SchemeType value) {
    type_ = value.getNumber();
  }
  private void clearType() {
    type_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private String description_;
  /**
   * @return The description.
   */
  public String getDescription() {
    return description_;
  }
  /**
   * @return The bytes for description.
   */
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  /**
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    description_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int IN_FIELD_NUMBER = 4;
  private int in_;
  /**
   * @return The enum numeric value on the wire for in.
   */
  public int getInValue() {
    return in_;
  }
  /**
   * @return The in.
   */
  public InLocation getIn() {
    InLocation result = InLocation.forNumber(in_);
    return result == null ? InLocation.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for in to set.
   */
  private void setInValue(int value) {
      in_ = value;
  }
  /**
   * @param value The in to set.
   */
  private void setIn(InLocation value) {
    in_ = value.getNumber();
  }
  private void clearIn() {
    in_ = 0;
  }

  public static final int FLOW_FIELD_NUMBER = 5;
  private int flow_;
  /**
   * @return The enum numeric value on the wire for flow.
   */
  public int getFlowValue() {
    return flow_;
  }
  /**
   * @return The flow.
   */
  public FlowType getFlow() {
    FlowType result = FlowType.forNumber(flow_);
    return result == null ? FlowType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for flow to set.
   */
  private void setFlowValue(int value) {
      flow_ = value;
  }
  /**
   * @param value The flow to set.
   */
  private void setFlow(FlowType value) {
    flow_ = value.getNumber();
  }
  private void clearFlow() {
    flow_ = 0;
  }

  public static final int AUTHORIZATION_URL_FIELD_NUMBER = 6;
  private String authorizationUrl_;
  /**
   * @return The authorizationUrl.
   */
  public String getAuthorizationUrl() {
    return authorizationUrl_;
  }
  /**
   * @return The bytes for authorizationUrl.
   */
  public ByteString
      getAuthorizationUrlBytes() {
    return ByteString.copyFromUtf8(authorizationUrl_);
  }
  /**
   * @param value The authorizationUrl to set.
   */
  private void setAuthorizationUrl(
      String value) {
    value.getClass();
  
    authorizationUrl_ = value;
  }
  private void clearAuthorizationUrl() {

    authorizationUrl_ = getDefaultInstance().getAuthorizationUrl();
  }
  /**
   * @param value The bytes for authorizationUrl to set.
   */
  private void setAuthorizationUrlBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    authorizationUrl_ = value.toStringUtf8();
  }

  public static final int TOKEN_URL_FIELD_NUMBER = 7;
  private String tokenUrl_;
  /**
   * @return The tokenUrl.
   */
  public String getTokenUrl() {
    return tokenUrl_;
  }
  /**
   * @return The bytes for tokenUrl.
   */
  public ByteString
      getTokenUrlBytes() {
    return ByteString.copyFromUtf8(tokenUrl_);
  }
  /**
   * @param value The tokenUrl to set.
   */
  private void setTokenUrl(
      String value) {
    value.getClass();
  
    tokenUrl_ = value;
  }
  private void clearTokenUrl() {

    tokenUrl_ = getDefaultInstance().getTokenUrl();
  }
  /**
   * @param value The bytes for tokenUrl to set.
   */
  private void setTokenUrlBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    tokenUrl_ = value.toStringUtf8();
  }

  public static final int SCOPES_FIELD_NUMBER = 8;
  private Openapiv2$Scopes scopes_;
  /**
   * @return Whether the scopes field is set.
   */
  public boolean hasScopes() {
    return scopes_ != null;
  }
  /**
   * @return The scopes.
   */
  public Openapiv2$Scopes getScopes() {
    return scopes_ == null ? Openapiv2$Scopes.getDefaultInstance() : scopes_;
  }
  /**
   * @param value The scopes to set.
   */
  private void setScopes(Openapiv2$Scopes value) {
    value.getClass();
  scopes_ = value;
    
    }
  private void clearScopes() {
      scopes_ = null;
    
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeScopes(Openapiv2$Scopes value) {
    value.getClass();
  if (scopes_ != null &&
        scopes_ != Openapiv2$Scopes.getDefaultInstance()) {
      scopes_ =
        Openapiv2$Scopes.newBuilder(scopes_).mergeFrom(value).buildPartial();
    } else {
      scopes_ = value;
    }

    }

  public static final int EXTENSIONS_FIELD_NUMBER = 9;
  private static final class ExtensionsHolder {
    static final MapEntryLite<
        String, Value> EXTENSIONS_DEFAULT =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                Value.getDefaultInstance());
  }
  private MapFieldLite<
      String, Value> extensions_;
  private MapFieldLite<String, Value> internalGetExtensions() {
    return extensions_;
  }
  private MapFieldLite<String, Value> internalGetMutableExtensions() {
    if (!extensions_.isMutable()) {
      extensions_ = extensions_.mutableCopy();
    }
    return extensions_;
  }

  public int getExtensionsCount() {
    return internalGetExtensions().size();
  }

  public boolean containsExtensions(
      String key) {
    key.getClass();
    return internalGetExtensions().containsKey(key);
  }
  /**
   * Use {@link #getExtensionsMap()} instead.
   */
  @Deprecated
  public Map<String, Value> getExtensions() {
    return getExtensionsMap();
  }
  /**
   * @return An immutable map containing the extensions.
   */
  public Map<String, Value> getExtensionsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtensions());
  }

  public Value getExtensionsOrDefault(
      String key,
      Value defaultValue) {
    key.getClass();
    java.util.Map<String, Value> map =
        internalGetExtensions();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public Value getExtensionsOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, Value> map =
        internalGetExtensions();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, Value> getMutableExtensionsMap() {
    return internalGetMutableExtensions();
  }

  public static Openapiv2$SecurityScheme parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$SecurityScheme parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$SecurityScheme parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$SecurityScheme parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$SecurityScheme parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$SecurityScheme parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Openapiv2$SecurityScheme prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Openapiv2$SecurityScheme, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Openapiv2$SecurityScheme.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Openapiv2$SecurityScheme();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in wire order, followed by the map entry default for extensions.
          Object[] objects = new Object[] {
            "type_",
            "description_",
            "name_",
            "in_",
            "flow_",
            "authorizationUrl_",
            "tokenUrl_",
            "scopes_",
            "extensions_",
            ExtensionsHolder.EXTENSIONS_DEFAULT,
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208" +
              "\u0004\f\u0005\f\u0006\u0208\u0007\u0208\b\t\t2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Openapiv2$SecurityScheme> parser = PARSER;
        if (parser == null) {
          synchronized (Openapiv2$SecurityScheme.class) {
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


  private static final Openapiv2$SecurityScheme DEFAULT_INSTANCE;
  static {
    Openapiv2$SecurityScheme defaultInstance = new Openapiv2$SecurityScheme();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Openapiv2$SecurityScheme.class, defaultInstance);
  }

  public static Openapiv2$SecurityScheme getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Openapiv2$SecurityScheme> PARSER;

  public static Parser<Openapiv2$SecurityScheme> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

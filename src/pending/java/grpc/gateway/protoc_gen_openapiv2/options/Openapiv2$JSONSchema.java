package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Openapiv2$JSONSchema extends
    GeneratedMessageLite<Openapiv2$JSONSchema,
        Openapiv2$JSONSchema.JSONSchemaBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private Openapiv2$JSONSchema() {
    ref_ = "";
    title_ = "";
    description_ = "";
    default_ = "";
    pattern_ = "";
    required_ = emptyProtobufList();
    array_ = emptyProtobufList();
    type_ = emptyIntList();
  }

  public enum JSONSchemaType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>ARRAY = 1;</code>
     */
    ARRAY(1),
    /**
     * <code>BOOLEAN = 2;</code>
     */
    BOOLEAN(2),
    /**
     * <code>INTEGER = 3;</code>
     */
    INTEGER(3),
    /**
     * <code>NULL = 4;</code>
     */
    NULL(4),
    /**
     * <code>NUMBER = 5;</code>
     */
    NUMBER(5),
    /**
     * <code>OBJECT = 6;</code>
     */
    OBJECT(6),
    /**
     * <code>STRING = 7;</code>
     */
    STRING(7),
    UNRECOGNIZED(-1),
    ;

    // The value map is created here but not kept.
    static {
      new com.google.protobuf.Internal.EnumLiteMap<JSONSchemaType>() {
        @Override
        public JSONSchemaType findValueByNumber(int number) {
          return JSONSchemaType.forNumber(number);
        }
      };
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static JSONSchemaType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ARRAY;
        case 2: return BOOLEAN;
        case 3: return INTEGER;
        case 4: return NULL;
        case 5: return NUMBER;
        case 6: return OBJECT;
        case 7: return STRING;
        default: return null;
      }
    }

    private final int value;

    private JSONSchemaType(int value) {
      this.value = value;
    }
  }

  public static final int REF_FIELD_NUMBER = 3;
  private String ref_;
  public String getRef() {
    return ref_;
  }
  public com.google.protobuf.ByteString
      getRefBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ref_);
  }
  private void setRef(
      String value) {
    value.getClass();

    ref_ = value;
  }
  @SuppressWarnings("unused")
  private void clearRef() {

    ref_ = getDefaultInstance().getRef();
  }
  private void setRefBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ref_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 5;
  private String title_;
  public String getTitle() {
    return title_;
  }
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      String value) {
    value.getClass();

    title_ = value;
  }
  @SuppressWarnings("unused")
  private void clearTitle() {

    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 6;
  private String description_;
  public String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      String value) {
    value.getClass();

    description_ = value;
  }
  @SuppressWarnings("unused")
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static final int DEFAULT_FIELD_NUMBER = 7;
  private String default_;
  public String getDefault() {
    return default_;
  }
  public com.google.protobuf.ByteString
      getDefaultBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(default_);
  }
  private void setDefault(
      String value) {
    value.getClass();

    default_ = value;
  }
  @SuppressWarnings("unused")
  private void clearDefault() {

    default_ = getDefaultInstance().getDefault();
  }
  private void setDefaultBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    default_ = value.toStringUtf8();
  }

  public static final int READ_ONLY_FIELD_NUMBER = 8;
  private boolean readOnly_;
  public boolean getReadOnly() {
    return readOnly_;
  }
  private void setReadOnly(boolean value) {

    readOnly_ = value;
  }
  @SuppressWarnings("unused")
  private void clearReadOnly() {

    readOnly_ = false;
  }

  public static final int MULTIPLE_OF_FIELD_NUMBER = 10;
  private double multipleOf_;
  public double getMultipleOf() {
    return multipleOf_;
  }
  private void setMultipleOf(double value) {

    multipleOf_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMultipleOf() {

    multipleOf_ = 0D;
  }

  public static final int MAXIMUM_FIELD_NUMBER = 11;
  private double maximum_;
  public double getMaximum() {
    return maximum_;
  }
  private void setMaximum(double value) {

    maximum_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMaximum() {

    maximum_ = 0D;
  }

  public static final int EXCLUSIVE_MAXIMUM_FIELD_NUMBER = 12;
  private boolean exclusiveMaximum_;
  public boolean getExclusiveMaximum() {
    return exclusiveMaximum_;
  }
  private void setExclusiveMaximum(boolean value) {

    exclusiveMaximum_ = value;
  }
  @SuppressWarnings("unused")
  private void clearExclusiveMaximum() {

    exclusiveMaximum_ = false;
  }

  public static final int MINIMUM_FIELD_NUMBER = 13;
  private double minimum_;
  public double getMinimum() {
    return minimum_;
  }
  private void setMinimum(double value) {

    minimum_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMinimum() {

    minimum_ = 0D;
  }

  public static final int EXCLUSIVE_MINIMUM_FIELD_NUMBER = 14;
  private boolean exclusiveMinimum_;
  public boolean getExclusiveMinimum() {
    return exclusiveMinimum_;
  }
  private void setExclusiveMinimum(boolean value) {

    exclusiveMinimum_ = value;
  }
  @SuppressWarnings("unused")
  private void clearExclusiveMinimum() {

    exclusiveMinimum_ = false;
  }

  public static final int MAX_LENGTH_FIELD_NUMBER = 15;
  private long maxLength_;
  public long getMaxLength() {
    return maxLength_;
  }
  private void setMaxLength(long value) {

    maxLength_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMaxLength() {

    maxLength_ = 0L;
  }

  public static final int MIN_LENGTH_FIELD_NUMBER = 16;
  private long minLength_;
  public long getMinLength() {
    return minLength_;
  }
  private void setMinLength(long value) {

    minLength_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMinLength() {

    minLength_ = 0L;
  }

  public static final int PATTERN_FIELD_NUMBER = 17;
  private String pattern_;
  public String getPattern() {
    return pattern_;
  }
  public com.google.protobuf.ByteString
      getPatternBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pattern_);
  }
  private void setPattern(
      String value) {
    value.getClass();

    pattern_ = value;
  }
  @SuppressWarnings("unused")
  private void clearPattern() {

    pattern_ = getDefaultInstance().getPattern();
  }
  private void setPatternBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    pattern_ = value.toStringUtf8();
  }

  public static final int MAX_ITEMS_FIELD_NUMBER = 20;
  private long maxItems_;
  public long getMaxItems() {
    return maxItems_;
  }
  private void setMaxItems(long value) {

    maxItems_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMaxItems() {

    maxItems_ = 0L;
  }

  public static final int MIN_ITEMS_FIELD_NUMBER = 21;
  private long minItems_;
  public long getMinItems() {
    return minItems_;
  }
  private void setMinItems(long value) {

    minItems_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMinItems() {

    minItems_ = 0L;
  }

  public static final int UNIQUE_ITEMS_FIELD_NUMBER = 22;
  private boolean uniqueItems_;
  public boolean getUniqueItems() {
    return uniqueItems_;
  }
  private void setUniqueItems(boolean value) {

    uniqueItems_ = value;
  }
  @SuppressWarnings("unused")
  private void clearUniqueItems() {

    uniqueItems_ = false;
  }

  public static final int MAX_PROPERTIES_FIELD_NUMBER = 24;
  private long maxProperties_;
  public long getMaxProperties() {
    return maxProperties_;
  }
  private void setMaxProperties(long value) {

    maxProperties_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMaxProperties() {

    maxProperties_ = 0L;
  }

  public static final int MIN_PROPERTIES_FIELD_NUMBER = 25;
  private long minProperties_;
  public long getMinProperties() {
    return minProperties_;
  }
  private void setMinProperties(long value) {

    minProperties_ = value;
  }
  @SuppressWarnings("unused")
  private void clearMinProperties() {

    minProperties_ = 0L;
  }

  public static final int REQUIRED_FIELD_NUMBER = 26;
  private com.google.protobuf.Internal.ProtobufList<String> required_;
  public java.util.List<String>
      getRequiredList() {
    return required_;
  }
  public int getRequiredCount() {
    return required_.size();
  }
  public String getRequired(int index) {
    return required_.get(index);
  }
  public com.google.protobuf.ByteString
      getRequiredBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        required_.get(index));
  }
  private void ensureRequiredIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = required_;
    if (!tmp.isModifiable()) {
      required_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setRequired(
      int index, String value) {
    value.getClass();
    ensureRequiredIsMutable();
    required_.set(index, value);
  }
  private void addRequired(
      String value) {
    value.getClass();
    ensureRequiredIsMutable();
    required_.add(value);
  }
  private void addAllRequired(
      Iterable<String> values) {
    ensureRequiredIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, required_);
  }
  @SuppressWarnings("unused")
  private void clearRequired() {
    required_ = emptyProtobufList();
  }
  private void addRequiredBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRequiredIsMutable();
    required_.add(value.toStringUtf8());
  }

  public static final int ARRAY_FIELD_NUMBER = 34;
  private com.google.protobuf.Internal.ProtobufList<String> array_;
  public java.util.List<String>
      getArrayList() {
    return array_;
  }
  public int getArrayCount() {
    return array_.size();
  }
  public String getArray(int index) {
    return array_.get(index);
  }
  public com.google.protobuf.ByteString
      getArrayBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        array_.get(index));
  }
  private void ensureArrayIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = array_;
    if (!tmp.isModifiable()) {
      array_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setArray(
      int index, String value) {
    value.getClass();
    ensureArrayIsMutable();
    array_.set(index, value);
  }
  private void addArray(
      String value) {
    value.getClass();
    ensureArrayIsMutable();
    array_.add(value);
  }
  private void addAllArray(
      Iterable<String> values) {
    ensureArrayIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, array_);
  }
  @SuppressWarnings("unused")
  private void clearArray() {
    array_ = emptyProtobufList();
  }
  private void addArrayBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureArrayIsMutable();
    array_.add(value.toStringUtf8());
  }

  public static final int TYPE_FIELD_NUMBER = 35;
  private com.google.protobuf.Internal.IntList type_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, JSONSchemaType> type_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, JSONSchemaType>() {
            @Override
            public JSONSchemaType convert(Integer from) {
              JSONSchemaType result = JSONSchemaType.forNumber(from);
              return result == null ? JSONSchemaType.UNRECOGNIZED : result;
            }
          };
  public java.util.List<JSONSchemaType> getTypeList() {
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, JSONSchemaType>(type_, type_converter_);
  }
  public int getTypeCount() {
    return type_.size();
  }
  public JSONSchemaType getType(int index) {
    return type_converter_.convert(type_.getInt(index));
  }
  private void ensureTypeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = type_;
    if (!tmp.isModifiable()) {
      type_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setType(
      int index, JSONSchemaType value) {
    value.getClass();
    ensureTypeIsMutable();
    type_.setInt(index, value.getNumber());
  }
  private void addType(JSONSchemaType value) {
    value.getClass();
    ensureTypeIsMutable();
    type_.addInt(value.getNumber());
  }
  private void addAllType(
      Iterable<? extends JSONSchemaType> values) {
    ensureTypeIsMutable();
    for (JSONSchemaType value : values) {
      type_.addInt(value.getNumber());
    }
  }
  @SuppressWarnings("unused")
  private void clearType() {
    type_ = emptyIntList();
  }

  public java.util.List<Integer>
  getTypeValueList() {
    return type_;
  }
  public int getTypeValue(int index) {
    return type_.getInt(index);
  }
  private void setTypeValue(
      int index, int value) {
    ensureTypeIsMutable();
    type_.setInt(index, value);
  }
  private void addTypeValue(int value) {
    ensureTypeIsMutable();
    type_.addInt(value);
  }
  private void addAllTypeValue(
      Iterable<Integer> values) {
    ensureTypeIsMutable();
    for (int value : values) {
      type_.addInt(value);
    }
  }

  public static JSONSchemaBuilder newBuilder() {
    return (JSONSchemaBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static JSONSchemaBuilder newBuilder(Openapiv2$JSONSchema prototype) {
    return (JSONSchemaBuilder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  /**
   * @param data The bytes to parse from.
   * @param extensionRegistry The extension registry to use
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data} using the
   *         given {@code extensionRegistry}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param stream The input to parse from.
   * @return A new {@link Openapiv2$JSONSchema} built from reading {@code stream}
   * @throws IOException If a problem occurs reading from {@code stream} or if
   *         {@code stream} is not a valid protobuf message.
   */
  public static Openapiv2$JSONSchema parseFrom(InputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  /**
   * @param stream The input to parse from.
   * @param extensionRegistry The extension registry to use
   * @return A new {@link Openapiv2$JSONSchema} built from reading {@code stream}
   *         using the given {@code extensionRegistry}
   * @throws IOException If a problem occurs reading from {@code stream} or if
   *         {@code stream} is not a valid protobuf message.
   */
  public static Openapiv2$JSONSchema parseFrom(
      InputStream stream,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static Openapiv2$JSONSchema parseDelimitedFrom(
      InputStream stream)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static Openapiv2$JSONSchema parseDelimitedFrom(
      InputStream stream,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static final class JSONSchemaBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Openapiv2$JSONSchema, Openapiv2$JSONSchema.JSONSchemaBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private JSONSchemaBuilder() {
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
        return new Openapiv2$JSONSchema();
      }
      case NEW_BUILDER: {
        return new JSONSchemaBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ref_",
            "title_",
            "description_",
            "default_",
            "readOnly_",
            "multipleOf_",
            "maximum_",
            "exclusiveMaximum_",
            "minimum_",
            "exclusiveMinimum_",
            "maxLength_",
            "minLength_",
            "pattern_",
            "maxItems_",
            "minItems_",
            "uniqueItems_",
            "maxProperties_",
            "minProperties_",
            "required_",
            "array_",
            "type_",
          };
          String info =
              "\u0000\u0015\u0000\u0000\u0003#\u0015\u0000\u0003\u0000\u0003\u0208\u0005\u0208"
              + "\u0006\u0208\u0007\u0208\b\u0007\n\u0000\u000b\u0000\f\u0007\r\u0000\u000e"
              + "\u0007\u000f\u0003\u0010\u0003\u0011\u0208\u0014\u0003\u0015\u0003\u0016\u0007"
              + "\u0018\u0003\u0019\u0003\u001a\u021a\"\u021a#,";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Openapiv2$JSONSchema> parser = PARSER;
        if (parser == null) {
          synchronized (Openapiv2$JSONSchema.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Openapiv2$JSONSchema>(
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


  private static final Openapiv2$JSONSchema DEFAULT_INSTANCE;
  static {
    Openapiv2$JSONSchema defaultInstance = new Openapiv2$JSONSchema();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Openapiv2$JSONSchema.class, defaultInstance);
  }

  public static Openapiv2$JSONSchema getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @param data The bytes to parse from.
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  private static volatile com.google.protobuf.Parser<Openapiv2$JSONSchema> PARSER;

  public static com.google.protobuf.Parser<Openapiv2$JSONSchema> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * @param data The bytes to parse from.
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data The bytes to parse from.
   * @param extensionRegistry The extension registry to use
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data} using the
   *         given {@code extensionRegistry}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data The bytes to parse from.
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data The bytes to parse from.
   * @param extensionRegistry The extension registry to use
   * @return A new {@link Openapiv2$JSONSchema} built from {@code data} using the
   *         given {@code extensionRegistry}
   * @throws InvalidProtocolBufferException from {@code data} is not a valid
   *         protobuf message
   */
  public static Openapiv2$JSONSchema parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param input The input to parse from.
   * @return A new {@link Openapiv2$JSONSchema} built from reading {@code input}
   * @throws IOException If a problem occurs reading from {@code input} or if
   *         {@code input} is not a valid protobuf message.
   */
  public static Openapiv2$JSONSchema parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  /**
   * @param input The input to parse from.
   * @param extensionRegistry The extension registry to use
   * @return A new {@link Openapiv2$JSONSchema} built from reading {@code input}
   *         using the given {@code extensionRegistry}
   * @throws IOException If a problem occurs reading from {@code input} or if
   *         {@code input} is not a valid protobuf message.
   */
  public static Openapiv2$JSONSchema parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}

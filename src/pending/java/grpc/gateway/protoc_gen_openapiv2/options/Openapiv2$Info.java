package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Lite message with the title, description, terms of service, contact,
 * license, version and extension values of an OpenAPI document.
 */
public final class Openapiv2$Info extends
    GeneratedMessageLite<Openapiv2$Info, Openapiv2$Info.InfoBuilder> implements
    MessageLiteOrBuilder {
  private Openapiv2$Info() {
    title_ = "";
    description_ = "";
    termsOfService_ = "";
    version_ = "";
  }
  public java.lang.String getTitle() {
    return title_;
  }
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    title_ = value;
  }
  private void clearTitle() {
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_;
  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private java.lang.String description_;
  public java.lang.String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static final int TERMS_OF_SERVICE_FIELD_NUMBER = 3;
  private java.lang.String termsOfService_;
  public java.lang.String getTermsOfService() {
    return termsOfService_;
  }
  public com.google.protobuf.ByteString
      getTermsOfServiceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(termsOfService_);
  }
  private void setTermsOfService(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    termsOfService_ = value;
  }
  private void clearTermsOfService() {
    termsOfService_ = getDefaultInstance().getTermsOfService();
  }
  private void setTermsOfServiceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    termsOfService_ = value.toStringUtf8();
  }

  public static final int CONTACT_FIELD_NUMBER = 4;
  private Openapiv2$Contact contact_;
  public boolean hasContact() {
    return contact_ != null;
  }
  public Openapiv2$Contact getContact() {
    return contact_ == null ? Openapiv2$Contact.getDefaultInstance() : contact_;
  }
  private void setContact(Openapiv2$Contact value) {
    value.getClass();
  contact_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeContact(Openapiv2$Contact value) {
    value.getClass();
  if (contact_ != null &&
        contact_ != Openapiv2$Contact.getDefaultInstance()) {
      contact_ =
        Openapiv2$Contact.newBuilder(contact_).mergeFrom(value).buildPartial();
    } else {
      contact_ = value;
    }
  }
  private void clearContact() {  contact_ = null;
  }

  public static final int LICENSE_FIELD_NUMBER = 5;
  private Openapiv2$License license_;
  public boolean hasLicense() {
    return license_ != null;
  }
  public Openapiv2$License getLicense() {
    return license_ == null ? Openapiv2$License.getDefaultInstance() : license_;
  }
  private void setLicense(Openapiv2$License value) {
    value.getClass();
  license_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLicense(Openapiv2$License value) {
    value.getClass();
  if (license_ != null &&
        license_ != Openapiv2$License.getDefaultInstance()) {
      license_ =
        Openapiv2$License.newBuilder(license_).mergeFrom(value).buildPartial();
    } else {
      license_ = value;
    }
  }
  private void clearLicense() {  license_ = null;
  }

  public static final int VERSION_FIELD_NUMBER = 6;
  private java.lang.String version_;
  public java.lang.String getVersion() {
    return version_;
  }
  public com.google.protobuf.ByteString
      getVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(version_);
  }
  private void setVersion(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    version_ = value;
  }
  private void clearVersion() {
    version_ = getDefaultInstance().getVersion();
  }
  private void setVersionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();
  }

  public static final int EXTENSIONS_FIELD_NUMBER = 7;
  // Default entry describing the key and value types of the extensions map.
  private static final class InfoExtensionsDefaultHolder {
    static final MapEntryLite<
        java.lang.String, com.google.protobuf.Value> extensionsDefault =
            MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Value.getDefaultInstance());
  }
  private MapFieldLite<
      java.lang.String, com.google.protobuf.Value> extensions_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<java.lang.String, com.google.protobuf.Value>
  internalGetExtensions() {
    return extensions_;
  }
  private MapFieldLite<java.lang.String, com.google.protobuf.Value>
  internalGetMutableExtensions() {
    if (!extensions_.isMutable()) {
      extensions_ = extensions_.mutableCopy();
    }
    return extensions_;
  }

  public int getExtensionsCount() {
    return internalGetExtensions().size();
  }

  public boolean containsExtensions(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
  
    return internalGetExtensions().containsKey(key);
  }
  /**
   * Use {@link #getExtensionsMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, com.google.protobuf.Value> getExtensions() {
    return getExtensionsMap();
  }

  public java.util.Map<java.lang.String, com.google.protobuf.Value> getExtensionsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtensions());
  }

  public /* nullable */
com.google.protobuf.Value getExtensionsOrDefault(
      java.lang.String key,
      /* nullable */
com.google.protobuf.Value defaultValue) {
    java.lang.Class<?> keyClass = key.getClass();
  
    MapFieldLite<java.lang.String, com.google.protobuf.Value> map =
        internalGetExtensions();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public com.google.protobuf.Value getExtensionsOrThrow(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
  
    MapFieldLite<java.lang.String, com.google.protobuf.Value> map =
        internalGetExtensions();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<java.lang.String, com.google.protobuf.Value>
  getMutableExtensionsMap() {
    return internalGetMutableExtensions();
  }

  public static Openapiv2$Info parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Info parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Info parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Info parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Info parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Info parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Info parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Info parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Info parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Info parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Info parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Info parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InfoBuilder newBuilder() {
    return (InfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static InfoBuilder newBuilder(Openapiv2$Info prototype) {
    return (InfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class InfoBuilder extends
      GeneratedMessageLite.Builder<
        Openapiv2$Info, InfoBuilder> implements
      MessageLiteOrBuilder {
    private InfoBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  // Answers the lite runtime's requests for instances, builders, schema and parser.
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Openapiv2$Info();
      }
      case NEW_BUILDER: {
        return new InfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "title_",
            "description_",
            "termsOfService_",
            "contact_",
            "license_",
            "version_",
            "extensions_",
            InfoExtensionsDefaultHolder.extensionsDefault,
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\t\u0005\t\u0006\u0208\u00072";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Openapiv2$Info> parser = PARSER;
        if (parser == null) {
          synchronized (Openapiv2$Info.class) {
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


  private static final Openapiv2$Info DEFAULT_INSTANCE;
  static {
    Openapiv2$Info defaultInstance = new Openapiv2$Info();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Openapiv2$Info.class, defaultInstance);
  }

  public static Openapiv2$Info getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Openapiv2$Info> PARSER;

  public static com.google.protobuf.Parser<Openapiv2$Info> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

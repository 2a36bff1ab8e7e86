package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Swagger}
 */
public  final class Openapiv2$Swagger extends
    GeneratedMessageLite<Openapiv2$Swagger, Openapiv2$Swagger.SwaggerBuilder> implements
    // @@protoc_insertion_point(message_implements:grpc.gateway.protoc_gen_openapiv2.options.Swagger)
    MessageLiteOrBuilder {
  private Openapiv2$Swagger() {
    responses_ = MapFieldLite.emptyMapField();
    extensions_ = MapFieldLite.emptyMapField();
    swagger_ = "";
    host_ = "";
    basePath_ = "";
    schemes_ = emptyIntList();
    consumes_ = emptyProtobufList();
    produces_ = emptyProtobufList();
    security_ = emptyProtobufList();
  }
  public static final int SWAGGER_FIELD_NUMBER = 1;
  private String swagger_;
  /**
   * <pre>
   * Specifies the OpenAPI Specification version being used. It can be
   * used by the OpenAPI UI and other clients to interpret the API listing.
   * </pre>
   *
   * <code>string swagger = 1 [json_name = "swagger"];</code>
   * @return The swagger.
   */
  public String getSwagger() {
    return swagger_;
  }
  /**
   * <pre>
   * Specifies the OpenAPI Specification version being used. It can be
   * used by the OpenAPI UI and other clients to interpret the API listing.
   * </pre>
   *
   * <code>string swagger = 1 [json_name = "swagger"];</code>
   * @return The bytes for swagger.
   */
  public ByteString
      getSwaggerBytes() {
    return ByteString.copyFromUtf8(swagger_);
  }
  /**
   * <pre>
   * Specifies the OpenAPI Specification version being used. It can be
   * used by the OpenAPI UI and other clients to interpret the API listing.
   * </pre>
   *
   * <code>string swagger = 1 [json_name = "swagger"];</code>
   * @param value The swagger to set.
   */
  private void setSwagger(
      String value) {
    value.getClass();

    swagger_ = value;
  }
  /**
   * <pre>
   * Specifies the OpenAPI Specification version being used. It can be
   * used by the OpenAPI UI and other clients to interpret the API listing.
   * </pre>
   *
   * <code>string swagger = 1 [json_name = "swagger"];</code>
   */
  private void clearSwagger() {

    swagger_ = getDefaultInstance().getSwagger();
  }
  /**
   * <pre>
   * Specifies the OpenAPI Specification version being used. It can be
   * used by the OpenAPI UI and other clients to interpret the API listing.
   * </pre>
   *
   * <code>string swagger = 1 [json_name = "swagger"];</code>
   * @param value The bytes for swagger to set.
   */
  private void setSwaggerBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    swagger_ = value.toStringUtf8();
  }

  public static final int INFO_FIELD_NUMBER = 2;
  private Openapiv2$Info info_;
  /**
   * <pre>
   * General information about the API.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.Info info = 2 [json_name = "info"];</code>
   */
  public boolean hasInfo() {
    return info_ != null;
  }
  /**
   * <pre>
   * General information about the API.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.Info info = 2 [json_name = "info"];</code>
   * @return The info.
   */
  public Openapiv2$Info getInfo() {
    return info_ == null ? Openapiv2$Info.getDefaultInstance() : info_;
  }
  /**
   * <pre>
   * General information about the API.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.Info info = 2 [json_name = "info"];</code>
   */
  private void setInfo(Openapiv2$Info value) {
    value.getClass();
  info_ = value;

    }
  /**
   * <pre>
   * General information about the API.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.Info info = 2 [json_name = "info"];</code>
   */
  private void mergeInfo(Openapiv2$Info value) {
    value.getClass();
  if (info_ != null &&
        info_ != Openapiv2$Info.getDefaultInstance()) {
      info_ =
        Openapiv2$Info.newBuilder(info_).mergeFrom(value).buildPartial();
    } else {
      info_ = value;
    }

  }
  /**
   * <pre>
   * General information about the API.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.Info info = 2 [json_name = "info"];</code>
   */
  private void clearInfo() {  info_ = null;

  }

  public static final int HOST_FIELD_NUMBER = 3;
  private String host_;
  /**
   * <pre>
   * The host (name or ip) of the API. Example: &quot;swagger.io&quot;
   * </pre>
   *
   * <code>string host = 3 [json_name = "host"];</code>
   * @return The host.
   */
  public String getHost() {
    return host_;
  }
  /**
   * <pre>
   * The host (name or ip) of the API. Example: &quot;swagger.io&quot;
   * </pre>
   *
   * <code>string host = 3 [json_name = "host"];</code>
   * @return The bytes for host.
   */
  public ByteString
      getHostBytes() {
    return ByteString.copyFromUtf8(host_);
  }
  /**
   * <pre>
   * The host (name or ip) of the API. Example: &quot;swagger.io&quot;
   * </pre>
   *
   * <code>string host = 3 [json_name = "host"];</code>
   * @param value The host to set.
   */
  private void setHost(
      String value) {
    value.getClass();

    host_ = value;
  }
  /**
   * <pre>
   * The host (name or ip) of the API. Example: &quot;swagger.io&quot;
   * </pre>
   *
   * <code>string host = 3 [json_name = "host"];</code>
   */
  private void clearHost() {

    host_ = getDefaultInstance().getHost();
  }
  /**
   * <pre>
   * The host (name or ip) of the API. Example: &quot;swagger.io&quot;
   * </pre>
   *
   * <code>string host = 3 [json_name = "host"];</code>
   * @param value The bytes for host to set.
   */
  private void setHostBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    host_ = value.toStringUtf8();
  }

  public static final int BASE_PATH_FIELD_NUMBER = 4;
  private String basePath_;
  /**
   * <pre>
   * The base path to the API. Example: &quot;/v1&quot;.
   * </pre>
   *
   * <code>string base_path = 4 [json_name = "basePath"];</code>
   * @return The basePath.
   */
  public String getBasePath() {
    return basePath_;
  }
  /**
   * <pre>
   * The base path to the API. Example: &quot;/v1&quot;.
   * </pre>
   *
   * <code>string base_path = 4 [json_name = "basePath"];</code>
   * @return The bytes for basePath.
   */
  public ByteString
      getBasePathBytes() {
    return ByteString.copyFromUtf8(basePath_);
  }
  /**
   * <pre>
   * The base path to the API. Example: &quot;/v1&quot;.
   * </pre>
   *
   * <code>string base_path = 4 [json_name = "basePath"];</code>
   * @param value The basePath to set.
   */
  private void setBasePath(
      String value) {
    value.getClass();

    basePath_ = value;
  }
  /**
   * <pre>
   * The base path to the API. Example: &quot;/v1&quot;.
   * </pre>
   *
   * <code>string base_path = 4 [json_name = "basePath"];</code>
   */
  private void clearBasePath() {

    basePath_ = getDefaultInstance().getBasePath();
  }
  /**
   * <pre>
   * The base path to the API. Example: &quot;/v1&quot;.
   * </pre>
   *
   * <code>string base_path = 4 [json_name = "basePath"];</code>
   * @param value The bytes for basePath to set.
   */
  private void setBasePathBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    basePath_ = value.toStringUtf8();
  }

  public static final int SCHEMES_FIELD_NUMBER = 5;
  private Internal.IntList schemes_;
  private static final Internal.ListAdapter.Converter<
      Integer, grpc.gateway.protoc_gen_openapiv2.options.Scheme> schemes_converter_ =
          new Internal.ListAdapter.Converter<Integer, grpc.gateway.protoc_gen_openapiv2.options.Scheme>() {
            @Override
            public grpc.gateway.protoc_gen_openapiv2.options.Scheme convert(Integer from) {
              grpc.gateway.protoc_gen_openapiv2.options.Scheme result = grpc.gateway.protoc_gen_openapiv2.options.Scheme.forNumber(from);
              return result == null ? grpc.gateway.protoc_gen_openapiv2.options.Scheme.UNRECOGNIZED : result;
            }
          };
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @return A list containing the schemes.
   */
  public List<grpc.gateway.protoc_gen_openapiv2.options.Scheme> getSchemesList() {
    return new Internal.ListAdapter<Integer, grpc.gateway.protoc_gen_openapiv2.options.Scheme>(schemes_, schemes_converter_);
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @return The count of schemes.
   */
  public int getSchemesCount() {
    return schemes_.size();
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param index The index of the element to return.
   * @return The schemes at the given index.
   */
  public grpc.gateway.protoc_gen_openapiv2.options.Scheme getSchemes(int index) {
    return schemes_converter_.convert(schemes_.getInt(index));
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @return A list containing the enum numeric values on the wire for schemes.
   */
  public List<Integer>
  getSchemesValueList() {
    return schemes_;
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of schemes at the given index.
   */
  public int getSchemesValue(int index) {
    return schemes_.getInt(index);
  }
  private int schemesMemoizedSerializedSize;
  private void ensureSchemesIsMutable() {
    Internal.IntList tmp = schemes_;
    if (!tmp.isModifiable()) {
      schemes_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param value The enum numeric value on the wire for schemes to set.
   */
  private void setSchemesValue(
      int index, int value) {
    ensureSchemesIsMutable();
    schemes_.setInt(index, value);
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param value The enum numeric value on the wire for schemes to add.
   */
  private void addSchemesValue(int value) {
    ensureSchemesIsMutable();
    schemes_.addInt(value);
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param index The index to set the value at.
   * @param value The schemes to set.
   */
  private void setSchemes(
      int index, grpc.gateway.protoc_gen_openapiv2.options.Scheme value) {
    value.getClass();
    ensureSchemesIsMutable();
    schemes_.setInt(index, value.getNumber());
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param value The schemes to add.
   */
  private void addSchemes(
      grpc.gateway.protoc_gen_openapiv2.options.Scheme value) {
    value.getClass();
    ensureSchemesIsMutable();
        schemes_.addInt(value.getNumber());
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param values The enum numeric values on the wire for schemes to add.
   */
  private void addAllSchemesValue(
      Iterable<Integer> values) {
    ensureSchemesIsMutable();
    for (int value : values) {
      schemes_.addInt(value);
    }
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   * @param values The schemes to add.
   */
  private void addAllSchemes(
      Iterable<? extends grpc.gateway.protoc_gen_openapiv2.options.Scheme> values) {
    ensureSchemesIsMutable();
    for (grpc.gateway.protoc_gen_openapiv2.options.Scheme value : values) {
      schemes_.addInt(value.getNumber());
    }
  }
  /**
   * <pre>
   * The transfer protocol of the API.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 5 [json_name = "schemes"];</code>
   */
  private void clearSchemes() {
    schemes_ = emptyIntList();
  }

  public static final int CONSUMES_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> consumes_;
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @return A list containing the consumes.
   */
  public List<String>
      getConsumesList() {
    return consumes_;
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @return The count of consumes.
   */
  public int getConsumesCount() {
    return consumes_.size();
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param index The index of the element to return.
   * @return The consumes at the given index.
   */
  public String getConsumes(int index) {
    return consumes_.get(index);
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param index The index of the value to return.
   * @return The bytes of the consumes at the given index.
   */
  public ByteString getConsumesBytes(int index) {
    return ByteString.copyFromUtf8(
        consumes_.get(index));
  }
  private void ensureConsumesIsMutable() {
    Internal.ProtobufList<String> tmp = consumes_;
    if (!tmp.isModifiable()) {
      consumes_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param index The index to set the value at.
   * @param value The consumes to set.
   */
  private void setConsumes(
      int index,
      String value) {
    value.getClass();
    ensureConsumesIsMutable();
    consumes_.set(index, value);
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param value The consumes to add.
   */
  private void addConsumes(
      String value) {
    value.getClass();
    ensureConsumesIsMutable();
    consumes_.add(value);
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param values The consumes to add.
   */
  private void addAllConsumes(
      Iterable<String> values) {
    ensureConsumesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, consumes_);
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   */
  private void clearConsumes() {
    consumes_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of MIME types accepted by the API.
   * </pre>
   *
   * <code>repeated string consumes = 6 [json_name = "consumes"];</code>
   * @param value The bytes of the consumes to add.
   */
  private void addConsumesBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureConsumesIsMutable();
    consumes_.add(value.toStringUtf8());
  }

  public static final int PRODUCES_FIELD_NUMBER = 7;
  private Internal.ProtobufList<String> produces_;
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @return A list containing the produces.
   */
  public List<String>
      getProducesList() {
    return produces_;
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @return The count of produces.
   */
  public int getProducesCount() {
    return produces_.size();
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param index The index of the element to return.
   * @return The produces at the given index.
   */
  public String getProduces(int index) {
    return produces_.get(index);
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param index The index of the value to return.
   * @return The bytes of the produces at the given index.
   */
  public ByteString getProducesBytes(int index) {
    return ByteString.copyFromUtf8(
        produces_.get(index));
  }
  private void ensureProducesIsMutable() {
    Internal.ProtobufList<String> tmp = produces_;
    if (!tmp.isModifiable()) {
      produces_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param index The index to set the value at.
   * @param value The produces to set.
   */
  private void setProduces(
      int index,
      String value) {
    value.getClass();
    ensureProducesIsMutable();
    produces_.set(index, value);
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param value The produces to add.
   */
  private void addProduces(
      String value) {
    value.getClass();
    ensureProducesIsMutable();
    produces_.add(value);
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param values The produces to add.
   */
  private void addAllProduces(
      Iterable<String> values) {
    ensureProducesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, produces_);
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   */
  private void clearProduces() {
    produces_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of MIME types the API can produce.
   * </pre>
   *
   * <code>repeated string produces = 7 [json_name = "produces"];</code>
   * @param value The bytes of the produces to add.
   */
  private void addProducesBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureProducesIsMutable();
    produces_.add(value.toStringUtf8());
  }

  public static final int RESPONSES_FIELD_NUMBER = 10;
  private static final class ResponsesDefaultHolder {
    static final MapEntryLite<
        String, Openapiv2$Response> responsesDefaultEntry =
            MapEntryLite
            .newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    Openapiv2$Response.getDefaultInstance());
  }
  private MapFieldLite<
      String, Openapiv2$Response> responses_;
  private MapFieldLite<String, Openapiv2$Response> internalGetResponses() {
    return responses_;
  }
  private MapFieldLite<String, Openapiv2$Response> internalGetMutableResponses() {
    if (!responses_.isMutable()) {
      responses_ = responses_.mutableCopy();
    }
    return responses_;
  }
  public int getResponsesCount() {
    return internalGetResponses().size();
  }
  public boolean containsResponses(
      String key) {
    key.getClass();
    return internalGetResponses().containsKey(key);
  }
  /**
   * Use {@link #getResponsesMap()} instead.
   */
  @Deprecated
  public Map<String, Openapiv2$Response> getResponses() {
    return getResponsesMap();
  }
  /**
   * <pre>
   * Information about responses that can be sent by this API. This may be used
   * to define a set of responses that can be used across operations. This should
   * not be confused with the global default values for response.
   * </pre>
   *
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 10 [json_name = "responses"];</code>
   */
  public Map<String, Openapiv2$Response> getResponsesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetResponses());
  }
  /**
   * <pre>
   * Information about responses that can be sent by this API. This may be used
   * to define a set of responses that can be used across operations. This should
   * not be confused with the global default values for response.
   * </pre>
   *
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 10 [json_name = "responses"];</code>
   */
  public Openapiv2$Response getResponsesOrDefault(
      String key,
      Openapiv2$Response defaultValue) {
    key.getClass();
    MapFieldLite<String, Openapiv2$Response> map =
        internalGetResponses();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Information about responses that can be sent by this API. This may be used
   * to define a set of responses that can be used across operations. This should
   * not be confused with the global default values for response.
   * </pre>
   *
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 10 [json_name = "responses"];</code>
   */
  public Openapiv2$Response getResponsesOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, Openapiv2$Response> map =
        internalGetResponses();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, Openapiv2$Response> getMutableResponsesMap() {
    return internalGetMutableResponses();
  }


  public static final int SECURITY_DEFINITIONS_FIELD_NUMBER = 11;
  private Openapiv2$SecurityDefinitions securityDefinitions_;
  /**
   * <pre>
   * Security scheme definitions that can be used across the specification.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.SecurityDefinitions security_definitions = 11 [json_name = "securityDefinitions"];</code>
   */
  public boolean hasSecurityDefinitions() {
    return securityDefinitions_ != null;
  }
  /**
   * <pre>
   * Security scheme definitions that can be used across the specification.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.SecurityDefinitions security_definitions = 11 [json_name = "securityDefinitions"];</code>
   * @return The securityDefinitions.
   */
  public Openapiv2$SecurityDefinitions getSecurityDefinitions() {
    return securityDefinitions_ == null ? Openapiv2$SecurityDefinitions.getDefaultInstance() : securityDefinitions_;
  }
  /**
   * <pre>
   * Security scheme definitions that can be used across the specification.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.SecurityDefinitions security_definitions = 11 [json_name = "securityDefinitions"];</code>
   */
  private void setSecurityDefinitions(Openapiv2$SecurityDefinitions value) {
    value.getClass();
  securityDefinitions_ = value;

    }
  /**
   * <pre>
   * Security scheme definitions that can be used across the specification.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.SecurityDefinitions security_definitions = 11 [json_name = "securityDefinitions"];</code>
   */
  private void mergeSecurityDefinitions(Openapiv2$SecurityDefinitions value) {
    value.getClass();
  if (securityDefinitions_ != null &&
        securityDefinitions_ != Openapiv2$SecurityDefinitions.getDefaultInstance()) {
      securityDefinitions_ =
        Openapiv2$SecurityDefinitions.newBuilder(securityDefinitions_).mergeFrom(value).buildPartial();
    } else {
      securityDefinitions_ = value;
    }

  }
  /**
   * <pre>
   * Security scheme definitions that can be used across the specification.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.SecurityDefinitions security_definitions = 11 [json_name = "securityDefinitions"];</code>
   */
  private void clearSecurityDefinitions() {  securityDefinitions_ = null;

  }

  public static final int SECURITY_FIELD_NUMBER = 12;
  private Internal.ProtobufList<Openapiv2$SecurityRequirement> security_;
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  public List<Openapiv2$SecurityRequirement> getSecurityList() {
    return security_;
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  public List<? extends Openapiv2$SecurityRequirementOrBuilder>
      getSecurityOrBuilderList() {
    return security_;
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  public int getSecurityCount() {
    return security_.size();
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  public Openapiv2$SecurityRequirement getSecurity(int index) {
    return security_.get(index);
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  public Openapiv2$SecurityRequirementOrBuilder getSecurityOrBuilder(
      int index) {
    return security_.get(index);
  }
  private void ensureSecurityIsMutable() {
    Internal.ProtobufList<Openapiv2$SecurityRequirement> tmp = security_;
    if (!tmp.isModifiable()) {
      security_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void setSecurity(
      int index, Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.set(index, value);
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void addSecurity(Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.add(value);
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void addSecurity(
      int index, Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.add(index, value);
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void addAllSecurity(
      Iterable<? extends Openapiv2$SecurityRequirement> values) {
    ensureSecurityIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, security_);
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void clearSecurity() {
    security_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A declaration of which security schemes are applied for the API as a whole.
   * The list of values describes alternative security schemes that can be used
   * (that is, there is a logical OR between the security requirements).
   * Individual operations can override this definition.
   * </pre>
   *
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12 [json_name = "security"];</code>
   */
  private void removeSecurity(int index) {
    ensureSecurityIsMutable();
    security_.remove(index);
  }

  public static final int EXTERNAL_DOCS_FIELD_NUMBER = 14;
  private Openapiv2$ExternalDocumentation externalDocs_;
  /**
   * <pre>
   * Additional external documentation.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 14 [json_name = "externalDocs"];</code>
   */
  public boolean hasExternalDocs() {
    return externalDocs_ != null;
  }
  /**
   * <pre>
   * Additional external documentation.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 14 [json_name = "externalDocs"];</code>
   * @return The externalDocs.
   */
  public Openapiv2$ExternalDocumentation getExternalDocs() {
    return externalDocs_ == null ? Openapiv2$ExternalDocumentation.getDefaultInstance() : externalDocs_;
  }
  /**
   * <pre>
   * Additional external documentation.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 14 [json_name = "externalDocs"];</code>
   */
  private void setExternalDocs(Openapiv2$ExternalDocumentation value) {
    value.getClass();
  externalDocs_ = value;

    }
  /**
   * <pre>
   * Additional external documentation.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 14 [json_name = "externalDocs"];</code>
   */
  private void mergeExternalDocs(Openapiv2$ExternalDocumentation value) {
    value.getClass();
  if (externalDocs_ != null &&
        externalDocs_ != Openapiv2$ExternalDocumentation.getDefaultInstance()) {
      externalDocs_ =
        Openapiv2$ExternalDocumentation.newBuilder(externalDocs_).mergeFrom(value).buildPartial();
    } else {
      externalDocs_ = value;
    }

  }
  /**
   * <pre>
   * Additional external documentation.
   * </pre>
   *
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 14 [json_name = "externalDocs"];</code>
   */
  private void clearExternalDocs() {  externalDocs_ = null;

  }

  public static final int EXTENSIONS_FIELD_NUMBER = 15;
  private static final class ExtensionsDefaultHolder {
    static final MapEntryLite<
        String, Value> extensionsDefaultEntry =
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
   * <pre>
   * Custom properties that start with &quot;x-&quot; such as &quot;x-foo&quot; used to describe
   * extra functionality that is not covered by the standard OpenAPI Specification.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 15 [json_name = "extensions"];</code>
   */
  public Map<String, Value> getExtensionsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtensions());
  }
  /**
   * <pre>
   * Custom properties that start with &quot;x-&quot; such as &quot;x-foo&quot; used to describe
   * extra functionality that is not covered by the standard OpenAPI Specification.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 15 [json_name = "extensions"];</code>
   */
  public Value getExtensionsOrDefault(
      String key,
      Value defaultValue) {
    key.getClass();
    MapFieldLite<String, Value> map =
        internalGetExtensions();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Custom properties that start with &quot;x-&quot; such as &quot;x-foo&quot; used to describe
   * extra functionality that is not covered by the standard OpenAPI Specification.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 15 [json_name = "extensions"];</code>
   */
  public Value getExtensionsOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, Value> map =
        internalGetExtensions();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, Value> getMutableExtensionsMap() {
    return internalGetMutableExtensions();
  }

  public static Openapiv2$Swagger parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Swagger parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Swagger parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Swagger parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Swagger parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Swagger parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Swagger parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Swagger parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Swagger parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Swagger parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Swagger parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Swagger parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SwaggerBuilder newBuilder() {
    return (SwaggerBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SwaggerBuilder newBuilder(Openapiv2$Swagger prototype) {
    return (SwaggerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Swagger}
   */
  public static final class SwaggerBuilder extends
      GeneratedMessageLite.Builder<
        Openapiv2$Swagger, SwaggerBuilder> implements
      // @@protoc_insertion_point(builder_implements:grpc.gateway.protoc_gen_openapiv2.options.Swagger)
      MessageLiteOrBuilder {
    // Construct using grpc.gateway.protoc_gen_openapiv2.options.Openapiv2$Swagger.newBuilder()
    private SwaggerBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Openapiv2$Swagger();
      }
      case NEW_BUILDER: {
        return new SwaggerBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "swagger_",
            "info_",
            "host_",
            "basePath_",
            "schemes_",
            "consumes_",
            "produces_",
            "responses_",
            ResponsesDefaultHolder.responsesDefaultEntry,
            "securityDefinitions_",
            "security_",
            Openapiv2$SecurityRequirement.class,
            "externalDocs_",
            "extensions_",
            ExtensionsDefaultHolder.extensionsDefaultEntry,
          };
          String info =
              "\u0000\u000c\u0000\u0000\u0001\u000f\u000c\u0002\u0004\u0000\u0001\u0208\u0002\t" +
              "\u0003\u0208\u0004\u0208\u0005,\u0006\u021a\u0007\u021a\n2\u000b\t\u000c\u001b" +
              "\u000e\t\u000f2";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Openapiv2$Swagger> parser = PARSER;
        if (parser == null) {
          synchronized (Openapiv2$Swagger.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:grpc.gateway.protoc_gen_openapiv2.options.Swagger)
  private static final Openapiv2$Swagger DEFAULT_INSTANCE;
  static {
    Openapiv2$Swagger defaultInstance = new Openapiv2$Swagger();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Openapiv2$Swagger.class, defaultInstance);
  }

  public static Openapiv2$Swagger getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Openapiv2$Swagger> PARSER;

  public static Parser<Openapiv2$Swagger> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

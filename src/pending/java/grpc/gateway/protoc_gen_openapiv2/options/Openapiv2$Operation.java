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
 * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Operation}
 */
public final class Openapiv2$Operation extends GeneratedMessageLite<Openapiv2$Operation, Openapiv2$Operation.Builder> implements MessageLiteOrBuilder {
  private int schemesMemoizedSerializedSize;

  private Openapiv2$Operation() {
    responses_ = MapFieldLite.emptyMapField();
    extensions_ = MapFieldLite.emptyMapField();
    tags_ = emptyProtobufList();
    summary_ = "";
    description_ = "";
    operationId_ = "";
    consumes_ = emptyProtobufList();
    produces_ = emptyProtobufList();
    schemes_ = emptyIntList();
    security_ = emptyProtobufList();
  }

  public static final int TAGS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> tags_;
  /**
   * <code>repeated string tags = 1;</code>
   * @return A list containing the tags.
   */
  public List<String> getTagsList() {
    return tags_;
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @return The count of tags.
   */
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @param index The index of the element to return.
   * @return The tags at the given index.
   */
  public String getTags(int index) {
    return tags_.get(index);
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the tags at the given index.
   */
  public ByteString getTagsBytes(int index) {
    return ByteString.copyFromUtf8(tags_.get(index));
  }
  private void ensureTagsIsMutable() {
    // Check if the list is immutable. If so, create a mutable copy.
    if (!tags_.isModifiable()) {
      tags_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tags_);
     }
  }

  /**
   * <code>repeated string tags = 1;</code>
   * @param index The index to set the value at.
   * @param value The tags to set.
   */
  private void setTags(
      int index,
      String value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.set(index, value);
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @param value The tags to add.
   */
  private void addTags(
      String value) {
    value.getClass();
  ensureTagsIsMutable();
    tags_.add(value);
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @param values The tags to add.
   */
  private void addAllTags(
      Iterable<String> values) {
    ensureTagsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tags_);
  }
  /**
   * <code>repeated string tags = 1;</code>
   */
  private void clearTags() {
    tags_ = emptyProtobufList();
  }
  /**
   * <code>repeated string tags = 1;</code>
   * @param value The bytes of the tags to add.
   */
  private void addTagsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureTagsIsMutable();
    tags_.add(value.toStringUtf8());
  }

  public static final int SUMMARY_FIELD_NUMBER = 2;
  private String summary_;
  /**
   * <code>string summary = 2;</code>
   * @return The summary.
   */
  public String getSummary() {
    return summary_;
  }
  /**
   * <code>string summary = 2;</code>
   * @return The bytes for summary.
   */
  public ByteString getSummaryBytes() {
    return ByteString.copyFromUtf8(summary_);
  }
  /**
   * <code>string summary = 2;</code>
   * @param value The summary to set.
   */
  private void setSummary(
      String value) {
    value.getClass();
  
    summary_ = value;
  }
  /**
   * <code>string summary = 2;</code>
   */
  private void clearSummary() {
    
    summary_ = getDefaultInstance().getSummary();
  }
  /**
   * <code>string summary = 2;</code>
   * @param value The bytes for summary to set.
   */
  private void setSummaryBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    summary_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <code>string description = 3;</code>
   * @return The description.
   */
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 3;</code>
   * @return The bytes for description.
   */
  public ByteString getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 3;</code>
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 3;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 3;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static final int EXTERNAL_DOCS_FIELD_NUMBER = 4;
  private Openapiv2$ExternalDocumentation externalDocs_;
  /**
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 4;</code>
   */
  public boolean hasExternalDocs() {
    return externalDocs_ != null;
  }
  /**
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 4;</code>
   */
  public Openapiv2$ExternalDocumentation getExternalDocs() {
    return externalDocs_ == null ? Openapiv2$ExternalDocumentation.getDefaultInstance() : externalDocs_;
  }
  /**
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 4;</code>
   */
  private void setExternalDocs(Openapiv2$ExternalDocumentation value) {
    value.getClass();
  externalDocs_ = value;
    
    }
  /**
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 4;</code>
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
   * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 4;</code>
   */
  private void clearExternalDocs() {  externalDocs_ = null;
    
  }

  public static final int OPERATION_ID_FIELD_NUMBER = 5;
  private String operationId_;
  /**
   * <code>string operation_id = 5;</code>
   * @return The operationId.
   */
  public String getOperationId() {
    return operationId_;
  }
  /**
   * <code>string operation_id = 5;</code>
   * @return The bytes for operationId.
   */
  public ByteString getOperationIdBytes() {
    return ByteString.copyFromUtf8(operationId_);
  }
  /**
   * <code>string operation_id = 5;</code>
   * @param value The operationId to set.
   */
  private void setOperationId(
      String value) {
    value.getClass();
  
    operationId_ = value;
  }
  /**
   * <code>string operation_id = 5;</code>
   */
  private void clearOperationId() {
    
    operationId_ = getDefaultInstance().getOperationId();
  }
  /**
   * <code>string operation_id = 5;</code>
   * @param value The bytes for operationId to set.
   */
  private void setOperationIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    operationId_ = value.toStringUtf8();
  }

  public static final int CONSUMES_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> consumes_;
  /**
   * <code>repeated string consumes = 6;</code>
   * @return A list containing the consumes.
   */
  public List<String> getConsumesList() {
    return consumes_;
  }
  /**
   * <code>repeated string consumes = 6;</code>
   * @return The count of consumes.
   */
  public int getConsumesCount() {
    return consumes_.size();
  }
  /**
   * <code>repeated string consumes = 6;</code>
   * @param index The index of the element to return.
   * @return The consumes at the given index.
   */
  public String getConsumes(int index) {
    return consumes_.get(index);
  }
  /**
   * <code>repeated string consumes = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the consumes at the given index.
   */
  public ByteString getConsumesBytes(int index) {
    return ByteString.copyFromUtf8(consumes_.get(index));
  }
  private void ensureConsumesIsMutable() {
    // Check if the list is immutable. If so, create a mutable copy.
    if (!consumes_.isModifiable()) {
      consumes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(consumes_);
     }
  }

  /**
   * <code>repeated string consumes = 6;</code>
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
   * <code>repeated string consumes = 6;</code>
   * @param value The consumes to add.
   */
  private void addConsumes(
      String value) {
    value.getClass();
  ensureConsumesIsMutable();
    consumes_.add(value);
  }
  /**
   * <code>repeated string consumes = 6;</code>
   * @param values The consumes to add.
   */
  private void addAllConsumes(
      Iterable<String> values) {
    ensureConsumesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, consumes_);
  }
  /**
   * <code>repeated string consumes = 6;</code>
   */
  private void clearConsumes() {
    consumes_ = emptyProtobufList();
  }
  /**
   * <code>repeated string consumes = 6;</code>
   * @param value The bytes of the consumes to add.
   */
  private void addConsumesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureConsumesIsMutable();
    consumes_.add(value.toStringUtf8());
  }

  public static final int PRODUCES_FIELD_NUMBER = 7;
  private Internal.ProtobufList<String> produces_;
  /**
   * <code>repeated string produces = 7;</code>
   * @return A list containing the produces.
   */
  public List<String> getProducesList() {
    return produces_;
  }
  /**
   * <code>repeated string produces = 7;</code>
   * @return The count of produces.
   */
  public int getProducesCount() {
    return produces_.size();
  }
  /**
   * <code>repeated string produces = 7;</code>
   * @param index The index of the element to return.
   * @return The produces at the given index.
   */
  public String getProduces(int index) {
    return produces_.get(index);
  }
  /**
   * <code>repeated string produces = 7;</code>
   * @param index The index of the value to return.
   * @return The bytes of the produces at the given index.
   */
  public ByteString getProducesBytes(int index) {
    return ByteString.copyFromUtf8(produces_.get(index));
  }
  private void ensureProducesIsMutable() {
    // Check if the list is immutable. If so, create a mutable copy.
    if (!produces_.isModifiable()) {
      produces_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(produces_);
     }
  }

  /**
   * <code>repeated string produces = 7;</code>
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
   * <code>repeated string produces = 7;</code>
   * @param value The produces to add.
   */
  private void addProduces(
      String value) {
    value.getClass();
  ensureProducesIsMutable();
    produces_.add(value);
  }
  /**
   * <code>repeated string produces = 7;</code>
   * @param values The produces to add.
   */
  private void addAllProduces(
      Iterable<String> values) {
    ensureProducesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, produces_);
  }
  /**
   * <code>repeated string produces = 7;</code>
   */
  private void clearProduces() {
    produces_ = emptyProtobufList();
  }
  /**
   * <code>repeated string produces = 7;</code>
   * @param value The bytes of the produces to add.
   */
  private void addProducesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureProducesIsMutable();
    produces_.add(value.toStringUtf8());
  }

  public static final int RESPONSES_FIELD_NUMBER = 9;
  private static final class ResponsesEntryHolder {
    static final MapEntryLite<
        String, Openapiv2$Response> responsesEntry =
            MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            Openapiv2$Response.getDefaultInstance());
  }
  private MapFieldLite<
      String, Openapiv2$Response> responses_;
  private MapFieldLite<String, Openapiv2$Response>
  internalGetResponses() {
    return responses_;
  }

  private MapFieldLite<String, Openapiv2$Response>
  internalGetMutableResponses() {
    if (!responses_.isMutable()) {
      responses_ = responses_.mutableCopy();
    }
    return responses_;
  }

  /**
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
  public int getResponsesCount() {
    return internalGetResponses().size();
  }
  /**
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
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
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
  public Map<String, Openapiv2$Response> getResponsesMap() {
    return Collections.unmodifiableMap(
        internalGetResponses());
  }
  /**
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
  public Openapiv2$Response getResponsesOrDefault(
      String key,
      Openapiv2$Response defaultValue) {
    key.getClass();
    Map<String, Openapiv2$Response> map =
        internalGetResponses();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
  public Openapiv2$Response getResponsesOrThrow(
      String key) {
    key.getClass();
    Map<String, Openapiv2$Response> map =
        internalGetResponses();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;string, .grpc.gateway.protoc_gen_openapiv2.options.Response&gt; responses = 9;</code>
   */
  private Map<String, Openapiv2$Response>
  getMutableResponsesMap() {
    return internalGetMutableResponses();
  }

  public static final int SCHEMES_FIELD_NUMBER = 10;
  private Internal.IntList schemes_;
  private static final Internal.ListAdapter.Converter<
      Integer, Openapiv2$Scheme> schemes_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, Openapiv2$Scheme>() {
            @Override
            public Openapiv2$Scheme convert(Integer from) {
              Openapiv2$Scheme result = Openapiv2$Scheme.forNumber(from);
              return result == null ? Openapiv2$Scheme.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @return A list containing the schemes.
   */
  public List<Openapiv2$Scheme> getSchemesList() {
    return new Internal.ListAdapter<
        Integer, Openapiv2$Scheme>(schemes_, schemes_converter_);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @return The count of schemes.
   */
  public int getSchemesCount() {
    return schemes_.size();
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param index The index of the element to return.
   * @return The schemes at the given index.
   */
  public Openapiv2$Scheme getSchemes(int index) {
    return schemes_converter_.convert(schemes_.getInt(index));
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @return A list containing the enum numeric values on the wire for schemes.
   */
  public List<Integer>
  getSchemesValueList() {
    return schemes_;
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of schemes at the given index.
   */
  public int getSchemesValue(int index) {
    return schemes_.getInt(index);
  }
  private void ensureSchemesIsMutable() {
    // Check if the list is immutable. If so, create a mutable copy.
    if (!schemes_.isModifiable()) {
      schemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(schemes_);
     }
  }

  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param index The index to set the value at.
   * @param value The schemes to set.
   */
  private void setSchemes(
      int index, Openapiv2$Scheme value) {
    value.getClass();
  ensureSchemesIsMutable();
    schemes_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param value The schemes to add.
   */
  private void addSchemes(Openapiv2$Scheme value) {
    value.getClass();
  ensureSchemesIsMutable();
    schemes_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param values The schemes to add.
   */
  private void addAllSchemes(
      Iterable<? extends Openapiv2$Scheme> values) {
    ensureSchemesIsMutable();
    for (Openapiv2$Scheme value : values) {
      schemes_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   */
  private void clearSchemes() {
    schemes_ = emptyIntList();
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for schemes to set.
   */
  private void setSchemesValue(
      int index, int value) {
      ensureSchemesIsMutable();
      schemes_.setInt(index, value);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param value The enum numeric value on the wire for schemes to add.
   */
  private void addSchemesValue(int value) {
      ensureSchemesIsMutable();
      schemes_.addInt(value);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.Scheme schemes = 10;</code>
   * @param values The enum numeric values on the wire for schemes to add.
   */
  private void addAllSchemesValue(
      Iterable<Integer> values) {
      ensureSchemesIsMutable();
    for (int value : values) {
      schemes_.addInt(value);
    }
  }

  public static final int DEPRECATED_FIELD_NUMBER = 11;
  private boolean deprecated_;
  /**
   * <code>bool deprecated = 11;</code>
   * @return The deprecated.
   */
  public boolean getDeprecated() {
    return deprecated_;
  }
  /**
   * <code>bool deprecated = 11;</code>
   * @param value The deprecated to set.
   */
  private void setDeprecated(boolean value) {

    deprecated_ = value;
  }
  /**
   * <code>bool deprecated = 11;</code>
   */
  private void clearDeprecated() {

    deprecated_ = false;
  }

  public static final int SECURITY_FIELD_NUMBER = 12;
  private Internal.ProtobufList<Openapiv2$SecurityRequirement> security_;
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  public List<Openapiv2$SecurityRequirement> getSecurityList() {
    return security_;
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  public List<? extends Openapiv2$SecurityRequirementOrBuilder>
      getSecurityOrBuilderList() {
    return security_;
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  public int getSecurityCount() {
    return security_.size();
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  public Openapiv2$SecurityRequirement getSecurity(int index) {
    return security_.get(index);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  public Openapiv2$SecurityRequirementOrBuilder getSecurityOrBuilder(
      int index) {
    return security_.get(index);
  }
  private void ensureSecurityIsMutable() {
    // Check if the list is immutable. If so, create a mutable copy.
    if (!security_.isModifiable()) {
      security_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(security_);
     }
  }

  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void setSecurity(
      int index, Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.set(index, value);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void addSecurity(Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.add(value);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void addSecurity(
      int index, Openapiv2$SecurityRequirement value) {
    value.getClass();
  ensureSecurityIsMutable();
    security_.add(index, value);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void addAllSecurity(
      Iterable<? extends Openapiv2$SecurityRequirement> values) {
    ensureSecurityIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, security_);
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void clearSecurity() {
    security_ = emptyProtobufList();
  }
  /**
   * <code>repeated .grpc.gateway.protoc_gen_openapiv2.options.SecurityRequirement security = 12;</code>
   */
  private void removeSecurity(int index) {
    ensureSecurityIsMutable();
    security_.remove(index);
  }

  public static final int EXTENSIONS_FIELD_NUMBER = 13;
  private static final class ExtensionsEntryHolder {
    static final MapEntryLite<
        String, Value> extensionsEntry =
            MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            Value.getDefaultInstance());
  }
  private MapFieldLite<
      String, Value> extensions_;
  private MapFieldLite<String, Value>
  internalGetExtensions() {
    return extensions_;
  }

  private MapFieldLite<String, Value>
  internalGetMutableExtensions() {
    if (!extensions_.isMutable()) {
      extensions_ = extensions_.mutableCopy();
    }
    return extensions_;
  }

  /**
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
  public int getExtensionsCount() {
    return internalGetExtensions().size();
  }
  /**
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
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
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
  public Map<String, Value> getExtensionsMap() {
    return Collections.unmodifiableMap(
        internalGetExtensions());
  }
  /**
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
  public Value getExtensionsOrDefault(
      String key,
      Value defaultValue) {
    key.getClass();
    Map<String, Value> map =
        internalGetExtensions();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
  public Value getExtensionsOrThrow(
      String key) {
    key.getClass();
    Map<String, Value> map =
        internalGetExtensions();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 13;</code>
   */
  private Map<String, Value>
  getMutableExtensionsMap() {
    return internalGetMutableExtensions();
  }


  public static Openapiv2$Operation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Operation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Operation parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Operation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Operation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Openapiv2$Operation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Openapiv2$Operation parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Operation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Operation parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Operation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Openapiv2$Operation parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Openapiv2$Operation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Openapiv2$Operation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Operation}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Openapiv2$Operation, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }


  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Openapiv2$Operation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "tags_",
          "summary_",
          "description_",
          "externalDocs_",
          "operationId_",
          "consumes_",
          "produces_",
          "responses_",
          ResponsesEntryHolder.responsesEntry,
          "schemes_",
          "deprecated_",
          "security_",
          Openapiv2$SecurityRequirement.class,
          "extensions_",
          ExtensionsEntryHolder.extensionsEntry,
        };
        String info =
            "\u0000\f\u0000\u0000\u0001\r\f\u0002\u0005\u0000\u0001\u021a\u0002\u0208\u0003\u0208"+
            "\u0004\t\u0005\u0208\u0006\u021a\u0007\u021a\t2\n,\u000b\u0007\f\u001b\r2";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Openapiv2$Operation> parser = PARSER;
        if (parser == null) {
          synchronized (Openapiv2$Operation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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


  private static final Openapiv2$Operation DEFAULT_INSTANCE;
  static {
    Openapiv2$Operation defaultInstance = new Openapiv2$Operation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Openapiv2$Operation.class, defaultInstance);
  }

  public static Openapiv2$Operation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Openapiv2$Operation> PARSER;

  public static Parser<Openapiv2$Operation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

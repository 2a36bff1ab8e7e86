package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

public final class Openapiv2$Response extends GeneratedMessageLite<Openapiv2$Response, Openapiv2$Response.Builder>
		implements
			MessageLiteOrBuilder {
	private Openapiv2$Response() {
	}
	public static final int DESCRIPTION_FIELD_NUMBER = 1;
	private String description_ = "";
	/**
	 * <code>string description = 1;</code>
	 * @return The description.
	 */
	public String getDescription() {
		return description_;
	}
	/**
	 * <code>string description = 1;</code>
	 * @return The bytes for description.
	 */
	public ByteString
			getDescriptionBytes() {
		return ByteString.copyFromUtf8(description_);
	}
	/**
	 * <code>string description = 1;</code>
	 * @param value The description to set.
	 */
	private void setDescription(
			String value) {
		value.getClass();
		description_ = value;
	}
	/**
	 * <code>string description = 1;</code>
	 */
	private void clearDescription() {
		description_ = getDefaultInstance().getDescription();
	}
	/**
	 * <code>string description = 1;</code>
	 * @param value The bytes for description to set.
	 */
	private void setDescriptionBytes(
			ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		description_ = value.toStringUtf8();
	}
	public static final int SCHEMA_FIELD_NUMBER = 2;
	private Openapiv2$Schema schema_;
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.Schema schema = 2;</code>
	 */
	public boolean hasSchema() {
		return schema_ != null;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.Schema schema = 2;</code>
	 */
	public Openapiv2$Schema getSchema() {
		return schema_ == null ? Openapiv2$Schema.getDefaultInstance() : schema_;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.Schema schema = 2;</code>
	 */
	private void setSchema(
			Openapiv2$Schema value) {
		value.getClass();
		schema_ = value;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.Schema schema = 2;</code>
	 */
	private void mergeSchema(Openapiv2$Schema value) {
		value.getClass();
		if (schema_ != null &&
				schema_ != Openapiv2$Schema.getDefaultInstance()) {
			schema_ =
					Openapiv2$Schema.newBuilder(schema_).mergeFrom(value).buildPartial();
		} else {
			schema_ = value;
		}
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.Schema schema = 2;</code>
	 */
	@SuppressWarnings("unused")
	private void clearSchema() {
		schema_ = null;
	}
	public static final int EXAMPLES_FIELD_NUMBER = 4;
	// Default entry holding the key and value types of the examples map.
	private static final class ExamplesDefaultEntryHolder {
		static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(
						WireFormat.FieldType.STRING,
						"",
						WireFormat.FieldType.STRING,
						"");
	}
	private MapFieldLite<
					String, String> examples_ =
			MapFieldLite.emptyMapField();
	private MapFieldLite<String, String>
			internalGetExamples() {
		return examples_;
	}
	private MapFieldLite<String, String>
			internalGetMutableExamples() {
		if (!examples_.isMutable()) {
			examples_ = examples_.mutableCopy();
		}
		return examples_;
	}
	/**
	 * <code>map&lt;string, string&gt; examples = 4;</code>
	 */
	public int getExamplesCount() {
		return internalGetExamples().size();
	}
	/**
	 * <code>map&lt;string, string&gt; examples = 4;</code>
	 */
	public boolean containsExamples(
			String key) {
		key.getClass();
		return internalGetExamples().containsKey(key);
	}
	/**
	 * Use {@link #getExamplesMap()} instead.
	 */
	@Deprecated
	public Map<String, String> getExamples() {
		return getExamplesMap();
	}
	/**
	 * <code>map&lt;string, string&gt; examples = 4;</code>
	 */
	public Map<String, String> getExamplesMap() {
		return java.util.Collections.unmodifiableMap(
				internalGetExamples());
	}
	/**
	 * <code>map&lt;string, string&gt; examples = 4;</code>
	 */
	public String getExamplesOrDefault(
			String key,
			String defaultValue) {
		key.getClass();
		MapFieldLite<String, String> map =
				internalGetExamples();
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}
	/**
	 * <code>map&lt;string, string&gt; examples = 4;</code>
	 */
	public String getExamplesOrThrow(
			String key) {
		key.getClass();
		MapFieldLite<String, String> map =
				internalGetExamples();
		if (!map.containsKey(key)) {
			throw new IllegalArgumentException();
		}
		return map.get(key);
	}
	 private Map<String, String> getMutableExamplesMap() {
		return internalGetMutableExamples();
	}
	public static final int EXTENSIONS_FIELD_NUMBER = 5;
	// Default entry holding the key and value types of the extensions map.
	private static final class ExtensionsDefaultEntryHolder {
		static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(
						WireFormat.FieldType.STRING,
						"",
						WireFormat.FieldType.MESSAGE,
						Value.getDefaultInstance());
	}
	private MapFieldLite<
					String, Value> extensions_ =
			MapFieldLite.emptyMapField();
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
	 * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 5;</code>
	 */
	public int getExtensionsCount() {
		return internalGetExtensions().size();
	}
	/**
	 * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 5;</code>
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
	 * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 5;</code>
	 */
	public Map<String, Value> getExtensionsMap() {
		return java.util.Collections.unmodifiableMap(
				internalGetExtensions());
	}
	/**
	 * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 5;</code>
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
	 * <code>map&lt;string, .google.protobuf.Value&gt; extensions = 5;</code>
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
	public static Openapiv2$Response parseFrom(
			java.nio.ByteBuffer data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Response parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Response parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Response parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Response parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Response parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Response parseFrom(java.io.InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Response parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Openapiv2$Response parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Response parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Openapiv2$Response parseFrom(
			CodedInputStream input)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Response parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(Openapiv2$Response prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Response}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					Openapiv2$Response, Builder> implements
					MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}
	}
	@Override
	@SuppressWarnings("unchecked")
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new Openapiv2$Response();
			}
			case NEW_BUILDER : {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO : {
					Object[] objects = new Object[] {
							"description_",
							"schema_",
							"examples_",
							ExamplesDefaultEntryHolder.defaultEntry,
							"extensions_",
							ExtensionsDefaultEntryHolder.defaultEntry,
					};
					String info =
							"\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0002\u0000\u0000\u0001\u0208\u0002\t\u0004" +
							"2\u00052";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<Openapiv2$Response> parser = PARSER;
				if (parser == null) {
					synchronized (Openapiv2$Response.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Openapiv2$Response>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED : {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED : {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}


	private static final Openapiv2$Response DEFAULT_INSTANCE;
	static {
		Openapiv2$Response defaultInstance = new Openapiv2$Response();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
			Openapiv2$Response.class, defaultInstance);
	}

	public static Openapiv2$Response getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<Openapiv2$Response> PARSER;

	public static Parser<Openapiv2$Response> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}

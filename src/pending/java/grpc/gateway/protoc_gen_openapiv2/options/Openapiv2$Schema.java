package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Openapiv2$Schema extends GeneratedMessageLite<Openapiv2$Schema, Openapiv2$Schema.Builder>
		implements
			MessageLiteOrBuilder {
	private Openapiv2$Schema() {
	}
	public static final int JSON_SCHEMA_FIELD_NUMBER = 1;
	private Openapiv2$JSONSchema jsonSchema_;
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.JSONSchema json_schema = 1;</code>
	 */
	public boolean hasJsonSchema() {
		return jsonSchema_ != null;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.JSONSchema json_schema = 1;</code>
	 */
	public Openapiv2$JSONSchema getJsonSchema() {
		return jsonSchema_ == null ? Openapiv2$JSONSchema.getDefaultInstance() : jsonSchema_;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.JSONSchema json_schema = 1;</code>
	 */
	private void setJsonSchema(
			Openapiv2$JSONSchema value) {
		value.getClass();
		jsonSchema_ = value;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.JSONSchema json_schema = 1;</code>
	 */
	private void mergeJsonSchema(Openapiv2$JSONSchema value) {
		value.getClass();
		if (jsonSchema_ != null &&
				jsonSchema_ != Openapiv2$JSONSchema.getDefaultInstance()) {
			jsonSchema_ =
					Openapiv2$JSONSchema.newBuilder(jsonSchema_).mergeFrom(value).buildPartial();
		} else {
			jsonSchema_ = value;
		}
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.JSONSchema json_schema = 1;</code>
	 */
	@SuppressWarnings("unused")
	private void clearJsonSchema() {
		jsonSchema_ = null;
	}
	public static final int DISCRIMINATOR_FIELD_NUMBER = 2;
	private String discriminator_ = "";
	/**
	 * <code>string discriminator = 2;</code>
	 * @return The discriminator.
	 */
	public String getDiscriminator() {
		return discriminator_;
	}
	/**
	 * <code>string discriminator = 2;</code>
	 * @return The bytes for discriminator.
	 */
	public ByteString
			getDiscriminatorBytes() {
		return ByteString.copyFromUtf8(discriminator_);
	}
	/**
	 * <code>string discriminator = 2;</code>
	 * @param value The discriminator to set.
	 */
	private void setDiscriminator(
			String value) {
		value.getClass();
		discriminator_ = value;
	}
	/**
	 * <code>string discriminator = 2;</code>
	 */
	private void clearDiscriminator() {
		discriminator_ = getDefaultInstance().getDiscriminator();
	}
	/**
	 * <code>string discriminator = 2;</code>
	 * @param value The bytes for discriminator to set.
	 */
	private void setDiscriminatorBytes(
			ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		discriminator_ = value.toStringUtf8();
	}
	public static final int READ_ONLY_FIELD_NUMBER = 3;
	private boolean readOnly_;
	/**
	 * <code>bool read_only = 3;</code>
	 * @return The readOnly.
	 */
	public boolean getReadOnly() {
		return readOnly_;
	}
	/**
	 * <code>bool read_only = 3;</code>
	 * @param value The readOnly to set.
	 */
	private void setReadOnly(boolean value) {

		readOnly_ = value;
	}
	/**
	 * <code>bool read_only = 3;</code>
	 */
	@SuppressWarnings("unused")
	private void clearReadOnly() {


		readOnly_ = false;
	}
	public static final int EXTERNAL_DOCS_FIELD_NUMBER = 5;
	private Openapiv2$ExternalDocumentation externalDocs_;
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 5;</code>
	 */
	public boolean hasExternalDocs() {
		return externalDocs_ != null;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 5;</code>
	 */
	public Openapiv2$ExternalDocumentation getExternalDocs() {
		return externalDocs_ == null ? Openapiv2$ExternalDocumentation.getDefaultInstance() : externalDocs_;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 5;</code>
	 */
	private void setExternalDocs(
			Openapiv2$ExternalDocumentation value) {
		value.getClass();
		externalDocs_ = value;
	}
	/**
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 5;</code>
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
	 * <code>.grpc.gateway.protoc_gen_openapiv2.options.ExternalDocumentation external_docs = 5;</code>
	 */
	@SuppressWarnings("unused")
	private void clearExternalDocs() {
		externalDocs_ = null;
	}
	public static final int EXAMPLE_FIELD_NUMBER = 6;
	private String example_ = "";
	/**
	 * <code>string example = 6;</code>
	 * @return The example.
	 */
	public String getExample() {
		return example_;
	}
	/**
	 * <code>string example = 6;</code>
	 * @return The bytes for example.
	 */
	public ByteString
			getExampleBytes() {
		return ByteString.copyFromUtf8(example_);
	}
	/**
	 * <code>string example = 6;</code>
	 * @param value The example to set.
	 */
	private void setExample(
			String value) {
		value.getClass();
		example_ = value;
	}
	/**
	 * <code>string example = 6;</code>
	 */
	private void clearExample() {
		example_ = getDefaultInstance().getExample();
	}
	/**
	 * <code>string example = 6;</code>
	 * @param value The bytes for example to set.
	 */
	private void setExampleBytes(
			ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		example_ = value.toStringUtf8();
	}
	public static Openapiv2$Schema parseFrom(
			java.nio.ByteBuffer data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Schema parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Schema parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Schema parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Schema parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Openapiv2$Schema parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Openapiv2$Schema parseFrom(java.io.InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Schema parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Openapiv2$Schema parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Schema parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Openapiv2$Schema parseFrom(
			CodedInputStream input)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Openapiv2$Schema parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(Openapiv2$Schema prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code grpc.gateway.protoc_gen_openapiv2.options.Schema}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					Openapiv2$Schema, Builder> implements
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
				return new Openapiv2$Schema();
			}
			case NEW_BUILDER : {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO : {
					Object[] objects = new Object[] {
						"jsonSchema_",
						"discriminator_",
						"readOnly_",
						"externalDocs_",
						"example_",
					};
					String info =
							"\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003" +
							"\u0007\u0005\t\u0006\u0208";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER : {
				Parser<Openapiv2$Schema> parser = PARSER;
				if (parser == null) {
					synchronized (Openapiv2$Schema.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Openapiv2$Schema>(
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


	private static final Openapiv2$Schema DEFAULT_INSTANCE;
	static {
		Openapiv2$Schema defaultInstance = new Openapiv2$Schema();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
			Openapiv2$Schema.class, defaultInstance);
	}

	public static Openapiv2$Schema getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<Openapiv2$Schema> PARSER;

	public static Parser<Openapiv2$Schema> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}

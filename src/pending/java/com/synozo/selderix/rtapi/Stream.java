package com.synozo.selderix.rtapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public final class Stream extends
	com.google.protobuf.GeneratedMessageLite<
	Stream, Stream.StreamBuilder> implements
	MessageLiteOrBuilder {
	private Stream() {
		subject_ = "";
		subcontext_ = "";
		label_ = "";
	}
	public static final int MODE_FIELD_NUMBER = 1;
	private int mode_;
	/**
	 * @return The mode.
	 */
	public int getMode() {
		return mode_;
	}
	/**
	 * @param value The mode to set.
	 */
	private void setMode(int value) {
		
		mode_ = value;
	}
	/**
	 * Clears the field making it its default value.
	 */
	@SuppressWarnings("unused")
	private void clearMode() {
		
		mode_ = 0;
	}
	
	public static final int SUBJECT_FIELD_NUMBER = 2;
	private String subject_;
	/**
	 * @return The subject.
	 */
	public String getSubject() {
		return subject_;
	}
	/**
	 * @return The bytes for subject.
	 */
	public com.google.protobuf.ByteString
	getSubjectBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(subject_);
	}
	/**
	 * @param value The subject to set.
	 */
	private void setSubject(
			String value) {
		value.getClass();
		
		subject_ = value;
	}
	/**
	 * Clears the field making it its default value.
	 */
	@SuppressWarnings("unused")
	private void clearSubject() {
		
		subject_ = getDefaultInstance().getSubject();
	}
	/**
	 * @param value The bytes for subject to set.
	 */
	private void setSubjectBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		subject_ = value.toStringUtf8();
	}
	
	public static final int SUBCONTEXT_FIELD_NUMBER = 3;
	private String subcontext_;
	/**
	 * @return The subcontext.
	 */
	public String getSubcontext() {
		return subcontext_;
	}
	/**
	 * @return The bytes for subcontext.
	 */
	public com.google.protobuf.ByteString
	getSubcontextBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(subcontext_);
	}
	/**
	 * @param value The subcontext to set.
	 */
	private void setSubcontext(
			String value) {
		value.getClass();
		
		subcontext_ = value;
	}
	/**
	 * Clears the field making it its default value.
	 */
	@SuppressWarnings("unused")
	private void clearSubcontext() {
		
		subcontext_ = getDefaultInstance().getSubcontext();
	}
	/**
	 * @param value The bytes for subcontext to set.
	 */
	private void setSubcontextBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		subcontext_ = value.toStringUtf8();
	}
	
	public static final int LABEL_FIELD_NUMBER = 4;
	private String label_;
	/**
	 * @return The label.
	 */
	public String getLabel() {
		return label_;
	}
	/**
	 * @return The bytes for label.
	 */
	public com.google.protobuf.ByteString
	getLabelBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(label_);
	}
	/**
	 * @param value The label to set.
	 */
	private void setLabel(
			String value) {
		value.getClass();
		
		label_ = value;
	}
	/**
	 * Clears the field making it its default value.
	 */
	@SuppressWarnings("unused")
	private void clearLabel() {
		
		label_ = getDefaultInstance().getLabel();
	}
	/**
	 * @param value The bytes for label to set.
	 */
	private void setLabelBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		label_ = value.toStringUtf8();
	}
	
	public static Stream parseFrom(
			java.nio.ByteBuffer data)
					throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Stream parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Stream parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Stream parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Stream parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static Stream parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static Stream parseFrom(java.io.InputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Stream parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Stream parseFrom(com.google.protobuf.CodedInputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static Stream parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static Stream parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static Stream parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	
	public static StreamBuilder newBuilder() {
		return (StreamBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	public static StreamBuilder newBuilder(Stream prototype) {
		return (StreamBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}
	
	public static final class StreamBuilder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					Stream, StreamBuilder> implements
			MessageLiteOrBuilder {
		// Construct using com.synozo.selderix.rtapi.Stream.newBuilder()
		private StreamBuilder() {
			super(DEFAULT_INSTANCE);
		}
		
		
		/**
		 * @return The mode.
		 */
		public int getMode() {
			return instance.getMode();
		}
		/**
		 * @param value The mode to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setMode(int value) {
			copyOnWrite();
			instance.setMode(value);
			return this;
		}
		/**
		 * Clears the field making it its default value.
		 * @return This builder for chaining.
		 */
		public StreamBuilder clearMode() {
			copyOnWrite();
			instance.clearMode();
			return this;
		}
		
		/**
		 * @return The subject.
		 */
		public String getSubject() {
			return instance.getSubject();
		}
		/**
		 * @return The bytes for subject.
		 */
		public com.google.protobuf.ByteString
		getSubjectBytes() {
			return instance.getSubjectBytes();
		}
		/**
		 * @param value The subject to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setSubject(
				String value) {
			copyOnWrite();
			instance.setSubject(value);
			return this;
		}
		/**
		 * Clears the field making it its default value.
		 * @return This builder for chaining.
		 */
		public StreamBuilder clearSubject() {
			copyOnWrite();
			instance.clearSubject();
			return this;
		}
		/**
		 * @param value The bytes for subject to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setSubjectBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setSubjectBytes(value);
			return this;
		}
		
		/**
		 * @return The subcontext.
		 */
		public String getSubcontext() {
			return instance.getSubcontext();
		}
		/**
		 * @return The bytes for subcontext.
		 */
		public com.google.protobuf.ByteString
		getSubcontextBytes() {
			return instance.getSubcontextBytes();
		}
		/**
		 * @param value The subcontext to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setSubcontext(
				String value) {
			copyOnWrite();
			instance.setSubcontext(value);
			return this;
		}
		/**
		 * Clears the field making it its default value.
		 * @return This builder for chaining.
		 */
		public StreamBuilder clearSubcontext() {
			copyOnWrite();
			instance.clearSubcontext();
			return this;
		}
		/**
		 * @param value The bytes for subcontext to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setSubcontextBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setSubcontextBytes(value);
			return this;
		}
		
		/**
		 * @return The label.
		 */
		public String getLabel() {
			return instance.getLabel();
		}
		/**
		 * @return The bytes for label.
		 */
		public com.google.protobuf.ByteString
		getLabelBytes() {
			return instance.getLabelBytes();
		}
		/**
		 * @param value The label to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setLabel(
				String value) {
			copyOnWrite();
			instance.setLabel(value);
			return this;
		}
		/**
		 * Clears the field making it its default value.
		 * @return This builder for chaining.
		 */
		public StreamBuilder clearLabel() {
			copyOnWrite();
			instance.clearLabel();
			return this;
		}
		/**
		 * @param value The bytes for label to set.
		 * @return This builder for chaining.
		 */
		public StreamBuilder setLabelBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setLabelBytes(value);
			return this;
		}
	}
	@java.lang.Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	protected final java.lang.Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			java.lang.Object arg0, java.lang.Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Stream();
			}
			case NEW_BUILDER: {
				return new Stream.StreamBuilder();
			}
			case BUILD_MESSAGE_INFO: {
				java.lang.Object[] objects = new java.lang.Object[] {
						"mode_",
						"subject_",
						"subcontext_",
						"label_",
				};
				java.lang.String info =
						"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004"
								+ "\u0002\u0208\u0003\u0208\u0004\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<Stream> parser = PARSER;
				if (parser == null) {
					synchronized (Stream.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Stream>(
									DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return Byte.valueOf((byte)1);
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}
	
	
	private static final Stream DEFAULT_INSTANCE;
	static {
		Stream defaultInstance = new Stream();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				Stream.class, defaultInstance);
	}
	
	public static Stream getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	private static volatile com.google.protobuf.Parser<Stream> PARSER;
	
	public static com.google.protobuf.Parser<Stream> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}

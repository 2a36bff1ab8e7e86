package com.synozo.selderix.rtapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public final class StatusUpdate extends
	com.google.protobuf.GeneratedMessageLite<
	StatusUpdate, StatusUpdate.Builder> implements
	MessageLiteOrBuilder {
	private StatusUpdate() {
	}
	public static final int STATUS_FIELD_NUMBER = 1;
	private com.google.protobuf.StringValue status_;
	/**
	 * @return Whether the status field is set.
	 */
	public boolean hasStatus() {
		return status_ != null;
	}
	/**
	 * @return The status.
	 */
	public com.google.protobuf.StringValue getStatus() {
		return status_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : status_;
	}
	/**
	 * @param value The status to set.
	 */
	private void setStatus(com.google.protobuf.StringValue value) {
		value.getClass();
		status_ = value;
	}
	
	/**
	 * @param value The status to merge.
	 */
	private void mergeStatus(com.google.protobuf.StringValue value) {
		value.getClass();
		if (status_ != null &&
				status_ != com.google.protobuf.StringValue.getDefaultInstance()) {
			status_ =
					com.google.protobuf.StringValue.newBuilder(status_).mergeFrom(value).buildPartial();
		} else {
			status_ = value;
		}
	}
	
	/**
	 * Clears the field making it null.
	 */
	@SuppressWarnings("unused")
	private void clearStatus() {
		status_ = null;
	}
	
	public static StatusUpdate parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static StatusUpdate parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static StatusUpdate parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static StatusUpdate parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static StatusUpdate parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static StatusUpdate parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static StatusUpdate parseFrom(java.io.InputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static StatusUpdate parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static StatusUpdate parseFrom(com.google.protobuf.CodedInputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static StatusUpdate parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static StatusUpdate parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static StatusUpdate parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	
	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(StatusUpdate prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}
	
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					StatusUpdate, Builder> implements
			MessageLiteOrBuilder {
		// Construct using com.synozo.selderix.rtapi.StatusUpdate.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}
		
		
		/**
		 * @return Whether the status field is set.
		 */
		public boolean hasStatus() {
			return instance.hasStatus();
		}
		/**
		 * @return The status.
		 */
		public com.google.protobuf.StringValue getStatus() {
			return instance.getStatus();
		}
		/**
		 * @param value The status to set.
		 * @return This builder for chaining.
		 */
		public Builder setStatus(com.google.protobuf.StringValue value) {
			copyOnWrite();
			instance.setStatus(value);
			return this;
		}
		/**
		 * @param builderForValue The status to set.
		 * @return This builder for chaining.
		 */
		public Builder setStatus(
				com.google.protobuf.StringValue.Builder builderForValue) {
			copyOnWrite();
			instance.setStatus(builderForValue.build());
			return this;
		}
		/**
		 * @param value The status to merge.
		 * @return This builder for chaining.
		 */
		public Builder mergeStatus(com.google.protobuf.StringValue value) {
			copyOnWrite();
			instance.mergeStatus(value);
			return this;
		}
		/**
		 * Clears the field making it null.
		 * @return This builder for chaining.
		 */
		public Builder clearStatus() {
			copyOnWrite();
			instance.clearStatus();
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
				return new StatusUpdate();
			}
			case NEW_BUILDER: {
				return new StatusUpdate.Builder();
			}
			case BUILD_MESSAGE_INFO: {
				java.lang.Object[] objects = new java.lang.Object[] {
						"status_",
				};
				java.lang.String info =
						"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<StatusUpdate> parser = PARSER;
				if (parser == null) {
					synchronized (StatusUpdate.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<StatusUpdate>(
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
	
	
	private static final StatusUpdate DEFAULT_INSTANCE;
	static {
		StatusUpdate defaultInstance = new StatusUpdate();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				StatusUpdate.class, defaultInstance);
	}
	
	public static StatusUpdate getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	private static volatile com.google.protobuf.Parser<StatusUpdate> PARSER;
	
	public static com.google.protobuf.Parser<StatusUpdate> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}

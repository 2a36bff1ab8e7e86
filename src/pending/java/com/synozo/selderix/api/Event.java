package com.synozo.selderix.api;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * An event with a name, custom properties, a timestamp and an external flag.
 */
public final class Event extends
        GeneratedMessageLite<
                Event, Event.Builder> implements
        MessageLiteOrBuilder {
    private Event() {
        properties_ = MapFieldLite.emptyMapField();
        name_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    /**
     * The name of the event.
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * The name of the event.
     *
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * The name of the event.
     *
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
        value.getClass();
        name_ = value;
    }

    /**
     * The name of the event.
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    /**
     * The name of the event.
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private static final class PropertiesDefaultEntry {
        static final MapEntryLite<
                        String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }
    private MapFieldLite<
            String, String> properties_;
    private MapFieldLite<String, String>
    internalGetProperties() {
        return properties_;
    }

    private MapFieldLite<String, String>
    internalGetMutableProperties() {
        if (!properties_.isMutable()) {
            properties_ = properties_.mutableCopy();
        }
        return properties_;
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    public int getPropertiesCount() {
        return internalGetProperties().size();
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    public boolean containsProperties(
            String key) {
        key.getClass();
        return internalGetProperties().containsKey(key);
    }

    /**
     * Custom properties.
     *
     * Use {@link #getPropertiesMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getProperties() {
        return getPropertiesMap();
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    public java.util.Map<String, String> getPropertiesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProperties());
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    public String getPropertiesOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetProperties();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    public String getPropertiesOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetProperties();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Custom properties.
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    private java.util.Map<String, String>
    getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private Timestamp timestamp_;

    /**
     * The timestamp of the event.
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    /**
     * The timestamp of the event.
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void setTimestamp(Timestamp value) {
        value.getClass();
        timestamp_ = value;
    }

    /**
     * The timestamp of the event.
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (timestamp_ != null &&
                timestamp_ != Timestamp.getDefaultInstance()) {
            timestamp_ =
                    Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
            timestamp_ = value;
        }
    }

    /**
     * The timestamp of the event.
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void clearTimestamp() {  timestamp_ = null;
    }

    /**
     * The timestamp of the event.
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    public static final int EXTERNAL_FIELD_NUMBER = 4;
    private boolean external_;

    /**
     * Whether the event is external.
     *
     * <code>bool external = 4;</code>
     */
    public boolean getExternal() {
        return external_;
    }

    /**
     * Whether the event is external.
     *
     * <code>bool external = 4;</code>
     */
    private void setExternal(boolean value) {

        external_ = value;
    }

    /**
     * Whether the event is external.
     *
     * <code>bool external = 4;</code>
     */
    private void clearExternal() {

        external_ = false;
    }

    public static Event parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Event o) {
        return DEFAULT_INSTANCE.createBuilder(o);
    }
    /**
     * An event with a name, custom properties, a timestamp and an external flag.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Event, Event.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.synozo.selderix.api.Event.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The name of the event.
         *
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * The name of the event.
         *
         * <code>string name = 1;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * The name of the event.
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * The name of the event.
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * The name of the event.
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        public int getPropertiesCount() {
            return instance.getPropertiesMap().size();
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public boolean containsProperties(
                String key) {
            key.getClass();
            return instance.getPropertiesMap().containsKey(key);
        }

        /**
         * Custom properties.
         *
         * Use {@link #getPropertiesMap()} instead.
         */
        @Deprecated
        public Map<String, String> getProperties() {
            return getPropertiesMap();
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public java.util.Map<String, String> getPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPropertiesMap());
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public String getPropertiesOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPropertiesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public String getPropertiesOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPropertiesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearProperties() {
            copyOnWrite();
            instance.getMutablePropertiesMap().clear();
            return this;
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public Builder removeProperties(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutablePropertiesMap().remove(key);
            return this;
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        public Builder putProperties(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutablePropertiesMap().put(key, value);
            return this;
        }
        /**
         * Custom properties.
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */

        public Builder putAllProperties(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutablePropertiesMap().putAll(values);
            return this;
        }

        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Timestamp getTimestamp() {
            return instance.getTimestamp();
        }

        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder setTimestamp(Timestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder setTimestamp(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setTimestamp(builderForValue.build());
            return this;
        }
        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder mergeTimestamp(Timestamp value) {
            copyOnWrite();
            instance.mergeTimestamp(value);
            return this;
        }
        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder clearTimestamp() {  copyOnWrite();
            instance.clearTimestamp();
            return this;
        }
        /**
         * The timestamp of the event.
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }

        /**
         * Whether the event is external.
         *
         * <code>bool external = 4;</code>
         */
        public boolean getExternal() {
            return instance.getExternal();
        }
        /**
         * Whether the event is external.
         *
         * <code>bool external = 4;</code>
         */
        public Builder setExternal(boolean value) {
            copyOnWrite();
            instance.setExternal(value);
            return this;
        }
        /**
         * Whether the event is external.
         *
         * <code>bool external = 4;</code>
         */
        public Builder clearExternal() {
            copyOnWrite();
            instance.clearExternal();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Event();
            }
            case NEW_BUILDER: {
                return new Event.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "name_",
                    "properties_",
                    PropertiesDefaultEntry.defaultEntry,
                    "timestamp_",
                    "external_",
                };
                String info =
                    "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u0208\u00022\u0003\t\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Event>(DEFAULT_INSTANCE);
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


    private static final Event DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Event();
        GeneratedMessageLite.registerDefaultInstance(
                Event.class, DEFAULT_INSTANCE);
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Event> PARSER;

    public static Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

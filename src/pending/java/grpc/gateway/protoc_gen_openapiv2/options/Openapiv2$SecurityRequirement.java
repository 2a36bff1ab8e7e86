package grpc.gateway.protoc_gen_openapiv2.options;

import com.google.protobuf.GeneratedMessageLite;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Message holding a map from security scheme name to the scopes it requires.
 */
public final class Openapiv2$SecurityRequirement extends GeneratedMessageLite<Openapiv2$SecurityRequirement, Openapiv2$SecurityRequirement.Builder> implements grpc.gateway.protoc_gen_openapiv2.options.Openapiv2TagOrBuilder {
    private MapFieldLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> securityRequirement_ = MapFieldLite.emptyMapField();

    // Default map entry that describes the map field to the protobuf runtime.
    private static final class MapEntryDefaults {
        static final MapEntryLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        Openapiv2$SecurityRequirement.SecurityRequirementValue.getDefaultInstance());
    }

    private Openapiv2$SecurityRequirement() {
    }

    /**
     * Message holding a list of scope names.
     */
    public static final class SecurityRequirementValue extends GeneratedMessageLite<SecurityRequirementValue, SecurityRequirementValue.Builder> implements MessageLiteOrBuilder {
        public static final int SCOPE_FIELD_NUMBER = 1;
        private static final SecurityRequirementValue DEFAULT_INSTANCE = new SecurityRequirementValue();

        static {
            GeneratedMessageLite.registerDefaultInstance(SecurityRequirementValue.class, DEFAULT_INSTANCE);
        }

        private Internal.ProtobufList<String> scope_ = GeneratedMessageLite.emptyProtobufList();

        private SecurityRequirementValue() {
        }

        public List<String>
        getScopeList() {
            return scope_;
        }

        public int getScopeCount() {
            return scope_.size();
        }

        public String getScope(int index) {
            return scope_.get(index);
        }

        public ByteString
        getScopeBytes(int index) {
            return ByteString.copyFromUtf8(scope_.get(index));
        }

        private void setScope(
                int index, String value) {
            value.getClass();
            ensureScopeIsMutable();
            scope_.set(index, value);
        }

        private void addScope(
                String value) {
            value.getClass();
            ensureScopeIsMutable();
            scope_.add(value);
        }

        private void addAllScope(
                Iterable<String> values) {
            ensureScopeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, scope_);
        }

        private void clearScope() {
            scope_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addScopeBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureScopeIsMutable();
            scope_.add(value.toStringUtf8());
        }

        // Replaces the list with a modifiable copy if it cannot be changed in place.
        private void ensureScopeIsMutable() {
            Internal.ProtobufList<String> tmp = scope_;
            if (!tmp.isModifiable()) {
                scope_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static SecurityRequirementValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SecurityRequirementValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SecurityRequirementValue, Builder> implements MessageLiteOrBuilder {
            private Builder() {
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
                    return new SecurityRequirementValue();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "scope_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SecurityRequirementValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (SecurityRequirementValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<SecurityRequirementValue>(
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


        private static volatile Parser<SecurityRequirementValue> PARSER;

        public static SecurityRequirementValue parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SecurityRequirementValue parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecurityRequirementValue parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SecurityRequirementValue parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecurityRequirementValue parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SecurityRequirementValue parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecurityRequirementValue parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SecurityRequirementValue parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecurityRequirementValue parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SecurityRequirementValue parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static SecurityRequirementValue parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SecurityRequirementValue parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SecurityRequirementValue prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    private static final Openapiv2$SecurityRequirement DEFAULT_INSTANCE = new Openapiv2$SecurityRequirement();

    static {
        GeneratedMessageLite.registerDefaultInstance(Openapiv2$SecurityRequirement.class, DEFAULT_INSTANCE);
    }

    public static Openapiv2$SecurityRequirement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Openapiv2$SecurityRequirement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int SECURITY_REQUIREMENT_FIELD_NUMBER = 1;

    private MapFieldLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> internalGetSecurityRequirement() {
        return securityRequirement_;
    }

    // Copies the map first if it is still the shared immutable instance.
    private MapFieldLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> internalGetMutableSecurityRequirement() {
        if (!securityRequirement_.isMutable()) {
            securityRequirement_ = securityRequirement_.mutableCopy();
        }
        return securityRequirement_;
    }

    private Map<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> getMutableSecurityRequirementMap() {
        return internalGetMutableSecurityRequirement();
    }

    public int getSecurityRequirementCount() {
        return internalGetSecurityRequirement().size();
    }

    public boolean containsSecurityRequirement(
            String key) {
        key.getClass();
        return internalGetSecurityRequirement().containsKey(key);

    }

    /**
     * Use {@link #getSecurityRequirementMap()} instead.
     */
    @Deprecated
    public Map<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> getSecurityRequirement() {
        return getSecurityRequirementMap();
    }

    public Map<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> getSecurityRequirementMap() {
        return Collections.unmodifiableMap(
                internalGetSecurityRequirement());
    }

    public Openapiv2$SecurityRequirement.SecurityRequirementValue getSecurityRequirementOrDefault(
            String key,
            Openapiv2$SecurityRequirement.SecurityRequirementValue defaultValue) {
        key.getClass();
        MapFieldLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> map =
                internalGetSecurityRequirement();
        return map.containsKey(key) ? map.get(key) : defaultValue;

    }

    public Openapiv2$SecurityRequirement.SecurityRequirementValue getSecurityRequirementOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, Openapiv2$SecurityRequirement.SecurityRequirementValue> map =
                internalGetSecurityRequirement();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);

    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Openapiv2$SecurityRequirement, Builder> implements grpc.gateway.protoc_gen_openapiv2.options.Openapiv2TagOrBuilder {
        private Builder() {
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
                return new Openapiv2$SecurityRequirement();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "securityRequirement_",
                        MapEntryDefaults.defaultEntry,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Openapiv2$SecurityRequirement> parser = PARSER;
                if (parser == null) {
                    synchronized (Openapiv2$SecurityRequirement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Openapiv2$SecurityRequirement>(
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


    private static volatile Parser<Openapiv2$SecurityRequirement> PARSER;

    public static Openapiv2$SecurityRequirement parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Openapiv2$SecurityRequirement parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Openapiv2$SecurityRequirement parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Openapiv2$SecurityRequirement parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Openapiv2$SecurityRequirement parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Openapiv2$SecurityRequirement parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Openapiv2$SecurityRequirement parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Openapiv2$SecurityRequirement prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}

package com.synozo.selderix.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.nio.ByteBuffer;

/**
 * message Group {
 * <br/>
 * <p>string id = 1;</p>
 * <br/>
 * <p>// The user that created this group.</p>
 * <br/>
 * <p>string creator_id = 2;</p>
 * <br/>
 * <p>// Name of the group.</p>
 * <br/>
 * <p>string name = 3;</p>
 * <br/>
 * <p>// Description of the group.</p>
 * <br/>
 * <p>string description = 4;</p>
 * <br/>
 * <p>// Language tag for the group.</p>
 * <br/>
 * <p>string lang_tag = 5;</p>
 * <br/>
 * <p>string metadata = 6;</p>
 * <br/>
 * <p>// URL to the group's profile picture.</p>
 * <br/>
 * <p>string avatar_url = 7;</p>
 * <br/>
 * <p>// Open group policy.</p>
 * <br/>
 * <p>google.protobuf.BoolValue open = 8;</p>
 * <br/>
 * <p>int32 edge_count = 9;</p>
 * <br/>
 * <p>int32 max_count = 10;</p>
 * <br/>
 * <p>// The time when the group was created.</p>
 * <br/>
 * <p>google.protobuf.Timestamp create_time = 11;</p>
 * <br/>
 * <p>// The time when the group was last updated.</p>
 * <br/>
 * <p>google.protobuf.Timestamp update_time = 12;</p>
 * <br/>
 * <p>}</p>
 */
public final class Group extends GeneratedMessageLite<Group, Group.Builder>
        implements GroupOrBuilder {

        private Group() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private String id_ = "";

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @java.lang.Override
        public String getId() {
                return id_;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         */
        private void setId(
                String value) {
                value.getClass();

                id_ = value;
        }

        /**
         * <code>string id = 1;</code>
         */
        private void clearId() {

                id_ = getDefaultInstance().getId();
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();
        }

        public static final int CREATOR_ID_FIELD_NUMBER = 2;
        private String creatorId_ = "";

        /**
         * <p>// The user that created this group.</p>
         * <br/>
         * <p>string creator_id = 2;</p>
         *
         * @return The creatorId.
         */
        @java.lang.Override
        public String getCreatorId() {
                return creatorId_;
        }

        /**
         * <p>// The user that created this group.</p>
         * <br/>
         * <p>string creator_id = 2;</p>
         *
         * @return The bytes for creatorId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCreatorIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(creatorId_);
        }

        /**
         * <p>// The user that created this group.</p>
         * <br/>
         * <p>string creator_id = 2;</p>
         *
         * @param value The creatorId to set.
         */
        private void setCreatorId(
                String value) {
                value.getClass();

                creatorId_ = value;
        }

        /**
         * <p>// The user that created this group.</p>
         * <br/>
         * <p>string creator_id = 2;</p>
         */
        private void clearCreatorId() {

                creatorId_ = getDefaultInstance().getCreatorId();
        }

        /**
         * <p>// The user that created this group.</p>
         * <br/>
         * <p>string creator_id = 2;</p>
         *
         * @param value The bytes for creatorId to set.
         */
        private void setCreatorIdBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                creatorId_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 3;
        private String name_ = "";

        /**
         * <pre>
         * Name of the group.
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The name.
         */
        @java.lang.Override
        public String getName() {
                return name_;
        }

        /**
         * <pre>
         * Name of the group.
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        /**
         * <pre>
         * Name of the group.
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @param value The name to set.
         */
        private void setName(
                String value) {
                value.getClass();

                name_ = value;
        }

        /**
         * <pre>
         * Name of the group.
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        private void clearName() {

                name_ = getDefaultInstance().getName();
        }

        /**
         * <pre>
         * Name of the group.
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                name_ = value.toStringUtf8();
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        private String description_ = "";

        /**
         * <pre>
         * Description of the group.
         * </pre>
         *
         * <code>string description = 4;</code>
         *
         * @return The description.
         */
        @java.lang.Override
        public String getDescription() {
                return description_;
        }

        /**
         * <pre>
         * Description of the group.
         * </pre>
         *
         * <code>string description = 4;</code>
         *
         * @return The bytes for description.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(description_);
        }

        /**
         * <pre>
         * Description of the group.
         * </pre>
         *
         * <code>string description = 4;</code>
         *
         * @param value The description to set.
         */
        private void setDescription(
                String value) {
                value.getClass();

                description_ = value;
        }

        /**
         * <pre>
         * Description of the group.
         * </pre>
         *
         * <code>string description = 4;</code>
         */
        private void clearDescription() {

                description_ = getDefaultInstance().getDescription();
        }

        /**
         * <pre>
         * Description of the group.
         * </pre>
         *
         * <code>string description = 4;</code>
         *
         * @param value The bytes for description to set.
         */
        private void setDescriptionBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                description_ = value.toStringUtf8();
        }

        public static final int LANG_TAG_FIELD_NUMBER = 5;
        private String langTag_ = "";

        /**
         * <pre>
         * Language tag for the group.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         *
         * @return The langTag.
         */
        @java.lang.Override
        public String getLangTag() {
                return langTag_;
        }

        /**
         * <pre>
         * Language tag for the group.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         *
         * @return The bytes for langTag.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLangTagBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(langTag_);
        }

        /**
         * <pre>
         * Language tag for the group.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         *
         * @param value The langTag to set.
         */
        private void setLangTag(
                String value) {
                value.getClass();

                langTag_ = value;
        }

        /**
         * <pre>
         * Language tag for the group.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         */
        private void clearLangTag() {

                langTag_ = getDefaultInstance().getLangTag();
        }

        /**
         * <pre>
         * Language tag for the group.
         * </pre>
         *
         * <code>string lang_tag = 5;</code>
         *
         * @param value The bytes for langTag to set.
         */
        private void setLangTagBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                langTag_ = value.toStringUtf8();
        }

        public static final int METADATA_FIELD_NUMBER = 6;
        private String metadata_ = "";

        /**
         * <code>string metadata = 6;</code>
         *
         * @return The metadata.
         */
        @java.lang.Override
        public String getMetadata() {
                return metadata_;
        }

        /**
         * <code>string metadata = 6;</code>
         *
         * @return The bytes for metadata.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMetadataBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
        }

        /**
         * <code>string metadata = 6;</code>
         *
         * @param value The metadata to set.
         */
        private void setMetadata(
                String value) {
                value.getClass();

                metadata_ = value;
        }

        /**
         * <code>string metadata = 6;</code>
         */
        private void clearMetadata() {

                metadata_ = getDefaultInstance().getMetadata();
        }

        /**
         * <code>string metadata = 6;</code>
         *
         * @param value The bytes for metadata to set.
         */
        private void setMetadataBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                metadata_ = value.toStringUtf8();
        }

        public static final int AVATAR_URL_FIELD_NUMBER = 7;
        private String avatarUrl_ = "";

        /**
         * <pre>
         * URL to the group's profile picture.
         * </pre>
         *
         * <code>string avatar_url = 7;</code>
         *
         * @return The avatarUrl.
         */
        @java.lang.Override
        public String getAvatarUrl() {
                return avatarUrl_;
        }

        /**
         * <pre>
         * URL to the group's profile picture.
         * </pre>
         *
         * <code>string avatar_url = 7;</code>
         *
         * @return The bytes for avatarUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
        }

        /**
         * <pre>
         * URL to the group's profile picture.
         * </pre>
         *
         * <code>string avatar_url = 7;</code>
         *
         * @param value The avatarUrl to set.
         */
        private void setAvatarUrl(
                String value) {
                value.getClass();

                avatarUrl_ = value;
        }

        /**
         * <pre>
         * URL to the group's profile picture.
         * </pre>
         *
         * <code>string avatar_url = 7;</code>
         */
        private void clearAvatarUrl() {

                avatarUrl_ = getDefaultInstance().getAvatarUrl();
        }

        /**
         * <pre>
         * URL to the group's profile picture.
         * </pre>
         *
         * <code>string avatar_url = 7;</code>
         *
         * @param value The bytes for avatarUrl to set.
         */
        private void setAvatarUrlBytes(
                com.google.protobuf.ByteString value) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                avatarUrl_ = value.toStringUtf8();
        }

        public static final int OPEN_FIELD_NUMBER = 8;
        private BoolValue open_;

        /**
         * <pre>
         * Open group policy.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue open = 8;</code>
         */
        @java.lang.Override
        public boolean hasOpen() {
                return open_ != null;
        }

        /**
         * <pre>
         * Open group policy.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue open = 8;</code>
         *
         * @return The open.
         */
        @java.lang.Override
        public BoolValue getOpen() {
                return open_ == null ? BoolValue.getDefaultInstance() : open_;
        }

        /**
         * <pre>
         * Open group policy.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue open = 8;</code>
         */
        private void setOpen(BoolValue value) {
                value.getClass();
                open_ = value;

        }

        /**
         * <pre>
         * Open group policy.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue open = 8;</code>
         */
        private void mergeOpen(BoolValue value) {
                value.getClass();
                if (open_ != null &&
                        open_ != BoolValue.getDefaultInstance()) {
                        open_ =
                                BoolValue.newBuilder(open_).mergeFrom(value).buildPartial();
                } else {
                        open_ = value;
                }

        }

        /**
         * <pre>
         * Open group policy.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue open = 8;</code>
         */
        private void clearOpen() {
                open_ = null;
        }

        public static final int EDGE_COUNT_FIELD_NUMBER = 9;
        private int edgeCount_;

        /**
         * <code>int32 edge_count = 9;</code>
         *
         * @return The edgeCount.
         */
        @java.lang.Override
        public int getEdgeCount() {
                return edgeCount_;
        }

        /**
         * <code>int32 edge_count = 9;</code>
         *
         * @param value The edgeCount to set.
         */
        private void setEdgeCount(int value) {

                edgeCount_ = value;
        }

        /**
         * <code>int32 edge_count = 9;</code>
         */
        private void clearEdgeCount() {

                edgeCount_ = 0;
        }

        public static final int MAX_COUNT_FIELD_NUMBER = 10;
        private int maxCount_;

        /**
         * <code>int32 max_count = 10;</code>
         *
         * @return The maxCount.
         */
        @java.lang.Override
        public int getMaxCount() {
                return maxCount_;
        }

        /**
         * <code>int32 max_count = 10;</code>
         *
         * @param value The maxCount to set.
         */
        private void setMaxCount(int value) {

                maxCount_ = value;
        }

        /**
         * <code>int32 max_count = 10;</code>
         */
        private void clearMaxCount() {

                maxCount_ = 0;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 11;
        private Timestamp createTime_;

        /**
         * <pre>
         * The time when the group was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 11;</code>
         */
        @java.lang.Override
        public boolean hasCreateTime() {
                return createTime_ != null;
        }

        /**
         * <pre>
         * The time when the group was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 11;</code>
         *
         * @return The createTime.
         */
        @java.lang.Override
        public Timestamp getCreateTime() {
                return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
        }

        /**
         * <pre>
         * The time when the group was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 11;</code>
         */
        private void setCreateTime(Timestamp value) {
                value.getClass();
                createTime_ = value;

        }

        /**
         * <pre>
         * The time when the group was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 11;</code>
         */
        private void mergeCreateTime(Timestamp value) {
                value.getClass();
                if (createTime_ != null &&
                        createTime_ != Timestamp.getDefaultInstance()) {
                        createTime_ =
                                Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
                } else {
                        createTime_ = value;
                }

        }

        /**
         * <pre>
         * The time when the group was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 11;</code>
         */
        private void clearCreateTime() {
                createTime_ = null;
        }

        public static final int UPDATE_TIME_FIELD_NUMBER = 12;
        private Timestamp updateTime_;

        /**
         * <pre>
         * The time when the group was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 12;</code>
         */
        @java.lang.Override
        public boolean hasUpdateTime() {
                return updateTime_ != null;
        }

        /**
         * <pre>
         * The time when the group was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 12;</code>
         *
         * @return The updateTime.
         */
        @java.lang.Override
        public Timestamp getUpdateTime() {
                return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
        }

        /**
         * <pre>
         * The time when the group was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 12;</code>
         */
        private void setUpdateTime(Timestamp value) {
                value.getClass();
                updateTime_ = value;

        }

        /**
         * <pre>
         * The time when the group was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 12;</code>
         */
        private void mergeUpdateTime(Timestamp value) {
                value.getClass();
                if (updateTime_ != null &&
                        updateTime_ != Timestamp.getDefaultInstance()) {
                        updateTime_ =
                                Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
                } else {
                        updateTime_ = value;
                }

        }

        /**
         * <pre>
         * The time when the group was last updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 12;</code>
         */
        private void clearUpdateTime() {
                updateTime_ = null;
        }

        public static Group parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
        }

        public static Group parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Group parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Group parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(java.io.InputStream input) throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Group parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Group parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Group> parser() {
                return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
        }

        public static Group.Builder newBuilder(Group prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Group getDefaultInstance() {
                return DEFAULT_INSTANCE;
        }

        @java.lang.Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
                switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                                return new Group();
                        }
                        case NEW_BUILDER: {
                                return new Group.Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                                Object[] objects = new Object[]{
                                        "id_",
                                        "creatorId_",
                                        "name_",
                                        "description_",
                                        "langTag_",
                                        "metadata_",
                                        "avatarUrl_",
                                        "open_",
                                        "edgeCount_",
                                        "maxCount_",
                                        "createTime_",
                                        "updateTime_",
                                };
                                String info =
                                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\t\t\u0004\n" +
                                                "\u0004\u000b\t\f\t";
                                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                                Parser<Group> parser = PARSER;
                                if (parser == null) {
                                        synchronized (Group.class) {
                                                parser = PARSER;
                                                if (parser == null) {
                                                        parser =
                                                                new GeneratedMessageLite.DefaultInstanceBasedParser<Group>(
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

        private static volatile Parser<Group> PARSER;

        private static final Group DEFAULT_INSTANCE;

        static {
                DEFAULT_INSTANCE = new Group();
                GeneratedMessageLite.registerDefaultInstance(Group.class, DEFAULT_INSTANCE);
        }

        /**
         * Builder for {@link Group}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Group, Builder> implements
                GroupOrBuilder {
                // Construct using com.synozo.selderix.api.Group.newBuilder()
                private Builder() {
                        super(DEFAULT_INSTANCE);
                }

                public Builder clearId() {
                        copyOnWrite();
                        ((Group) instance).clearId();
                        return this;
                }

                /**
                 * <code>string id = 1;</code>
                 *
                 * @return The id.
                 */
                @java.lang.Override
                public String getId() {
                        return instance.getId();
                }

                /**
                 * <code>string id = 1;</code>
                 *
                 * @return The bytes for id.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                        return instance.getIdBytes();
                }

                /**
                 * <code>string id = 1;</code>
                 *
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setId(value);
                        return this;
                }

                /**
                 * <code>string id = 1;</code>
                 *
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setIdBytes(value);
                        return this;
                }

                /**
                 * <p>// The user that created this group.</p>
                 * <br/>
                 * <p>string creator_id = 2;</p>
                 *
                 * @return The creatorId.
                 */
                @java.lang.Override
                public String getCreatorId() {
                        return instance.getCreatorId();
                }

                /**
                 * <p>// The user that created this group.</p>
                 * <br/>
                 * <p>string creator_id = 2;</p>
                 *
                 * @return The bytes for creatorId.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getCreatorIdBytes() {
                        return instance.getCreatorIdBytes();
                }

                /**
                 * <p>// The user that created this group.</p>
                 * <br/>
                 * <p>string creator_id = 2;</p>
                 *
                 * @param value The creatorId to set.
                 * @return This builder for chaining.
                 */
                public Builder setCreatorId(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setCreatorId(value);
                        return this;
                }

                /**
                 * <p>// The user that created this group.</p>
                 * <br/>
                 * <p>string creator_id = 2;</p>
                 *
                 * @param value The bytes for creatorId to set.
                 * @return This builder for chaining.
                 */
                public Builder setCreatorIdBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setCreatorIdBytes(value);
                        return this;
                }

                /**
                 * <p>// The user that created this group.</p>
                 * <br/>
                 * <p>string creator_id = 2;</p>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearCreatorId() {
                        copyOnWrite();
                        ((Group) instance).clearCreatorId();
                        return this;
                }

                /**
                 * <pre>
                 * Name of the group.
                 * </pre>
                 *
                 * <code>string name = 3;</code>
                 *
                 * @return The name.
                 */
                @java.lang.Override
                public String getName() {
                        return instance.getName();
                }

                /**
                 * <pre>
                 * Name of the group.
                 * </pre>
                 *
                 * <code>string name = 3;</code>
                 *
                 * @return The bytes for name.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getNameBytes() {
                        return instance.getNameBytes();
                }

                /**
                 * <pre>
                 * Name of the group.
                 * </pre>
                 *
                 * <code>string name = 3;</code>
                 *
                 * @param value The name to set.
                 * @return This builder for chaining.
                 */
                public Builder setName(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setName(value);
                        return this;
                }

                /**
                 * <pre>
                 * Name of the group.
                 * </pre>
                 *
                 * <code>string name = 3;</code>
                 *
                 * @param value The bytes for name to set.
                 * @return This builder for chaining.
                 */
                public Builder setNameBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setNameBytes(value);
                        return this;
                }

                /**
                 * <pre>
                 * Name of the group.
                 * </pre>
                 *
                 * <code>string name = 3;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearName() {
                        copyOnWrite();
                        ((Group) instance).clearName();
                        return this;
                }

                /**
                 * <pre>
                 * Description of the group.
                 * </pre>
                 *
                 * <code>string description = 4;</code>
                 *
                 * @return The description.
                 */
                @java.lang.Override
                public String getDescription() {
                        return instance.getDescription();
                }

                /**
                 * <pre>
                 * Description of the group.
                 * </pre>
                 *
                 * <code>string description = 4;</code>
                 *
                 * @return The bytes for description.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getDescriptionBytes() {
                        return instance.getDescriptionBytes();
                }

                /**
                 * <pre>
                 * Description of the group.
                 * </pre>
                 *
                 * <code>string description = 4;</code>
                 *
                 * @param value The description to set.
                 * @return This builder for chaining.
                 */
                public Builder setDescription(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setDescription(value);
                        return this;
                }

                /**
                 * <pre>
                 * Description of the group.
                 * </pre>
                 *
                 * <code>string description = 4;</code>
                 *
                 * @param value The bytes for description to set.
                 * @return This builder for chaining.
                 */
                public Builder setDescriptionBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setDescriptionBytes(value);
                        return this;
                }

                /**
                 * <pre>
                 * Description of the group.
                 * </pre>
                 *
                 * <code>string description = 4;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearDescription() {
                        copyOnWrite();
                        ((Group) instance).clearDescription();
                        return this;
                }

                /**
                 * <pre>
                 * Language tag for the group.
                 * </pre>
                 *
                 * <code>string lang_tag = 5;</code>
                 *
                 * @return The langTag.
                 */
                @java.lang.Override
                public String getLangTag() {
                        return instance.getLangTag();
                }

                /**
                 * <pre>
                 * Language tag for the group.
                 * </pre>
                 *
                 * <code>string lang_tag = 5;</code>
                 *
                 * @return The bytes for langTag.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getLangTagBytes() {
                        return instance.getLangTagBytes();
                }

                /**
                 * <pre>
                 * Language tag for the group.
                 * </pre>
                 *
                 * <code>string lang_tag = 5;</code>
                 *
                 * @param value The langTag to set.
                 * @return This builder for chaining.
                 */
                public Builder setLangTag(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setLangTag(value);
                        return this;
                }

                /**
                 * <pre>
                 * Language tag for the group.
                 * </pre>
                 *
                 * <code>string lang_tag = 5;</code>
                 *
                 * @param value The bytes for langTag to set.
                 * @return This builder for chaining.
                 */
                public Builder setLangTagBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setLangTagBytes(value);
                        return this;
                }

                /**
                 * <pre>
                 * Language tag for the group.
                 * </pre>
                 *
                 * <code>string lang_tag = 5;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearLangTag() {
                        copyOnWrite();
                        ((Group) instance).clearLangTag();
                        return this;
                }

                /**
                 * <code>string metadata = 6;</code>
                 *
                 * @return The metadata.
                 */
                @java.lang.Override
                public String getMetadata() {
                        return instance.getMetadata();
                }

                /**
                 * <code>string metadata = 6;</code>
                 *
                 * @return The bytes for metadata.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getMetadataBytes() {
                        return instance.getMetadataBytes();
                }

                /**
                 * <code>string metadata = 6;</code>
                 *
                 * @param value The metadata to set.
                 * @return This builder for chaining.
                 */
                public Builder setMetadata(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setMetadata(value);
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 */
                @java.lang.Override
                public boolean hasOpen() {
                        return instance.hasOpen();
                }

                /**
                 * <code>string metadata = 6;</code>
                 *
                 * @param value The bytes for metadata to set.
                 * @return This builder for chaining.
                 */
                public Builder setMetadataBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setMetadataBytes(value);
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 *
                 * @return The open.
                 */
                @java.lang.Override
                public BoolValue getOpen() {
                        return instance.getOpen();
                }

                /**
                 * <code>string metadata = 6;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearMetadata() {
                        copyOnWrite();
                        ((Group) instance).clearMetadata();
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 */
                public Builder setOpen(BoolValue value) {
                        copyOnWrite();
                        ((Group) instance).setOpen(value);
                        return this;
                }

                /**
                 * <code>int32 edge_count = 9;</code>
                 *
                 * @return The edgeCount.
                 */
                @java.lang.Override
                public int getEdgeCount() {
                        return instance.getEdgeCount();
                }

                /**
                 * <code>int32 edge_count = 9;</code>
                 *
                 * @param value The edgeCount to set.
                 * @return This builder for chaining.
                 */
                public Builder setEdgeCount(int value) {
                        copyOnWrite();
                        ((Group) instance).setEdgeCount(value);
                        return this;
                }

                /**
                 * <code>int32 edge_count = 9;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearEdgeCount() {
                        copyOnWrite();
                        ((Group) instance).clearEdgeCount();
                        return this;
                }

                /**
                 * <pre>
                 * URL to the group's profile picture.
                 * </pre>
                 *
                 * <code>string avatar_url = 7;</code>
                 *
                 * @return The avatarUrl.
                 */
                @java.lang.Override
                public String getAvatarUrl() {
                        return instance.getAvatarUrl();
                }

                /**
                 * <code>int32 max_count = 10;</code>
                 *
                 * @return The maxCount.
                 */
                @java.lang.Override
                public int getMaxCount() {
                        return instance.getMaxCount();
                }

                /**
                 * <code>int32 max_count = 10;</code>
                 *
                 * @param value The maxCount to set.
                 * @return This builder for chaining.
                 */
                public Builder setMaxCount(int value) {
                        copyOnWrite();
                        ((Group) instance).setMaxCount(value);
                        return this;
                }

                /**
                 * <code>int32 max_count = 10;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearMaxCount() {
                        copyOnWrite();
                        ((Group) instance).clearMaxCount();
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was created.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 */
                @java.lang.Override
                public boolean hasCreateTime() {
                        return instance.hasCreateTime();
                }

                /**
                 * <pre>
                 * The time when the group was created.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 *
                 * @return The createTime.
                 */
                @java.lang.Override
                public Timestamp getCreateTime() {
                        return instance.getCreateTime();
                }

                /**
                 * <pre>
                 * The time when the group was created.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 */
                public Builder setCreateTime(Timestamp value) {
                        copyOnWrite();
                        ((Group) instance).setCreateTime(value);
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was created.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 */
                public Builder setCreateTime(
                        Timestamp.Builder builderForValue) {
                        copyOnWrite();
                        ((Group) instance).setCreateTime(builderForValue.build());
                        return this;
                }

                /**
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 */
                public Builder mergeCreateTime(Timestamp value) {
                        copyOnWrite();
                        ((Group) instance).mergeCreateTime(value);
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was created.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp create_time = 11;</code>
                 */
                public Builder clearCreateTime() {
                        copyOnWrite();
                        ((Group) instance).clearCreateTime();
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 */
                public Builder setOpen(
                        BoolValue.Builder builderForValue) {
                        copyOnWrite();
                        ((Group) instance).setOpen(builderForValue.build());
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 */
                public Builder mergeOpen(BoolValue value) {
                        copyOnWrite();
                        ((Group) instance).mergeOpen(value);
                        return this;
                }

                /**
                 * <pre>
                 * Open group policy.
                 * </pre>
                 *
                 * <code>.google.protobuf.BoolValue open = 8;</code>
                 */
                public Builder clearOpen() {
                        copyOnWrite();
                        ((Group) instance).clearOpen();
                        return this;
                }

                /**
                 * <pre>
                 * URL to the group's profile picture.
                 * </pre>
                 *
                 * <code>string avatar_url = 7;</code>
                 *
                 * @return This builder for chaining.
                 */
                public Builder clearAvatarUrl() {
                        copyOnWrite();
                        ((Group) instance).clearAvatarUrl();
                        return this;
                }

                /**
                 * <pre>
                 * URL to the group's profile picture.
                 * </pre>
                 *
                 * <code>string avatar_url = 7;</code>
                 *
                 * @return The bytes for avatarUrl.
                 */
                @java.lang.Override
                public com.google.protobuf.ByteString
                getAvatarUrlBytes() {
                        return instance.getAvatarUrlBytes();
                }

                /**
                 * <pre>
                 * URL to the group's profile picture.
                 * </pre>
                 *
                 * <code>string avatar_url = 7;</code>
                 *
                 * @param value The avatarUrl to set.
                 * @return This builder for chaining.
                 */
                public Builder setAvatarUrl(
                        String value) {
                        copyOnWrite();
                        ((Group) instance).setAvatarUrl(value);
                        return this;
                }

                /**
                 * <pre>
                 * URL to the group's profile picture.
                 * </pre>
                 *
                 * <code>string avatar_url = 7;</code>
                 *
                 * @param value The bytes for avatarUrl to set.
                 * @return This builder for chaining.
                 */
                public Builder setAvatarUrlBytes(
                        com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        ((Group) instance).setAvatarUrlBytes(value);
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 */
                @java.lang.Override
                public boolean hasUpdateTime() {
                        return instance.hasUpdateTime();
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 *
                 * @return The updateTime.
                 */
                @java.lang.Override
                public Timestamp getUpdateTime() {
                        return instance.getUpdateTime();
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 */
                public Builder setUpdateTime(Timestamp value) {
                        copyOnWrite();
                        ((Group) instance).setUpdateTime(value);
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 */
                public Builder setUpdateTime(
                        Timestamp.Builder builderForValue) {
                        copyOnWrite();
                        ((Group) instance).setUpdateTime(builderForValue.build());
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 */
                public Builder mergeUpdateTime(Timestamp value) {
                        copyOnWrite();
                        ((Group) instance).mergeUpdateTime(value);
                        return this;
                }

                /**
                 * <pre>
                 * The time when the group was last updated.
                 * </pre>
                 *
                 * <code>.google.protobuf.Timestamp update_time = 12;</code>
                 */
                public Builder clearUpdateTime() {
                        copyOnWrite();
                        ((Group) instance).clearUpdateTime();
                        return this;
                }
        }
}

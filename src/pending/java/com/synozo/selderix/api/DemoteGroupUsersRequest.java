package com.synozo.selderix.api;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The request message to demote a set of users in a group.
 */
public final class DemoteGroupUsersRequest extends
        GeneratedMessageLite<
                DemoteGroupUsersRequest, DemoteGroupUsersRequest.Builder> implements
        MessageLiteOrBuilder {

    private DemoteGroupUsersRequest() {
        groupId_ = "";
        userIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    /**
     * The ID of the group.
     *
     * <code>string group_id = 1;</code>
     */
    public String getGroupId() {
        return groupId_;
    }

    /**
     * The ID of the group.
     *
     * <code>string group_id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }

    /**
     * The ID of the group.
     *
     * <code>string group_id = 1;</code>
     */
    private void setGroupId(
        String value) {
        value.getClass();
        groupId_ = value;
    }

    /**
     * The ID of the group.
     *
     * <code>string group_id = 1;</code>
     */
    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    /**
     * The ID of the group.
     *
     * <code>string group_id = 1;</code>
     */
    private void setGroupIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    public static final int USER_IDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> userIds_;

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public java.util.List<String>
    getUserIdsList() {
        return userIds_;
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public int getUserIdsCount() {
        return userIds_.size();
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public String getUserIds(int index) {
        return userIds_.get(index);
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    public com.google.protobuf.ByteString
    getUserIdsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                userIds_.get(index));
    }

    /**
     * Replaces the user ID list with a modifiable copy if it cannot be modified.
     */
    private void ensureUserIdsIsMutable() {
        Internal.ProtobufList<String> tmp = userIds_;
        if (!tmp.isModifiable()) {
            userIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void setUserIds(
            int index, String value) {
        value.getClass();
        ensureUserIdsIsMutable();
        userIds_.set(index, value);
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void addUserIds(String value) {
        value.getClass();
        ensureUserIdsIsMutable();
        userIds_.add(value);
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void addAllUserIds(
            Iterable<String> values) {
        ensureUserIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, userIds_);
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void clearUserIds() {
        userIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * The IDs of the users to demote.
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void addUserIdsBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureUserIdsIsMutable();
        userIds_.add(value.toStringUtf8());
    }

    public static DemoteGroupUsersRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DemoteGroupUsersRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DemoteGroupUsersRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DemoteGroupUsersRequest parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DemoteGroupUsersRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DemoteGroupUsersRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DemoteGroupUsersRequest parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DemoteGroupUsersRequest parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DemoteGroupUsersRequest parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DemoteGroupUsersRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DemoteGroupUsersRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DemoteGroupUsersRequest parseFrom(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DemoteGroupUsersRequest o) {
        return DEFAULT_INSTANCE.createBuilder(o);
    }
    /**
     * The request message to demote a set of users in a group.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DemoteGroupUsersRequest, DemoteGroupUsersRequest.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.synozo.selderix.api.DemoteGroupUsersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The ID of the group.
         *
         * <code>string group_id = 1;</code>
         */
        public String getGroupId() {
            return instance.getGroupId();
        }

        /**
         * The ID of the group.
         *
         * <code>string group_id = 1;</code>
         */
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        /**
         * The ID of the group.
         *
         * <code>string group_id = 1;</code>
         */
        public Builder setGroupId(
                String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * The ID of the group.
         *
         * <code>string group_id = 1;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * The ID of the group.
         *
         * <code>string group_id = 1;</code>
         */
        public Builder setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public java.util.List<String>
        getUserIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUserIdsList());
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public int getUserIdsCount() {
            return instance.getUserIdsCount();
        }
        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public String getUserIds(int index) {
            return instance.getUserIds(index);
        }
        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdsBytes(int index) {
            return instance.getUserIdsBytes(index);
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public Builder setUserIds(
                int index, String value) {
            copyOnWrite();
            instance.setUserIds(index, value);
            return this;
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public Builder addUserIds(
                String value) {
            copyOnWrite();
            instance.addUserIds(value);
            return this;
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public Builder addAllUserIds(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllUserIds(values);
            return this;
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public Builder clearUserIds() {
            copyOnWrite();
            instance.clearUserIds();
            return this;
        }

        /**
         * The IDs of the users to demote.
         *
         * <code>repeated string user_ids = 2;</code>
         */
        public Builder addUserIdsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addUserIdsBytes(value);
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
                return new DemoteGroupUsersRequest();
            }
            case NEW_BUILDER: {
                return new DemoteGroupUsersRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "groupId_",
                    "userIds_",
                };
                String info =
                    "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DemoteGroupUsersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DemoteGroupUsersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DemoteGroupUsersRequest>(DEFAULT_INSTANCE);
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


    private static final DemoteGroupUsersRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DemoteGroupUsersRequest();
        GeneratedMessageLite.registerDefaultInstance(
                DemoteGroupUsersRequest.class, DEFAULT_INSTANCE);
    }

    public static DemoteGroupUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DemoteGroupUsersRequest> PARSER;

    public static Parser<DemoteGroupUsersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

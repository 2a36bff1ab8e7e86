package com.synozo.selderix.api;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GroupList extends
        com.google.protobuf.GeneratedMessageLite<
                GroupList, GroupList.Builder> implements
        MessageLiteOrBuilder {
    private GroupList() {
        groups_ = emptyProtobufList();
        cursor_ = "";
    }
    public static final int GROUPS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Group> groups_;
    /**
     * <code>repeated Group groups = 1;</code>
     */
    public java.util.List<Group> getGroupsList() {
        return groups_;
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    public java.util.List<? extends GroupOrBuilder>
    getGroupsOrBuilderList() {
        return groups_;
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    public int getGroupsCount() {
        return groups_.size();
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    public Group getGroups(int index) {
        return groups_.get(index);
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    public GroupOrBuilder getGroupsOrBuilder(
            int index) {
        return groups_.get(index);
    }
    private void ensureGroupsIsMutable() {
        Internal.ProtobufList<Group> tmp = groups_;
        if (!tmp.isModifiable()) {
            groups_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void setGroups(
            int index, Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.set(index, value);
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void addGroups(Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.add(value);
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void addGroups(
            int index, Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.add(index, value);
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void addAllGroups(
            Iterable<? extends Group> values) {
        ensureGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, groups_);
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void clearGroups() {
        groups_ = emptyProtobufList();
    }
    /**
     * <code>repeated Group groups = 1;</code>
     */
    private void removeGroups(int index) {
        ensureGroupsIsMutable();
        groups_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;
    /**
     * <pre>
     * Cursor to fetch the next page of results.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public String getCursor() {
        return cursor_;
    }
    /**
     * <pre>
     * Cursor to fetch the next page of results.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public com.google.protobuf.ByteString
    getCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cursor_);
    }
    /**
     * <pre>
     * Cursor to fetch the next page of results.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void setCursor(
            String value) {
        value.getClass();
        cursor_ = value;
    }
    /**
     * <pre>
     * Cursor to fetch the next page of results.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void clearCursor() {

        cursor_ = getDefaultInstance().getCursor();
    }
    /**
     * <pre>
     * Cursor to fetch the next page of results.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void setCursorBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        cursor_ = value.toStringUtf8();
    }

    public static GroupList parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupList parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupList parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupList parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupList parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupList parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GroupList, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.synozo.selderix.api.GroupList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Group groups = 1;</code>
         */
        public java.util.List<Group> getGroupsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getGroupsList());
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public int getGroupsCount() {
            return instance.getGroupsCount();
        }/**
         * <code>repeated Group groups = 1;</code>
         */
        public Group getGroups(int index) {
            return instance.getGroups(index);
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder setGroups(
                int index, Group value) {
            copyOnWrite();
            instance.setGroups(index, value);
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder setGroups(
                int index, Group.Builder builderForValue) {
            copyOnWrite();
            instance.setGroups(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder addGroups(Group value) {
            copyOnWrite();
            instance.addGroups(value);
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder addGroups(
                int index, Group value) {
            copyOnWrite();
            instance.addGroups(index, value);
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder addGroups(
                Group.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder addGroups(
                int index, Group.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder addAllGroups(
                Iterable<? extends Group> values) {
            copyOnWrite();
            instance.addAllGroups(values);
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder clearGroups() {
            copyOnWrite();
            instance.clearGroups();
            return this;
        }
        /**
         * <code>repeated Group groups = 1;</code>
         */
        public Builder removeGroups(int index) {
            copyOnWrite();
            instance.removeGroups(index);
            return this;
        }

        /**
         * <pre>
         * Cursor to fetch the next page of results.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public String getCursor() {
            return instance.getCursor();
        }
        /**
         * <pre>
         * Cursor to fetch the next page of results.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public com.google.protobuf.ByteString
        getCursorBytes() {
            return instance.getCursorBytes();
        }
        /**
         * <pre>
         * Cursor to fetch the next page of results.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }
        /**
         * <pre>
         * Cursor to fetch the next page of results.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }
        /**
         * <pre>
         * Cursor to fetch the next page of results.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder setCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "groups_",
                        Group.class,
                        "cursor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupList>(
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


    private static final GroupList DEFAULT_INSTANCE;
    static {
        GroupList defaultInstance = new GroupList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupList.class, defaultInstance);
    }

    public static GroupList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupList> PARSER;

    public static Parser<GroupList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

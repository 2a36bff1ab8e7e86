package com.synozo.selderix.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserGroupList
    extends GeneratedMessageLite<UserGroupList, UserGroupList.UserGroupListBuilder>
    implements MessageLiteOrBuilder
{
    public static final int CURSOR_FIELD_NUMBER = 2;
    private static final UserGroupList DEFAULT_INSTANCE;
    private static volatile Parser<UserGroupList> PARSER;
    public static final int USER_GROUPS_FIELD_NUMBER = 1;
    private String cursor_;
    private Internal.ProtobufList<UserGroup> userGroups_;
    
    static {
        DEFAULT_INSTANCE = new UserGroupList();
        GeneratedMessageLite.registerDefaultInstance(UserGroupList.class, UserGroupList.DEFAULT_INSTANCE);
    }
    
    private UserGroupList() {
        this.userGroups_ = GeneratedMessageLite.emptyProtobufList();
        this.cursor_ = "";
    }
    
    private void addAllUserGroups(final Iterable<? extends UserGroup> iterable) {
        this.ensureUserGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.userGroups_);
    }
    
    private void addUserGroups(final int n, final UserGroup userGroup) {
        userGroup.getClass();
        this.ensureUserGroupsIsMutable();
        this.userGroups_.add(n, userGroup);
    }
    
    private void addUserGroups(final UserGroup userGroup) {
        userGroup.getClass();
        this.ensureUserGroupsIsMutable();
        this.userGroups_.add(userGroup);
    }
    
    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }
    
    private void clearUserGroups() {
        this.userGroups_ = emptyProtobufList();
    }
    
    private void ensureUserGroupsIsMutable() {
        final Internal.ProtobufList<UserGroup> userGroups_ = this.userGroups_;
        if (!userGroups_.isModifiable()) {
            this.userGroups_ = GeneratedMessageLite.mutableCopy(userGroups_);
        }
    }
    
    public static UserGroupList getDefaultInstance() {
        return UserGroupList.DEFAULT_INSTANCE;
    }
    
    public static UserGroupListBuilder newBuilder() {
        return (UserGroupListBuilder)UserGroupList.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static UserGroupListBuilder newBuilder(final UserGroupList userGroupList) {
        return (UserGroupListBuilder)UserGroupList.DEFAULT_INSTANCE.createBuilder(userGroupList);
    }
    
    public static UserGroupList parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserGroupList.DEFAULT_INSTANCE, inputStream);
    }
    
    public static UserGroupList parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserGroupList.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static UserGroupList parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static UserGroupList parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static UserGroupList parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, byteString);
    }
    
    public static UserGroupList parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    
    public static UserGroupList parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, input);
    }
    
    public static UserGroupList parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static UserGroupList parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, inputStream);
    }
    
    public static UserGroupList parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static UserGroupList parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, array);
    }
    
    public static UserGroupList parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UserGroupList.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<UserGroupList> parser() {
        return UserGroupList.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void removeUserGroups(final int n) {
        this.ensureUserGroupsIsMutable();
        this.userGroups_.remove(n);
    }
    
    private void setCursor(final String cursor_) {
        cursor_.getClass();
        this.cursor_ = cursor_;
    }
    
    private void setCursorBytes(final ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.cursor_ = byteString.toStringUtf8();
    }
    
    private void setUserGroups(final int n, final UserGroup userGroup) {
        userGroup.getClass();
        this.ensureUserGroupsIsMutable();
        this.userGroups_.set(n, userGroup);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupList();
            }
            case NEW_BUILDER: {
                return new UserGroupListBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Encoded field layout consumed by the lite runtime.
                final Object[] objects = { "userGroups_", UserGroup.class, "cursor_" };
                return GeneratedMessageLite.newMessageInfo(UserGroupList.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002Ȉ", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return UserGroupList.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupList> parser = UserGroupList.PARSER;
                if (parser == null) {
                    synchronized (UserGroupList.class) {
                        parser = UserGroupList.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(UserGroupList.DEFAULT_INSTANCE);
                            UserGroupList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public String getCursor() {
        return this.cursor_;
    }
    
    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }
    
    public UserGroup getUserGroups(final int n) {
        return this.userGroups_.get(n);
    }
    
    public int getUserGroupsCount() {
        return this.userGroups_.size();
    }
    
    public List<UserGroup> getUserGroupsList() {
        return this.userGroups_;
    }
    
    public UserGroupOrBuilder getUserGroupsOrBuilder(final int n) {
        return this.userGroups_.get(n);
    }
    
    public List<? extends UserGroupOrBuilder> getUserGroupsOrBuilderList() {
        return this.userGroups_;
    }
    
    public static final class UserGroupListBuilder extends GeneratedMessageLite.Builder<UserGroupList, UserGroupListBuilder> implements MessageLiteOrBuilder
    {
        private UserGroupListBuilder() {
            super(UserGroupList.DEFAULT_INSTANCE);
        }
        
        public UserGroupListBuilder addAllUserGroups(final Iterable<? extends UserGroup> iterable) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).addAllUserGroups(iterable);
            return this;
        }
        
        public UserGroupListBuilder addUserGroups(final int n, final UserGroup userGroups) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).addUserGroups(n, userGroups);
            return this;
        }
        
        public UserGroupListBuilder addUserGroups(final int n, final UserGroup.UserGroupBuilder userGroupBuilder) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).addUserGroups(n, userGroupBuilder.build());
            return this;
        }
        
        public UserGroupListBuilder addUserGroups(final UserGroup userGroups) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).addUserGroups(userGroups);
            return this;
        }
        
        public UserGroupListBuilder addUserGroups(final UserGroup.UserGroupBuilder userGroupBuilder) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).addUserGroups(userGroupBuilder.build());
            return this;
        }
        
        public UserGroupListBuilder clearCursor() {
            this.copyOnWrite();
            ((UserGroupList)this.instance).clearCursor();
            return this;
        }
        
        public UserGroupListBuilder clearUserGroups() {
            this.copyOnWrite();
            ((UserGroupList)this.instance).clearUserGroups();
            return this;
        }
        
        public String getCursor() {
            return this.instance.getCursor();
        }
        
        public ByteString getCursorBytes() {
            return this.instance.getCursorBytes();
        }
        
        public UserGroup getUserGroups(final int n) {
            return this.instance.getUserGroups(n);
        }
        
        public int getUserGroupsCount() {
            return this.instance.getUserGroupsCount();
        }
        
        public List<UserGroup> getUserGroupsList() {
            return Collections.unmodifiableList(((UserGroupList)this.instance).getUserGroupsList());
        }
        
        public UserGroupListBuilder removeUserGroups(final int n) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).removeUserGroups(n);
            return this;
        }
        
        public UserGroupListBuilder setCursor(final String cursor) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).setCursor(cursor);
            return this;
        }
        
        public UserGroupListBuilder setCursorBytes(final ByteString byteString) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).setCursorBytes(byteString);
            return this;
        }
        
        public UserGroupListBuilder setUserGroups(final int n, final UserGroup userGroups) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).setUserGroups(n, userGroups);
            return this;
        }
        
        public UserGroupListBuilder setUserGroups(final int n, final UserGroup.UserGroupBuilder userGroupBuilder) {
            this.copyOnWrite();
            ((UserGroupList)this.instance).setUserGroups(n, userGroupBuilder.build());
            return this;
        }
    }
    
    public static final class UserGroup extends GeneratedMessageLite<UserGroup, UserGroup.UserGroupBuilder> implements UserGroupOrBuilder
    {
        private static final UserGroup DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 1;
        private static volatile Parser<UserGroup> PARSER;
        public static final int STATE_FIELD_NUMBER = 2;
        private Group group_;
        private Int32Value state_;
        
        static {
            DEFAULT_INSTANCE = new UserGroup();
            GeneratedMessageLite.registerDefaultInstance(UserGroup.class, UserGroup.DEFAULT_INSTANCE);
        }
        
        private UserGroup() {
        }
        
        private void clearGroup() {
            this.group_ = null;
        }
        
        private void clearState() {
            this.state_ = null;
        }
        
        public static UserGroup getDefaultInstance() {
            return UserGroup.DEFAULT_INSTANCE;
        }
        
        private void mergeGroup(final Group group) {
            group.getClass();
            final Group group_ = this.group_;
            if (group_ != null && group_ != Group.getDefaultInstance()) {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
            else {
                this.group_ = group;
            }
        }
        
        private void mergeState(final Int32Value int32Value) {
            int32Value.getClass();
            final Int32Value state_ = this.state_;
            if (state_ != null && state_ != Int32Value.getDefaultInstance()) {
                this.state_ = Int32Value.newBuilder(this.state_).mergeFrom(int32Value).buildPartial();
            }
            else {
                this.state_ = int32Value;
            }
        }
        
        public static UserGroupBuilder newBuilder() {
            return (UserGroupBuilder)UserGroup.DEFAULT_INSTANCE.createBuilder();
        }
        
        public static UserGroupBuilder newBuilder(final UserGroup userGroup) {
            return (UserGroupBuilder)UserGroup.DEFAULT_INSTANCE.createBuilder(userGroup);
        }
        
        public static UserGroup parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(UserGroup.DEFAULT_INSTANCE, inputStream);
        }
        
        public static UserGroup parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(UserGroup.DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
        
        public static UserGroup parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, byteBuffer);
        }
        
        public static UserGroup parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }
        
        public static UserGroup parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, byteString);
        }
        
        public static UserGroup parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, byteString, extensionRegistry);
        }
        
        public static UserGroup parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, input);
        }
        
        public static UserGroup parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static UserGroup parseFrom(final InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, inputStream);
        }
        
        public static UserGroup parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
        
        public static UserGroup parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, array);
        }
        
        public static UserGroup parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(UserGroup.DEFAULT_INSTANCE, array, extensionRegistry);
        }
        
        public static Parser<UserGroup> parser() {
            return UserGroup.DEFAULT_INSTANCE.getParserForType();
        }
        
        private void setGroup(final Group group) {
            group.getClass();
            this.group_ = group;
        }
        
        private void setState(final Int32Value state_) {
            state_.getClass();
            this.state_ = state_;
        }
        
        @Override
        protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserGroup();
                }
                case NEW_BUILDER: {
                    return new UserGroupBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Encoded field layout consumed by the lite runtime.
                    final Object[] objects = { "group_", "state_" };
                    return GeneratedMessageLite.newMessageInfo(UserGroup.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return UserGroup.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UserGroup> parser = UserGroup.PARSER;
                    if (parser == null) {
                        synchronized (UserGroup.class) {
                            parser = UserGroup.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(UserGroup.DEFAULT_INSTANCE);
                                UserGroup.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }
        
        @Override
        public Group getGroup() {
            final Group group_ = this.group_;
            if (group_ == null) {
                return Group.getDefaultInstance();
            }
            return group_;
        }
        
        @Override
        public Int32Value getState() {
            final Int32Value state_ = this.state_;
            if (state_ == null) {
                return Int32Value.getDefaultInstance();
            }
            return state_;
        }
        
        @Override
        public boolean hasGroup() {
            return this.group_ != null;
        }
        
        @Override
        public boolean hasState() {
            return this.state_ != null;
        }
        
        public static final class UserGroupBuilder extends GeneratedMessageLite.Builder<UserGroup, UserGroupBuilder> implements UserGroupOrBuilder
        {
            private UserGroupBuilder() {
                super(UserGroup.DEFAULT_INSTANCE);
            }
            
            public UserGroupBuilder clearGroup() {
                this.copyOnWrite();
                ((UserGroup)this.instance).clearGroup();
                return this;
            }
            
            public UserGroupBuilder clearState() {
                this.copyOnWrite();
                ((UserGroup)this.instance).clearState();
                return this;
            }
            
            @Override
            public Group getGroup() {
                return this.instance.getGroup();
            }
            
            @Override
            public Int32Value getState() {
                return this.instance.getState();
            }
            
            @Override
            public boolean hasGroup() {
                return this.instance.hasGroup();
            }
            
            @Override
            public boolean hasState() {
                return this.instance.hasState();
            }
            
            public UserGroupBuilder mergeGroup(final Group group) {
                this.copyOnWrite();
                ((UserGroup)this.instance).mergeGroup(group);
                return this;
            }
            
            public UserGroupBuilder mergeState(final Int32Value int32Value) {
                this.copyOnWrite();
                ((UserGroup)this.instance).mergeState(int32Value);
                return this;
            }
            
            public UserGroupBuilder setGroup(final Group group) {
                this.copyOnWrite();
                ((UserGroup)this.instance).setGroup(group);
                return this;
            }
            
            public UserGroupBuilder setGroup(final Group.Builder builder) {
                this.copyOnWrite();
                ((UserGroup)this.instance).setGroup(builder.build());
                return this;
            }
            
            public UserGroupBuilder setState(final Int32Value state) {
                this.copyOnWrite();
                ((UserGroup)this.instance).setState(state);
                return this;
            }
            
            public UserGroupBuilder setState(final Int32Value.Builder builder) {
                this.copyOnWrite();
                ((UserGroup)this.instance).setState(builder.build());
                return this;
            }
        }
    }
    
    public interface UserGroupOrBuilder extends MessageLiteOrBuilder
    {
        @Override
        MessageLite getDefaultInstanceForType();
        
        Group getGroup();
        
        Int32Value getState();
        
        boolean hasGroup();
        
        boolean hasState();
        
        @Override
        boolean isInitialized();
    }
}

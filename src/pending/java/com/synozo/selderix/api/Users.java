package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a repeated list of {@link User} entries (field number 1).
 */
public final class Users extends
    GeneratedMessageLite<Users, Users.UsersBuilder> implements
    MessageLiteOrBuilder {
  private Users() {
    users_ = emptyProtobufList();
  }
  public static final int USERS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<User> users_;

  public List<User> getUsersList() {
    return users_;
  }

  public List<? extends UserOrBuilder>
      getUsersOrBuilderList() {
    return users_;
  }

  public int getUsersCount() {
    return users_.size();
  }

  public User getUsers(int index) {
    return users_.get(index);
  }

  public UserOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  private void ensureUsersIsMutable() {
    Internal.ProtobufList<User> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setUsers(
      int index, User value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
  }

  private void addUsers(User value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
  }

  private void addUsers(
      int index, User value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
  }

  private void addAllUsers(
      Iterable<? extends User> values) {
    ensureUsersIsMutable();
    AbstractMessageLite.addAll(
        values, users_);
  }

  private void clearUsers() {
    users_ = emptyProtobufList();
  }

  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static Users parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Users parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Users parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Users parseFrom(
      com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Users parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Users parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Users parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Users parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Users parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Users parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Users parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Users parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UsersBuilder newBuilder() {
    return (UsersBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UsersBuilder newBuilder(Users prototype) {
    return (UsersBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Users}.
   */
  public static final class UsersBuilder extends
      GeneratedMessageLite.Builder<
        Users, UsersBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.api.Users.newBuilder()
    private UsersBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public List<User> getUsersList() {
      return Collections.unmodifiableList(
          instance.getUsersList());
    }

    public int getUsersCount() {
      return instance.getUsersCount();
    }

    public User getUsers(int index) {
      return instance.getUsers(index);
    }

    public UsersBuilder setUsers(
        int index, User value) {
      copyOnWrite();
      instance.setUsers(index, value);
      return this;
    }

    public UsersBuilder setUsers(
        int index, User.UserBuilder builderForValue) {
      copyOnWrite();
      instance.setUsers(index,
        builderForValue.build());
      return this;
    }

    public UsersBuilder addUsers(User value) {
      copyOnWrite();
      instance.addUsers(value);
      return this;
    }

    public UsersBuilder addUsers(
        int index, User value) {
      copyOnWrite();
      instance.addUsers(index, value);
      return this;
    }

    public UsersBuilder addUsers(
        User.UserBuilder builderForValue) {
      copyOnWrite();
      instance.addUsers(builderForValue.build());
      return this;
    }

    public UsersBuilder addUsers(
        int index, User.UserBuilder builderForValue) {
      copyOnWrite();
      instance.addUsers(index,
          builderForValue.build());
      return this;
    }

    public UsersBuilder addAllUsers(
        Iterable<? extends User> values) {
      copyOnWrite();
      instance.addAllUsers(values);
      return this;
    }

    public UsersBuilder clearUsers() {
      copyOnWrite();
      instance.clearUsers();
      return this;
    }

    public UsersBuilder removeUsers(int index) {
      copyOnWrite();
      instance.removeUsers(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Users();
      }
      case NEW_BUILDER: {
        return new UsersBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "users_",
            User.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
              "\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Users> parser = PARSER;
        if (parser == null) {
          synchronized (Users.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Users>(DEFAULT_INSTANCE);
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


  private static final Users DEFAULT_INSTANCE;
  static {
    Users defaultInstance = new Users();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Users.class, defaultInstance);
  }

  public static Users getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Users> PARSER;

  public static Parser<Users> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

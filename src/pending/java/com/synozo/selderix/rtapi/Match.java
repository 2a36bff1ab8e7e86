package com.synozo.selderix.rtapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Represents a match and the users participating in it.
 */
public final class Match extends GeneratedMessageLite<Match, Match.MatchBuilder> implements MessageLiteOrBuilder {
  private Match() {}

  public static final int MATCH_ID_FIELD_NUMBER = 1;
  private String matchId_ = "";
  /**
   * The identifier of the match.
   * 
   *
   * string match_id = 1;
   * @return The matchId.
   */
  public String getMatchId() {
    return matchId_;
  }
  /**
   * The identifier of the match.
   * 
   *
   * string match_id = 1;
   * @return The bytes for matchId.
   */
  public ByteString
      getMatchIdBytes() {
    return ByteString.copyFromUtf8(matchId_);
  }
  /**
   * The identifier of the match.
   * 
   *
   * string match_id = 1;
   * @param value The matchId to set.
   */
  private void setMatchId(
      String value) {
    value.getClass();
    matchId_ = value;
  }
  /**
   * The identifier of the match.
   * 
   *
   * string match_id = 1;
   */
  private void clearMatchId() {
    matchId_ = getDefaultInstance().getMatchId();
  }
  /**
   * The identifier of the match.
   * 
   *
   * string match_id = 1;
   * @param value The bytes for matchId to set.
   */
  private void setMatchIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    matchId_ = value.toStringUtf8();
  }

  public static final int AUTHORITATIVE_FIELD_NUMBER = 2;
  private boolean authoritative_;
  /**
   * True if these users are part of an authoritative match, ie match logic is run on the server.
   * 
   *
   * bool authoritative = 2;
   * @return The authoritative.
   */
  public boolean getAuthoritative() {
    return authoritative_;
  }
  /**
   * True if these users are part of an authoritative match, ie match logic is run on the server.
   * 
   *
   * bool authoritative = 2;
   * @param value The authoritative to set.
   */
  private void setAuthoritative(boolean value) {
    
    authoritative_ = value;
  }
  /**
   * True if these users are part of an authoritative match, ie match logic is run on the server.
   * 
   *
   * bool authoritative = 2;
   */
  private void clearAuthoritative() {
    
    authoritative_ = false;
  }

  public static final int LABEL_FIELD_NUMBER = 3;
  private StringValue label_;
  /**
   * The match label, if any.
   * 
   *
   * .google.protobuf.StringValue label = 3;
   */
  public boolean hasLabel() {
    return label_ != null;
  }
  /**
   * The match label, if any.
   * 
   *
   * .google.protobuf.StringValue label = 3;
   * @return The label.
   */
  public StringValue getLabel() {
    return label_ == null ? StringValue.getDefaultInstance() : label_;
  }
  /**
   * The match label, if any.
   * 
   *
   * .google.protobuf.StringValue label = 3;
   */
  private void setLabel(StringValue value) {
    value.getClass();
  label_ = value;
    
    }
  /**
   * The match label, if any.
   * 
   *
   * .google.protobuf.StringValue label = 3;
   */
  private void mergeLabel(StringValue value) {
    value.getClass();
  if (label_ != null &&
        label_ != StringValue.getDefaultInstance()) {
      label_ =
        StringValue.newBuilder(label_).mergeFrom(value).buildPartial();
    } else {
      label_ = value;
    }
    
  }
  /**
   * The match label, if any.
   * 
   *
   * .google.protobuf.StringValue label = 3;
   */
  private void clearLabel() {  label_ = null;
    
  }

  public static final int SIZE_FIELD_NUMBER = 4;
  private int size_;
  /**
   * the current number of users in the match
   * 
   *
   * int32 size = 4;
   * @return The size.
   */
  public int getSize() {
    return size_;
  }
  /**
   * the current number of users in the match
   * 
   *
   * int32 size = 4;
   * @param value The size to set.
   */
  private void setSize(int value) {

    size_ = value;
  }
  /**
   * the current number of users in the match
   * 
   *
   * int32 size = 4;
   */
  private void clearSize() {

    size_ = 0;
  }

  public static final int PRESENCES_FIELD_NUMBER = 5;
  private Internal.ProtobufList<UserPresence> presences_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  public List<UserPresence> getPresencesList() {
    return presences_;
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  public List<? extends com.synozo.selderix.rtapi.UserPresenceOrBuilder>
      getPresencesOrBuilderList() {
    return presences_;
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  public int getPresencesCount() {
    return presences_.size();
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  public UserPresence getPresences(int index) {
    return presences_.get(index);
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  public com.synozo.selderix.rtapi.UserPresenceOrBuilder getPresencesOrBuilder(
      int index) {
    return presences_.get(index);
  }
  private void ensurePresencesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = presences_;
    if (!tmp.isModifiable()) {
      presences_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void setPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.set(index, value);
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void addPresences(UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(value);
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void addPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(index, value);
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void addAllPresences(
      Iterable<? extends UserPresence> values) {
    ensurePresencesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, presences_);
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void clearPresences() {
    presences_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * The presences of match participants.
   * 
   *
   * repeated UserPresence presences = 5;
   */
  private void removePresences(int index) {
    ensurePresencesIsMutable();
    presences_.remove(index);
  }

  public static final int SELF_FIELD_NUMBER = 6;
  private UserPresence self_;
  /**
   * Own user presence in the match.
   * 
   *
   * UserPresence self = 6;
   */
  public boolean hasSelf() {
    return self_ != null;
  }
  /**
   * Own user presence in the match.
   * 
   *
   * UserPresence self = 6;
   * @return The self.
   */
  public UserPresence getSelf() {
    return self_ == null ? UserPresence.getDefaultInstance() : self_;
  }
  /**
   * Own user presence in the match.
   * 
   *
   * UserPresence self = 6;
   */
  private void setSelf(UserPresence value) {
    value.getClass();
  self_ = value;
    
    }
  /**
   * Own user presence in the match.
   * 
   *
   * UserPresence self = 6;
   */
  private void mergeSelf(UserPresence value) {
    value.getClass();
  if (self_ != null &&
        self_ != UserPresence.getDefaultInstance()) {
      self_ =
        UserPresence.newBuilder(self_).mergeFrom(value).buildPartial();
    } else {
      self_ = value;
    }
    
  }
  /**
   * Own user presence in the match.
   * 
   *
   * UserPresence self = 6;
   */
  private void clearSelf() {  self_ = null;
    
  }

  public static Match parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Match parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Match parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Match parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Match parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Match parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Match parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Match parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MatchBuilder newBuilder() {
    return (MatchBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MatchBuilder newBuilder(Match prototype) {
    return (MatchBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Match}.
   */
  public static final class MatchBuilder extends
      GeneratedMessageLite.Builder<
        Match, MatchBuilder> implements MessageLiteOrBuilder {
    // Construct using com.synozo.selderix.rtapi.Match.newBuilder()
    private MatchBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * The identifier of the match.
     * 
     *
     * string match_id = 1;
     * @return The matchId.
     */
    public String getMatchId() {
      return instance.getMatchId();
    }
    /**
     * The identifier of the match.
     * 
     *
     * string match_id = 1;
     * @return The bytes for matchId.
     */
    public ByteString
        getMatchIdBytes() {
      return instance.getMatchIdBytes();
    }
    /**
     * The identifier of the match.
     * 
     *
     * string match_id = 1;
     * @param value The matchId to set.
     * @return This builder for chaining.
     */
    public MatchBuilder setMatchId(
        String value) {
      copyOnWrite();
      instance.setMatchId(value);
      return this;
    }
    /**
     * The identifier of the match.
     * 
     *
     * string match_id = 1;
     * @return This builder for chaining.
     */
    public MatchBuilder clearMatchId() {
      copyOnWrite();
      instance.clearMatchId();
      return this;
    }
    /**
     * The identifier of the match.
     * 
     *
     * string match_id = 1;
     * @param value The bytes for matchId to set.
     * @return This builder for chaining.
     */
    public MatchBuilder setMatchIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMatchIdBytes(value);
      return this;
    }

    /**
     * True if these users are part of an authoritative match, ie match logic is run on the server.
     * 
     *
     * bool authoritative = 2;
     * @return The authoritative.
     */
    public boolean getAuthoritative() {
      return instance.getAuthoritative();
    }
    /**
     * True if these users are part of an authoritative match, ie match logic is run on the server.
     * 
     *
     * bool authoritative = 2;
     * @param value The authoritative to set.
     * @return This builder for chaining.
     */
    public MatchBuilder setAuthoritative(boolean value) {
      copyOnWrite();
      instance.setAuthoritative(value);
      return this;
    }
    /**
     * True if these users are part of an authoritative match, ie match logic is run on the server.
     * 
     *
     * bool authoritative = 2;
     * @return This builder for chaining.
     */
    public MatchBuilder clearAuthoritative() {
      copyOnWrite();
      instance.clearAuthoritative();
      return this;
    }

    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     */
    public boolean hasLabel() {
      return instance.hasLabel();
    }
    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     * @return The label.
     */
    public StringValue getLabel() {
      return instance.getLabel();
    }
    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     */
    public MatchBuilder setLabel(StringValue value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
      }
    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     */
    public MatchBuilder setLabel(
        StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setLabel(builderForValue.build());
      return this;
    }
    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     */
    public MatchBuilder mergeLabel(StringValue value) {
      copyOnWrite();
      instance.mergeLabel(value);
      return this;
    }
    /**
     * The match label, if any.
     * 
     *
     * .google.protobuf.StringValue label = 3;
     */
    public MatchBuilder clearLabel() {  copyOnWrite();
      instance.clearLabel();
      return this;
    }

    /**
     * the current number of users in the match
     * 
     *
     * int32 size = 4;
     * @return The size.
     */
    public int getSize() {
      return instance.getSize();
    }
    /**
     * the current number of users in the match
     * 
     *
     * int32 size = 4;
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public MatchBuilder setSize(int value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * the current number of users in the match
     * 
     *
     * int32 size = 4;
     * @return This builder for chaining.
     */
    public MatchBuilder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public List<UserPresence> getPresencesList() {
      return Collections.unmodifiableList(
          instance.getPresencesList());
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public int getPresencesCount() {
      return instance.getPresencesCount();
    }/**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public UserPresence getPresences(int index) {
      return instance.getPresences(index);
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder setPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setPresences(index, value);
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder setPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setPresences(index, builderForValue.build());
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder addPresences(UserPresence value) {
      copyOnWrite();
      instance.addPresences(value);
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder addPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addPresences(index, value);
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder addPresences(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(builderForValue.build());
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder addPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(index, builderForValue.build());
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder addAllPresences(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllPresences(values);
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder clearPresences() {
      copyOnWrite();
      instance.clearPresences();
      return this;
    }
    /**
     * The presences of match participants.
     * 
     *
     * repeated UserPresence presences = 5;
     */
    public MatchBuilder removePresences(int index) {
      copyOnWrite();
      instance.removePresences(index);
      return this;
    }

    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     */
    public boolean hasSelf() {
      return instance.hasSelf();
    }
    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     * @return The self.
     */
    public UserPresence getSelf() {
      return instance.getSelf();
    }
    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     */
    public MatchBuilder setSelf(UserPresence value) {
      copyOnWrite();
      instance.setSelf(value);
      return this;
      }
    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     */
    public MatchBuilder setSelf(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setSelf(builderForValue.build());
      return this;
    }
    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     */
    public MatchBuilder mergeSelf(UserPresence value) {
      copyOnWrite();
      instance.mergeSelf(value);
      return this;
    }
    /**
     * Own user presence in the match.
     * 
     *
     * UserPresence self = 6;
     */
    public MatchBuilder clearSelf() {  copyOnWrite();
      instance.clearSelf();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Match();
      }
      case NEW_BUILDER: {
        return new MatchBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "matchId_",
            "authoritative_",
            "label_",
            "size_",
            "presences_",
            UserPresence.class,
            "self_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002"
              + "\u0007\u0003\t\u0004\u0004\u0005\u001b\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Match> parser = PARSER;
        if (parser == null) {
          synchronized (Match.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Match>(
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


  private static final Match DEFAULT_INSTANCE;
  static {
    Match defaultInstance = new Match();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Match.class, defaultInstance);
  }

  public static Match getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Match> PARSER;

  public static Parser<Match> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

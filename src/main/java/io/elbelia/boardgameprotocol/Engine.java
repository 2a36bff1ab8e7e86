package io.elbelia.boardgameprotocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Engine  extends
        com.google.protobuf.GeneratedMessageLite<
                Engine, Engine.EngineBuilder> implements
        MessageLiteOrBuilder {
  private Engine() {
  }

  private static volatile Parser<Engine> PARSER;
  private static final Engine DEFAULT_INSTANCE;
  static {
    Engine defaultInstance = new Engine();
    DEFAULT_INSTANCE = defaultInstance;

    // Register the default instances
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Engine.class, defaultInstance);
  }

  public static Engine getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<Engine> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Response  extends
          GeneratedMessageLite<
                  Response, Response.ResponseBuilder> implements
          MessageLiteOrBuilder {
    private Response() {
    }

    public static final class Prediction  extends
            GeneratedMessageLite<
                    Prediction, Prediction.PredictionBuilder> implements
            MessageLiteOrBuilder {
      private Prediction() {
      }
      private static volatile Parser<Prediction> PARSER;
      public static final int RESULT_FIELD_NUMBER = 1;
      private boolean result_;

      public boolean getResult() {
        return result_;
      }

      private void setResult(boolean value) {

        result_ = value;
      }

      private void clearResult() {

        result_ = false;
      }

      public static Prediction parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static Prediction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Prediction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Prediction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Prediction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Prediction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Prediction parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Prediction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Prediction parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Prediction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Prediction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite
            .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Prediction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PredictionBuilder newBuilder() {
        return (PredictionBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static PredictionBuilder newBuilder(Prediction prototype) {
        return (PredictionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Prediction();
          }
          case NEW_BUILDER: {
            return new PredictionBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "result_",
              };
              java.lang.String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                  + "\u0001\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Prediction> parser = PARSER;
            if (parser == null) {
              synchronized (Prediction.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                              DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final Prediction DEFAULT_INSTANCE;
      static {
        Prediction defaultInstance = new Prediction();
        DEFAULT_INSTANCE = defaultInstance;

        // Register the default instances
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Prediction.class, defaultInstance);
      }

      public static Prediction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<Prediction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class PredictionBuilder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      Prediction, PredictionBuilder> implements
              MessageLiteOrBuilder {
          private PredictionBuilder() {
              super(DEFAULT_INSTANCE);
          }
      }
    }

    public static final class ComputeBestMove  extends
            GeneratedMessageLite<
                    ComputeBestMove, ComputeBestMove.ComputeBestMoveResponseBuilder> implements
            MessageLiteOrBuilder {
      private ComputeBestMove() {
      }
      private static volatile Parser<ComputeBestMove> PARSER;
      public static final int MOVE_CODE_FIELD_NUMBER = 1;
      private String moveCode_ = "";

      public String getMoveCode() {
        return moveCode_;
      }

      public com.google.protobuf.ByteString
      getMoveCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(moveCode_);
      }

      private void setMoveCode(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }


        moveCode_ = value;
      }

      private void clearMoveCode() {

        moveCode_ = getDefaultInstance().getMoveCode();
      }

      private void setMoveCodeBytes(
              com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        moveCode_ = value.toStringUtf8();
      }

      public static ComputeBestMove parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMove parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite
            .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMoveResponseBuilder newBuilder() {
        return (ComputeBestMoveResponseBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static ComputeBestMoveResponseBuilder newBuilder(ComputeBestMove prototype) {
        return (ComputeBestMoveResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ComputeBestMove();
          }
          case NEW_BUILDER: {
            return new ComputeBestMoveResponseBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "moveCode_",
              };
              java.lang.String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                  + "\u0001\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ComputeBestMove> parser = PARSER;
            if (parser == null) {
              synchronized (ComputeBestMove.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                              DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final ComputeBestMove DEFAULT_INSTANCE;
      static {
        ComputeBestMove defaultInstance = new ComputeBestMove();
        DEFAULT_INSTANCE = defaultInstance;

        // Register the default instances
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ComputeBestMove.class, defaultInstance);
      }

      public static ComputeBestMove getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<ComputeBestMove> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class ComputeBestMoveResponseBuilder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      ComputeBestMove, ComputeBestMoveResponseBuilder> implements
              MessageLiteOrBuilder {
          private ComputeBestMoveResponseBuilder() {
              super(DEFAULT_INSTANCE);
          }
      }
    }

    public static final class ResponseBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Response, ResponseBuilder> implements
            MessageLiteOrBuilder {
        private ResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Response();
        }
        case NEW_BUILDER: {
          return new ResponseBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;
            java.lang.String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Response> parser = PARSER;
          if (parser == null) {
            synchronized (Response.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                            DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<Response> PARSER;
    private static final Response DEFAULT_INSTANCE;
    static {
      Response defaultInstance = new Response();
      DEFAULT_INSTANCE = defaultInstance;

      // Register the default instances
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Response.class, defaultInstance);
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

      public static ResponseBuilder newBuilder() {
          return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static ResponseBuilder newBuilder(Response prototype) {
          return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Response parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }

      public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Response parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Response parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Response parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite
                  .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }


      public static com.google.protobuf.Parser<Response> parser() {
          return DEFAULT_INSTANCE.getParserForType();
      }
  }

  public static final class Request  extends
          com.google.protobuf.GeneratedMessageLite<
                  Request, Request.RequestBuilder> implements
          MessageLiteOrBuilder {
    private Request() {
    }

    public static final class Predication  extends
            com.google.protobuf.GeneratedMessageLite<
                    Predication, Predication.PredicationBuilder> implements
            MessageLiteOrBuilder {
      private Predication() {
      }
      private static volatile Parser<Predication> PARSER;
      public static final int SAVE_FIELD_NUMBER = 1;
      private Arbiter.GameSave save_;

      public boolean hasSave() {
        return save_ != null;
      }

      public Arbiter.GameSave getSave() {
        return save_ == null ? Arbiter.GameSave.getDefaultInstance() : save_;
      }

      private void setSave(Arbiter.GameSave value) {
        value.getClass();
        save_ = value;
      }

      private void mergeSave(Arbiter.GameSave value) {
        value.getClass();
        if (save_ != null &&
                save_ != Arbiter.GameSave.getDefaultInstance()) {
          save_ =
                  Arbiter.GameSave.newBuilder(save_).mergeFrom(value).buildPartial();
        } else {
          save_ = value;
        }
      }

      private void clearSave() {  save_ = null;
      }

      public static final int PLAYER_FIELD_NUMBER = 2;
      private int player_;

      public int getPlayerValue() {
        return player_;
      }

      public Game.Color2 getPlayer() {
        Game.Color2 result = Game.Color2.forNumber(player_);
        return result == null ? Game.Color2.UNRECOGNIZED : result;
      }

      private void setPlayerValue(int value) {
          player_ = value;
      }

      private void setPlayer(Game.Color2 value) {
        player_ = value.getNumber();

      }

      private void clearPlayer() {

        player_ = 0;
      }

      public static Predication parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static Predication parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Predication parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Predication parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Predication parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Predication parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Predication parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Predication parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Predication parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Predication parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Predication parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite
            .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Predication parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PredicationBuilder newBuilder() {
        return (PredicationBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static PredicationBuilder newBuilder(Predication prototype) {
        return (PredicationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Predication();
          }
          case NEW_BUILDER: {
            return new PredicationBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "save_",
                "player_",
              };
              java.lang.String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                  + "\u0001\t\u0002\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Predication> parser = PARSER;
            if (parser == null) {
              synchronized (Predication.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                              DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final Predication DEFAULT_INSTANCE;
      static {
        Predication defaultInstance = new Predication();
        DEFAULT_INSTANCE = defaultInstance;

        // Register the default instances
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Predication.class, defaultInstance);
      }

      public static Predication getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<Predication> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class PredicationBuilder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      Predication, PredicationBuilder> implements
              MessageLiteOrBuilder {
          private PredicationBuilder() {
              super(DEFAULT_INSTANCE);
          }
      }
    }

    public static final class ComputeBestMove  extends
            com.google.protobuf.GeneratedMessageLite<
                    ComputeBestMove, ComputeBestMove.ComputeBestMoveRequestBuilder> implements
            MessageLiteOrBuilder {
      private ComputeBestMove() {
      }
      private static volatile Parser<ComputeBestMove> PARSER;
      public static final int SAVE_FIELD_NUMBER = 1;
      private Arbiter.GameSave save_;

      public boolean hasSave() {
        return save_ != null;
      }

      public Arbiter.GameSave getSave() {
        return save_ == null ? Arbiter.GameSave.getDefaultInstance() : save_;
      }

      private void setSave(Arbiter.GameSave value) {
        value.getClass();
        save_ = value;
      }

      private void mergeSave(Arbiter.GameSave value) {
        value.getClass();
        if (save_ != null &&
                save_ != Arbiter.GameSave.getDefaultInstance()) {
          save_ =
                  Arbiter.GameSave.newBuilder(save_).mergeFrom(value).buildPartial();
        } else {
          save_ = value;
        }
      }

      private void clearSave() {  save_ = null;
      }

      public static final int DIFFICULTY_LEVEL_FIELD_NUMBER = 2;
      private int difficultyLevel_;

      public int getDifficultyLevel() {
        return difficultyLevel_;
      }

      private void setDifficultyLevel(int value) {

        difficultyLevel_ = value;
      }

      private void clearDifficultyLevel() {

        difficultyLevel_ = 0;
      }

      public static final int GOAL_FIELD_NUMBER = 3;
      private int goal_;

      public int getGoalValue() {
        return goal_;
      }

      public Goal getGoal() {
        Goal result = Goal.forNumber(goal_);
        return result == null ? Goal.UNRECOGNIZED : result;
      }

      private void setGoalValue(int value) {
          goal_ = value;
      }

      private void setGoal(Goal value) {
        goal_ = value.getNumber();

      }

      private void clearGoal() {

        goal_ = 0;
      }

      public static ComputeBestMove parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ComputeBestMove parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMove parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMove parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite
            .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ComputeBestMove parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ComputeBestMoveRequestBuilder newBuilder() {
        return (ComputeBestMoveRequestBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static ComputeBestMoveRequestBuilder newBuilder(ComputeBestMove prototype) {
        return (ComputeBestMoveRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @java.lang.Override
      protected final java.lang.Object dynamicMethod(
          MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ComputeBestMove();
          }
          case NEW_BUILDER: {
            return new ComputeBestMoveRequestBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "save_",
                "difficultyLevel_",
                "goal_",
              };
              java.lang.String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
                  + "\u0001\t\u0002\u000b\u0003\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ComputeBestMove> parser = PARSER;
            if (parser == null) {
              synchronized (ComputeBestMove.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                              DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final ComputeBestMove DEFAULT_INSTANCE;
      static {
        ComputeBestMove defaultInstance = new ComputeBestMove();
        DEFAULT_INSTANCE = defaultInstance;

        // Register the default instances
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ComputeBestMove.class, defaultInstance);
      }

      public static ComputeBestMove getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<ComputeBestMove> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static final class ComputeBestMoveRequestBuilder extends
              com.google.protobuf.GeneratedMessageLite.Builder<
                      ComputeBestMove, ComputeBestMoveRequestBuilder> implements
              MessageLiteOrBuilder {
          private ComputeBestMoveRequestBuilder() {
              super(DEFAULT_INSTANCE);
          }
      }
    }

    public enum Goal implements com.google.protobuf.Internal.EnumLite {
      WIN(0),
      LOSE(1),
      UNRECOGNIZED(-1),
      ;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value, or null if there is none.
       */
      public static Goal forNumber(int value) {
        switch (value) {
          case 0: return WIN;
          case 1: return LOSE;
          default: return null;
        }
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<
          Goal> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Goal>() {
              @Override
              public Goal findValueByNumber(int number) {
                return Goal.forNumber(number);
              }
            };


      private final int value;

      private Goal(int value) {
        this.value = value;
      }
    }

    private static volatile Parser<Request> PARSER;
    private static final Request DEFAULT_INSTANCE;
    static {
      Request defaultInstance = new Request();
      DEFAULT_INSTANCE = defaultInstance;

      // Register the default instances
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Request.class, defaultInstance);
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class RequestBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            Request, RequestBuilder> implements
        MessageLiteOrBuilder {
      private RequestBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Request();
        }
        case NEW_BUILDER: {
          return new RequestBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;
            java.lang.String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Request> parser = PARSER;
          if (parser == null) {
            synchronized (Request.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                            DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


      public static RequestBuilder newBuilder() {
          return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static RequestBuilder newBuilder(Request prototype) {
          return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Request parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
      }

      public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Request parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Request parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Request parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite
                  .parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }


      public static com.google.protobuf.Parser<Request> parser() {
          return DEFAULT_INSTANCE.getParserForType();
      }
  }

  public static final class EngineBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Engine, EngineBuilder> implements
      MessageLiteOrBuilder {
    private EngineBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Engine();
      }
      case NEW_BUILDER: {
        return new EngineBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = null;
          java.lang.String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Engine> parser = PARSER;
        if (parser == null) {
          synchronized (Engine.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static EngineBuilder newBuilder() {
    return (EngineBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EngineBuilder newBuilder(Engine prototype) {
    return (EngineBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

    public static Engine parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Engine parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Engine parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Engine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Engine parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Engine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Engine parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Engine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Engine parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Engine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Engine parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Engine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


}

package io.elbelia.boardgameprotocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message {@code Game} without fields.
 */
public final class Game extends
    GeneratedMessageLite<Game, Game.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private Game() {
  }

  /**
   * Game end reason.
   */
  public enum EndReason implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RESERVED = 0;</code>
     */
    RESERVED(0),
    /**
     * <code>CHECKMATE = 1;</code>
     */
    CHECKMATE(1),
    /**
     * <code>SURRENDER = 2;</code>
     */
    SURRENDER(2),
    /**
     * <code>LOSS_ON_TIME = 3;</code>
     */
    LOSS_ON_TIME(3),
    /**
     * <code>NO_PAWNS_OR_MOVES = 4;</code>
     */
    NO_PAWNS_OR_MOVES(4),
    /**
     * <code>RULES_VIOLATION = 50;</code>
     */
    RULES_VIOLATION(50),
    /**
     * <code>OPPONENT_CONNECTIVITY_ERRORS = 49;</code>
     */
    OPPONENT_CONNECTIVITY_ERRORS(49),
    /**
     * <code>ADJUDICATION = 51;</code>
     */
    ADJUDICATION(51),
    /**
     * <code>STALEMATE = 101;</code>
     */
    STALEMATE(101),
    /**
     * <code>INSUFFICIENT_MATERIAL = 102;</code>
     */
    INSUFFICIENT_MATERIAL(102),
    /**
     * <code>FIFTY_MOVES_RULE = 103;</code>
     */
    FIFTY_MOVES_RULE(103),
    /**
     * <code>TRIPLE_REPETITION = 104;</code>
     */
    TRIPLE_REPETITION(104),
    /**
     * <code>DRAW_BY_AGREEMENT = 105;</code>
     */
    DRAW_BY_AGREEMENT(105),
    /**
     * <code>CONSECUTIVE_QUEEN_MOVES = 106;</code>
     */
    CONSECUTIVE_QUEEN_MOVES(106),
    /**
     * <code>TECHNICAL_ISSUE = 201;</code>
     */
    TECHNICAL_ISSUE(201),
    /**
     * <code>TECHNICAL_MOVES_LIMIT_REACHED = 202;</code>
     */
    TECHNICAL_MOVES_LIMIT_REACHED(202),
    /**
     * <code>ABANDONED = 204;</code>
     */
    ABANDONED(204),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RESERVED = 0;</code>
     */
    public static final int RESERVED_VALUE = 0;
    /**
     * <code>CHECKMATE = 1;</code>
     */
    public static final int CHECKMATE_VALUE = 1;
    /**
     * <code>SURRENDER = 2;</code>
     */
    public static final int SURRENDER_VALUE = 2;
    /**
     * <code>LOSS_ON_TIME = 3;</code>
     */
    public static final int LOSS_ON_TIME_VALUE = 3;
    /**
     * <code>NO_PAWNS_OR_MOVES = 4;</code>
     */
    public static final int NO_PAWNS_OR_MOVES_VALUE = 4;
    /**
     * <code>RULES_VIOLATION = 50;</code>
     */
    public static final int RULES_VIOLATION_VALUE = 50;
    /**
     * <code>OPPONENT_CONNECTIVITY_ERRORS = 49;</code>
     */
    public static final int OPPONENT_CONNECTIVITY_ERRORS_VALUE = 49;
    /**
     * <code>ADJUDICATION = 51;</code>
     */
    public static final int ADJUDICATION_VALUE = 51;
    /**
     * <code>STALEMATE = 101;</code>
     */
    public static final int STALEMATE_VALUE = 101;
    /**
     * <code>INSUFFICIENT_MATERIAL = 102;</code>
     */
    public static final int INSUFFICIENT_MATERIAL_VALUE = 102;
    /**
     * <code>FIFTY_MOVES_RULE = 103;</code>
     */
    public static final int FIFTY_MOVES_RULE_VALUE = 103;
    /**
     * <code>TRIPLE_REPETITION = 104;</code>
     */
    public static final int TRIPLE_REPETITION_VALUE = 104;
    /**
     * <code>DRAW_BY_AGREEMENT = 105;</code>
     */
    public static final int DRAW_BY_AGREEMENT_VALUE = 105;
    /**
     * <code>CONSECUTIVE_QUEEN_MOVES = 106;</code>
     */
    public static final int CONSECUTIVE_QUEEN_MOVES_VALUE = 106;
    /**
     * <code>TECHNICAL_ISSUE = 201;</code>
     */
    public static final int TECHNICAL_ISSUE_VALUE = 201;
    /**
     * <code>TECHNICAL_MOVES_LIMIT_REACHED = 202;</code>
     */
    public static final int TECHNICAL_MOVES_LIMIT_REACHED_VALUE = 202;
    /**
     * <code>ABANDONED = 204;</code>
     */
    public static final int ABANDONED_VALUE = 204;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static EndReason forNumber(int value) {
      switch (value) {
        case RESERVED_VALUE:
          return RESERVED;
        case CHECKMATE_VALUE:
          return CHECKMATE;
        case SURRENDER_VALUE:
          return SURRENDER;
        case LOSS_ON_TIME_VALUE:
          return LOSS_ON_TIME;
        case NO_PAWNS_OR_MOVES_VALUE:
          return NO_PAWNS_OR_MOVES;
        case RULES_VIOLATION_VALUE:
          return RULES_VIOLATION;
        case OPPONENT_CONNECTIVITY_ERRORS_VALUE:
          return OPPONENT_CONNECTIVITY_ERRORS;
        case ADJUDICATION_VALUE:
          return ADJUDICATION;
        case STALEMATE_VALUE:
          return STALEMATE;
        case INSUFFICIENT_MATERIAL_VALUE:
          return INSUFFICIENT_MATERIAL;
        case FIFTY_MOVES_RULE_VALUE:
          return FIFTY_MOVES_RULE;
        case TRIPLE_REPETITION_VALUE:
          return TRIPLE_REPETITION;
        case DRAW_BY_AGREEMENT_VALUE:
          return DRAW_BY_AGREEMENT;
        case CONSECUTIVE_QUEEN_MOVES_VALUE:
          return CONSECUTIVE_QUEEN_MOVES;
        case TECHNICAL_ISSUE_VALUE:
          return TECHNICAL_ISSUE;
        case TECHNICAL_MOVES_LIMIT_REACHED_VALUE:
          return TECHNICAL_MOVES_LIMIT_REACHED;
        case ABANDONED_VALUE:
          return ABANDONED;
        default:
          return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        EndReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EndReason>() {
            @Override
            public EndReason findValueByNumber(int number) {
              return EndReason.forNumber(number);
            }
          };

    private final int value;

    EndReason(int value) {
      this.value = value;
    }
  }

  /**
   * Game result.
   */
  public enum GameResult implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>WHITE_WIN = 0;</code>
     */
    WHITE_WIN(0),
    /**
     * <code>BLACK_WIN = 1;</code>
     */
    BLACK_WIN(1),
    /**
     * <code>DRAW = 2;</code>
     */
    DRAW(2),
    /**
     * <code>NO_RESULT = 3;</code>
     */
    NO_RESULT(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WHITE_WIN = 0;</code>
     */
    public static final int WHITE_WIN_VALUE = 0;
    /**
     * <code>BLACK_WIN = 1;</code>
     */
    public static final int BLACK_WIN_VALUE = 1;
    /**
     * <code>DRAW = 2;</code>
     */
    public static final int DRAW_VALUE = 2;
    /**
     * <code>NO_RESULT = 3;</code>
     */
    public static final int NO_RESULT_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static GameResult forNumber(int value) {
      switch (value) {
        case WHITE_WIN_VALUE:
          return WHITE_WIN;
        case BLACK_WIN_VALUE:
          return BLACK_WIN;
        case DRAW_VALUE:
          return DRAW;
        case NO_RESULT_VALUE:
          return NO_RESULT;
        default:
          return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        GameResult> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GameResult>() {
            @Override
            public GameResult findValueByNumber(int number) {
              return GameResult.forNumber(number);
            }
          };

    private final int value;

    GameResult(int value) {
      this.value = value;
    }
  }

  /**
   * Player color.
   */
  public enum Color2 implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNDEFINED = 0;</code>
     */
    UNDEFINED(0),
    /**
     * <code>COLOR_WHITE = 2;</code>
     */
    COLOR_WHITE(2),
    /**
     * <code>COLOR_BLACK = 3;</code>
     */
    COLOR_BLACK(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNDEFINED = 0;</code>
     */
    public static final int UNDEFINED_VALUE = 0;
    /**
     * <code>COLOR_WHITE = 2;</code>
     */
    public static final int COLOR_WHITE_VALUE = 2;
    /**
     * <code>COLOR_BLACK = 3;</code>
     */
    public static final int COLOR_BLACK_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static Color2 forNumber(int value) {
      switch (value) {
        case UNDEFINED_VALUE:
          return UNDEFINED;
        case COLOR_WHITE_VALUE:
          return COLOR_WHITE;
        case COLOR_BLACK_VALUE:
          return COLOR_BLACK;
        default:
          return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        Color2> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Color2>() {
            @Override
            public Color2 findValueByNumber(int number) {
              return Color2.forNumber(number);
            }
          };

    private final int value;

    Color2(int value) {
      this.value = value;
    }
  }


  public static Game parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Game parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Game parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Game parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Game parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Game parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Game parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Game parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Game parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Game parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Game parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Game parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Game prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code Game}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Game, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using Game.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Game();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Game> parser = PARSER;
        if (parser == null) {
          synchronized (Game.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Game>(DEFAULT_INSTANCE);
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


  private static final Game DEFAULT_INSTANCE;
  static {
    Game defaultInstance = new Game();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Game.class, defaultInstance);
  }

  public static Game getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Game> PARSER;

  public static Parser<Game> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

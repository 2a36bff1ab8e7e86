/*
 * Maps each of seven board skins to a stable integer id and to Android resource IDs for the board
 * image, the light and dark square images, and the notation colour. Each constant overrides the
 * four abstract getters in its own body. fromId turns a stored id back into a constant and falls
 * back to the id-0 skin when nothing matches.
 */
package pl.garmerex.velreza.ui.newsettings;

import pl.garmerex.velreza.R;

/** Board skins with their drawables and notation colour. */
public enum BoardTheme {
  /** Default board. */
  BOARD_CLASSIC(0) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_classic;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_classic1_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_classic1_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_classic;
    }
  },
  /** Stone board. */
  BOARD_STONE(1) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_stone;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_stone_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_stone_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_stone;
    }
  },
  /** Classic new board. */
  BOARD_CLASSIC_NEW(2) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_classic_new;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_classic2_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_classic2_d;
    }

    @Override
    public int getNotationColor() {
      // Reuses the classic board's notation colour, so changing that colour resource restyles both
      // boards.
      return R.color.notation_board_classic;
    }
  },
  /** Brownish board. */
  BOARD_BROWN(3) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_brown;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_brown_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_brown_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_brown;
    }
  },
  /** Clean yellow board. */
  BOARD_BROWN_CLEAN(4) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_brown_clean;
    }

    @Override
    public int getLightSquareImage() {
      // Square tiles come from the yellow drawables, while the board image is board_brown_clean.
      return R.drawable.board_yellow_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_yellow_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_brown_clean;
    }
  },
  BOARD_DESK(5) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_desk;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_desk_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_desk_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_desk;
    }
  },
  /** Board in red and black. */
  BOARD_RED_BLACK(6) {
    @Override
    public int getBoardImage() {
      return R.drawable.board_redblack;
    }

    @Override
    public int getLightSquareImage() {
      return R.drawable.board_redblack_b;
    }

    @Override
    public int getDarkSquareImage() {
      return R.drawable.board_redblack_d;
    }

    @Override
    public int getNotationColor() {
      return R.color.notation_board_redblack;
    }
  };

  /**
   * Lookup key for fromId, separate from ordinal(). Ids here run 0 to 6 in declaration order, and
   * reordering the constants leaves the ids unchanged.
   */
  public final int id;

  BoardTheme(int id) {
    this.id = id;
  }

  /**
   * Obtain BoardTheme.
   *
   * @param id int
   * @return BoardTheme defaulting to {@link #BOARD_CLASSIC}
   */
  public static BoardTheme fromId(int id) {
    // Linear scan in declaration order; if two constants shared an id, the first would win. For
    // example, fromId(3) returns BOARD_BROWN on the fourth check.
    for (BoardTheme boardTheme : BoardTheme.values()) {
      if (boardTheme.id == id) {
        return boardTheme;
      }
    }
    // Unknown ids such as 9 or -1 rescan for 0 and get BOARD_CLASSIC; the recursion ends only
    // because some constant has id 0.
    return fromId(0);
  }

  /**
   * The getters return resource IDs, not loaded drawables or colour values; the notation colour
   * still has to be resolved through a Context or Resources.
   */
  public abstract int getBoardImage();

  public abstract int getLightSquareImage();

  public abstract int getDarkSquareImage();

  public abstract int getNotationColor();
}

package app.notation;

/**
 * One character of a board string (Rules.toBoardString, GameSession.loadNotation): an empty or
 * unplayable square, or a man or queen of either colour.
 */
public enum BoardSymbol {
    FIELD_EMPTY('.', ' '),
    FIELD_FORBIDDEN('-', ' '),
    DRAUGHT_WHITE('w', 'w'),
    DRAUGHT_BLACK('b', 'b'),
    QUEEN_WHITE('W', 'w'),
    QUEEN_BLACK('B', 'b');

    private final char symbol;
    private final char colorChar;

    BoardSymbol(char symbol, char colorChar) {
        this.symbol = symbol;
        this.colorChar = colorChar;
    }

    public char getSymbol() {
        return symbol;
    }

    /**
     * 'w' or 'b' for pieces, as read by Player.Color.fromChar.
     */
    public char getColorChar() {
        return colorChar;
    }

    public boolean isPiece() {
        return colorChar != ' ';
    }

    public static BoardSymbol fromChar(char c) {
        for (BoardSymbol boardSymbol : values()) {
            if (boardSymbol.symbol == c) return boardSymbol;
        }
        throw new IllegalArgumentException("Cannot find board symbol = " + c);
    }
}

package app.notation;

/**
 * The options of a rules code as written by Rules.toSettingsKey, e.g. "10_11d010d1": board size,
 * then capture type, backward capture, queen moves ('d' velreza, 'c' checkers, 'g' german), queen
 * capture priority, diagonal moves, first field light, playable field and white starts.
 */
public class RulesConfig {
    public int boardSize;
    public String rulesCode;
    public int captureType;
    public boolean captureBackward;
    public String queenMovesType;
    public boolean queenCapturePriority;
    public boolean diagonalMoves;
    public boolean firstFieldLight;
    public String playableField;
    public boolean whitePlayerStarts;

    public static class RulesConfigBuilder {
        private final RulesConfig config = new RulesConfig();

        public RulesConfigBuilder parse(String code) {
            String[] parts = code.split("_");
            config.boardSize = Integer.parseInt(parts[0]);
            String options = parts[1];
            config.rulesCode = options;
            config.captureType = options.charAt(0) - '0';
            config.captureBackward = options.charAt(1) == '1';
            config.queenMovesType = queenMovesType(options.charAt(2));
            config.queenCapturePriority = options.charAt(3) == '1';
            config.diagonalMoves = options.charAt(4) == '1';
            config.firstFieldLight = options.charAt(5) == '1';
            config.playableField = String.valueOf(options.charAt(6));
            config.whitePlayerStarts = options.charAt(7) == '1';
            return this;
        }

        private static String queenMovesType(char c) {
            switch (c) {
                case 'c':
                    return "checkers";
                case 'g':
                    return "german";
                default:
                    return "velreza";
            }
        }

        public RulesConfig build() {
            return config;
        }
    }
}

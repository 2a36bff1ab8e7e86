/*
 * Builds Rules instances from three sources: fixed named presets, a compact settings code and the
 * default SharedPreferences. loadRules reads each option from its own key with the Polish preset
 * as default, after a one-time migration that saves the preset named by "rules_type". Along the
 * way it converts older keys, a queen long-moves flag and a playable field colour, into current
 * values. rulesFromCode parses a code through RulesConfig and names the result from rulesByCode,
 * falling back to the stored rules name when the code matches no preset.
 */
package rules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import app.analytics.Preferences;
import app.notation.RulesConfig;

public class RulesPresets {

    /**
     * Keys use the part of Rules.toSettingsKey after the underscore, so board size is not part of
     * them. "21d110d1" reads: capture type 2, backward capture, "velreza" queen moves, queen
     * priority, diagonal moves, first field not light, "d" playable squares, white first. German
     * and thai differ only in the last character.
     */
    private final static Map<String, String> rulesByCode = new HashMap<String, String>() {
        {
            put("10g011d1", "argentinian");
            // Czech and russian share every option except queen priority, the fourth character.
            put("21d110d1", "czech");
            put("20c010d0", "english");
            put("20g010d1", "german");
            put("10c111d1", "italian");
            put("11d010d1", "polish");
            put("21d010d1", "russian");
            // Spanish differs from polish in backward capture and in its 'l' playable squares.
            put("10d010l1", "spanish");
            put("20g010d0", "thai");
            // The fifth character 0 marks orthogonal moves, and 'a' makes every square playable.
            put("10d000a1", "turkish");
        }
    };

    /**
     * Board size comes from the parsed code, the name from rulesByCode when the code matches, and
     * every option from the code itself, so a matching code still yields its own values rather
     * than the preset's. An unmatched code borrows the name of the rules loadRules returns, which
     * also runs loadRules' migration step if its flag is not yet set.
     */
    public static Rules rulesFromCode(Context context, String settingsCode) {
        RulesConfig rulesConfig = new RulesConfig.RulesConfigBuilder().parse(settingsCode).build();
        Rules.Builder rulesBuilder = new Rules.Builder();
        rulesBuilder.setBoardSize(rulesConfig.boardSize);
        if (rulesByCode.containsKey(rulesConfig.rulesCode)) {
            rulesBuilder.setRulesName(rulesByCode.get(rulesConfig.rulesCode));
        } else {
            Rules lastRules = loadRules(context);
            rulesBuilder.setRulesName(lastRules.getRulesName());
        }
        rulesBuilder.setCaptureType(rulesConfig.captureType);
        rulesBuilder.setCaptureBackward(rulesConfig.captureBackward);
        rulesBuilder.setQueenMovesType(rulesConfig.queenMovesType);
        rulesBuilder.setQueenCapturePriority(rulesConfig.queenCapturePriority);
        rulesBuilder.setDiagonalMoves(rulesConfig.diagonalMoves);
        rulesBuilder.setFirstFieldLight(rulesConfig.firstFieldLight);
        rulesBuilder.setPlayableField(rulesConfig.playableField);
        rulesBuilder.setWhitePlayerStarts(rulesConfig.whitePlayerStarts);
        return rulesBuilder.build();
    }

    /**
     * An empty preference store yields Polish rules on an 8x8 board named "polish", since each
     * default below comes from that preset.
     */
    public static Rules loadRules(Context context) {
        Rules defRules = polishRules();
        SharedPreferences sheredPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String rules = sheredPrefs.getString("rules_type", defRules.getRulesName());
        // Until the migrated flag is set, the preset named by rules_type is saved once through
        // Preferences, with Polish rules for an unknown name.
        if (!Preferences.isRulesMigratedV2(context)) {
            Rules newMigratedRules = presetFor(rules);
            Preferences.saveGameRules(context, newMigratedRules);
            Preferences.markRulesMigratedV2(context);
        }
        // Capture type and board size are stored as strings and parsed, so a non-numeric stored
        // value throws NumberFormatException.
        int captureType = Integer.parseInt(sheredPrefs.getString("capture_type", Integer.toString(defRules.getCaptureType())));

        int boardSide = Integer.parseInt(sheredPrefs.getString("board_size", Integer.toString(defRules.getBoardSize())));

        boolean captureBackward = sheredPrefs.getBoolean("capture_backward", defRules.isCaptureBackward());

        boolean priorityQueensCapture = sheredPrefs.getBoolean("queen_capture_priority", defRules.isQueenCapturePriority());

        // "undefined" marks a missing key. While Preferences.showRulesDialog is set the Polish
        // default is used; otherwise the older boolean is converted, true or missing giving
        // "velreza" and false "checkers". The new key is then written with apply, which saves
        // asynchronously, and later loads skip this branch.
        String queenMovesType = sheredPrefs.getString("queen_moves_type", "undefined");
        if ("undefined".equals(queenMovesType)) {
            if (Preferences.showRulesDialog) {
                queenMovesType = defRules.getQueenMovesType();
            } else {
                // reading old preference
                boolean longQueenMoves = sheredPrefs.getBoolean("queen_has_long_moves", true);
                queenMovesType = longQueenMoves ? "velreza" : "checkers";
                // now set the new type preference
                sheredPrefs.edit().putString("queen_moves_type", queenMovesType).apply();
            }
        }

        boolean whitePlayerStart = sheredPrefs.getBoolean("white_player_starts", defRules.isWhitePlayerStarts());

        boolean firstFieldLight = sheredPrefs.getBoolean("first_field_light", defRules.isFirstFieldLight());

        boolean diagonalMoves = sheredPrefs.getBoolean("diagonal_moves", defRules.isDiagonalMoves());

        // Empty strings mark absent keys. An explicit field type wins; otherwise the older colour
        // key is converted, turkish rules always giving "a", "white" giving "l" and "black" "d".
        // Any other colour, or neither key, keeps the Polish "d".
        String fieldType = sheredPrefs.getString("playable_field_type", "");
        String fieldColor = sheredPrefs.getString("playable_field_color", "");
        String playableField = defRules.getPlayableField();
        if (!"".equals(fieldType))
            playableField = fieldType;
        else if (!"".equals(fieldColor)) {
            if ("turkish".equals(rules))
                playableField = "a";
            else if ("white".equals(fieldColor)) {
                playableField = "l";
            }
            else if ("black".equals(fieldColor))
                playableField = "d";
        }

        // The stored rules_type name is attached as it stands, even when the stored options no
        // longer match that preset.
        return new Rules.Builder()
                .setBoardSize(boardSide)
                .setCaptureType(captureType)
                .setCaptureBackward(captureBackward)
                .setQueenMovesType(queenMovesType)
                .setQueenCapturePriority(priorityQueensCapture)
                .setWhitePlayerStarts(whitePlayerStart)
                .setFirstFieldLight(firstFieldLight)
                .setPlayableField(playableField)
                .setDiagonalMoves(diagonalMoves)
                .setRulesName(rules)
                .build();
    }

    /**
     * Unknown names and "polish" give Polish rules, and a null name makes the string switch throw
     * NullPointerException. Each call builds a new instance.
     */
    public static Rules presetFor(String rulesType) {
        switch (rulesType) {
            case "spanish":
                return spanishRules();
            case "english":
                return englishRules();
            case "russian":
                return russianRules();
            case "german":
                return germanRules();
            case "argentinian":
                return argentinianRules();
            case "italian":
                return italianRules();
            case "turkish":
                return turkishRules();
            case "czech":
                return czechRules();
            case "thai":
                return thaiRules();
            case "polish":
            default:
                return polishRules();
        }

    }

    /**
     * No preset sets a board size, so each one gets the Builder default of 8. English is one of
     * two presets where black moves first, and its "checkers" queen moves raise the 8x8 draw limit
     * to 50.
     */
    public static Rules englishRules() {
        return new Rules.Builder()
                .setRulesName("english")
                .setCaptureType(2)
                .setCaptureBackward(false)
                .setQueenMovesType("checkers")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(false)
                .build();
    }

    /**
     * Spanish plays on light squares ("l") and does not let pieces capture backward.
     */
    public static Rules spanishRules() {
        return new Rules.Builder()
                .setRulesName("spanish")
                .setCaptureType(1)
                .setCaptureBackward(false)
                .setQueenMovesType("velreza")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("l")
                .setWhitePlayerStarts(true)
                .build();
    }

    public static Rules polishRules() {
        return new Rules.Builder()
                .setRulesName("polish")
                .setCaptureType(1)
                .setCaptureBackward(true)
                .setQueenMovesType("velreza")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

    public static Rules russianRules() {
        return new Rules.Builder()
                .setRulesName("russian")
                .setCaptureType(2)
                .setCaptureBackward(true)
                .setQueenMovesType("velreza")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

    public static Rules germanRules() {
        return new Rules.Builder()
                .setRulesName("german")
                .setCaptureType(2)
                .setCaptureBackward(false)
                .setQueenMovesType("german")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

    public static Rules argentinianRules() {
        return new Rules.Builder()
                .setRulesName("argentinian")
                .setCaptureType(1)
                .setCaptureBackward(false)
                .setQueenMovesType("german")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(true)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

    /**
     * Thai shares every compared option with german except who moves first, and getPieceRows gives
     * it two piece rows by name.
     */
    public static Rules thaiRules() {
        return new Rules.Builder()
                .setRulesName("thai")
                .setCaptureType(2)
                .setCaptureBackward(false)
                .setQueenMovesType("german")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(false)
                .build();
    }

    /**
     * Italian is one of two presets with queen priority; with capture type 1, filterMoves keeps
     * only the longest queen captures whenever a queen can capture.
     */
    public static Rules italianRules() {
        return new Rules.Builder()
                .setRulesName("italian")
                .setCaptureType(1)
                .setCaptureBackward(false)
                .setQueenMovesType("checkers")
                .setQueenCapturePriority(true)
                .setDiagonalMoves(true)
                .setFirstFieldLight(true)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

    /**
     * Turkish is the only preset with orthogonal moves and every square playable; by its name,
     * toBoardString leaves the top and bottom rows empty.
     */
    public static Rules turkishRules() {
        return new Rules.Builder()
                .setRulesName("turkish")
                .setCaptureType(1)
                .setCaptureBackward(false)
                .setQueenMovesType("velreza")
                .setQueenCapturePriority(false)
                .setDiagonalMoves(false)
                .setFirstFieldLight(false)
                .setPlayableField("a")
                .setWhitePlayerStarts(true)
                .build();
    }

    /**
     * Czech combines capture type 2 with queen priority, so filterMoves keeps every queen capture,
     * long or short, whenever a queen can capture.
     */
    public static Rules czechRules() {
        return new Rules.Builder()
                .setRulesName("czech")
                .setCaptureType(2)
                .setCaptureBackward(true)
                .setQueenMovesType("velreza")
                .setQueenCapturePriority(true)
                .setDiagonalMoves(true)
                .setFirstFieldLight(false)
                .setPlayableField("d")
                .setWhitePlayerStarts(true)
                .build();
    }

}

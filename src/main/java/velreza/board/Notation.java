/*
 * Converts between square coordinates, letter-and-number labels and unit world positions, with an
 * optional mirror flip for a reversed board. Columns use the letters a to j and rows the numbers 1
 * to 10, so boards of up to ten squares are covered.
 */
package velreza.board;

import android.graphics.Point;
import android.graphics.PointF;

import pl.garmerex.velreza.moves.Move;

public class Notation {

    private static final String[] rowLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    // Centre of the square in unit board coordinates
    public static PointF toWorldPosition(Point position, int boardSize) {
        float spacing = 1f / (2f * boardSize);
        // For boardSize 8, spacing is 0.0625, so x = 0 maps to 0.0625 and x = 7 to 0.9375, the
        // centres of the two end squares.
        float x = (position.x + 1f) / boardSize - spacing;
        float y = (position.y + 1f) / boardSize - spacing;
        return new PointF(x, y);
    }

    public static int parseColumn(String position, int boardSize, boolean reversed) {
        String columnLabels = "abcdefghij";
        String columnLabel = position.replaceAll("[0-9]", "");
        int column = columnLabels.indexOf(columnLabel);
        return mirrorIndex(column, boardSize, reversed);
    }

    public static int parseRow(String position, int boardSize, boolean reversed) {
        String index = position.replaceAll("[^0-9]", "");
        int number = Integer.parseInt(index);
        // Row number 1 is the last index: for "c3" on 8 squares, 8 - 3 = 5, which becomes 2 when
        // reversed.
        return mirrorIndex(boardSize - number, boardSize, reversed);
    }

    public static boolean isOnBoard(Point position, int boardSize) {
        return position.x >= 0 &&
            position.x < boardSize &&
            position.y >= 0 &&
            position.y < boardSize;
    }

    public static String toNotation(Move move, int boardSize, boolean mirror) {
        StringBuilder notation = new StringBuilder();

        for (Point position : move.getJumpPoints()) {
            int x = mirrorIndex(position.x, boardSize, mirror);
            int y = mirrorIndex(position.y, boardSize, mirror);
            // This is the inverse of parseRow: y = 0 gives row index 7 on 8 squares, which is
            // label "8". Jump points are joined with no separator, as in "c3e5".
            int row = boardSize - 1 - y;

            notation.append("abcdefghij".charAt(x));
            notation.append(rowLabels[row]);
        }

        return notation.toString();
    }

    public static int mirrorIndex(int index, int boardSize, boolean reversed) {
        return reversed ? boardSize - 1 - index : index;
    }

}

/*
 * Chooses a computer move for a draughts-style game by iterative-deepening negamax with alpha-beta
 * pruning over a GameSession. chooseMove may return null by difficulty-based chance; otherwise it
 * resets per-search state, adjusts the depth from the rules and runs searchRoot at depth 1 and
 * then at each deeper depth up to the target. searchRoot and negamax apply and undo moves on the
 * shared session, flipping sideSign around each recursive call. Move ordering uses captures,
 * promotions, history, per-parent killers, per-ply refutations and the principal variation, all
 * kept in fields across iterations. The time limit is checked every 256 nodes and stops the search
 * through timeUp.
 */
package velreza.search;

import app.computerplayer.Player;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import pl.garmerex.velreza.entities.Entity;

import app.base.GameSession;
import pl.garmerex.velreza.moves.Move;

public class VelrezaEngine {
    /**
     * Colour of the side chooseMove is searching for; evaluate uses it to pick the direction of
     * the progress bonus.
     */
    private Player.Color rootSide;
    /**
     * Set in chooseMove from the rules' isCaptureBackward flag, not from the pieces left; it
     * switches piece values and the king terms in evaluate.
     */
    private boolean endgame;
    private boolean useBonuses;
    /**
     * Counted once per negamax and searchRoot call; whenever its low 8 bits are zero the clock is
     * checked.
     */
    private long nodeCount;
    private long searchStart;
    private long now;
    private long elapsedMillis;
    private long nodesPerSecond;
    /**
     * Set only in searchRoot on a strict score improvement, and returned by chooseMove.
     */
    Move bestMove;
    private boolean randomMove = true;
    private final Random random = new Random();
    private boolean verbose = true;
    /**
     * Triangular table: row p holds the best line found from ply p, in columns p onward, so every
     * ply used must be below 32.
     */
    Move[][] principalVariation = new Move[32][32];
    /**
     * For each ply, one past the last filled column of that row; a value equal to the ply means an
     * empty line.
     */
    int[] pvLength = new int[32];
    /**
     * Indexed by moveKey; for coordinates 0 to 9 the key is at most 9999, inside the 10201 slots.
     */
    private int[] history = new int[10201];
    /**
     * Indexed by the moveKey of the move that led to a node, so a cutoff move is remembered as the
     * reply to that preceding move.
     */
    private Move[] killerMoves = new Move[10201];
    private Move[] refutations = new Move[32];
    /**
     * Percent chances, out of 100, that chooseMove returns null instead of searching, by
     * difficulty.
     */
    private int easyRandomChance = 50;
    private int mediumRandomChance = 25;
    private int hardRandomChance = 12;
    /**
     * Noise spread used while moveCount is at most 3; noiseWidth is used afterwards. Both are
     * passed to Random.nextInt, which throws for a bound of zero or less.
     */
    private int noiseRange = 50;
    private int noiseWidth = 18;
    private boolean stronger = false;
    private boolean stabilise = true;
    private boolean extend = true;
    private boolean shallowTurkish = true;
    private boolean deepBritish = true;
    private boolean lowerUnforced = true;
    private boolean tradeDown = true;
    private boolean balance = true;
    private boolean center = true;
    private boolean edge = true;
    private boolean progress = true;
    private boolean deterministic = false;
    /**
     * Queens count kingValue in the endgame and manValue otherwise; men count otherValue in the
     * endgame and endgameOtherValue otherwise.
     */
    private int kingValue = 500;
    private int manValue = 260;
    private int otherValue = 200;
    private int endgameOtherValue = 200;
    private int centreKingBonus = 24;
    private int bigCentreBonus = 9;
    private int edgeBonus = -12;
    /**
     * Added in the endgame to each side that still has a king.
     */
    private int tempoBonus = 50;
    private int centerBonus = 4;
    private int edgePenalty = -2;
    private int balanceWeight = 1;
    private int progressWeight = 3;
    private long timeLimitMillis = 5000L;
    private boolean timeUp = false;
    /**
     * Flipped around every applied move and started at 1 when the root side is black, so it stays
     * 1 exactly while the side to move is black, as long as each ply passes to the other colour.
     */
    int sideSign = 0;
    /**
     * Pending-move count from chooseMove; evaluate reads this field, while negamax and searchRoot
     * declare locals of the same name.
     */
    int moveCount = 0;

    public VelrezaEngine() {
        random.setSeed(System.currentTimeMillis());
        // applyStrategy resets every flag it parses, so this string leaves stronger,
        // shallowTurkish and lowerUnforced false despite their initializers.
        applyStrategy("stabilize extend tradedown progress center balance edge deepBritish");
    }

    /**
     * Weights by depth squared: a cutoff at step depth 3 adds 9 to the move's history slot.
     */
    private void recordHistory(Move move, int depth) {
        int key = moveKey(move);
        history[key] += depth * depth;
    }

    /**
     * At most one of the three adjustments applies. With captures not allowed and lowerUnforced,
     * depth 6 becomes 5; on an extendable game, depth 4 becomes 5 and then 6, while depth 3
     * becomes 4. stronger then adds one more.
     */
    private int adjustDepth(int depth, GameSession session) {
        boolean extramove = session.getRules().isCaptureAllowed();
        if (!extramove && lowerUnforced && depth > 1) depth--;
        else if (session.getRules().isTurkish() && shallowTurkish && depth > 3) depth--;
        else if (isExtendable(session)) {
            if (++depth >= 5) depth++;
        }

        if (stronger) depth++;
        return depth;
    }

    private int negamax(int depth, int ply, GameSession session, Player player, int alpha, int beta, Move parentMove) {
        int nodeAdj;
        int score;
        Player opponent;
        int bestScore;
        boolean iAmMover;
        // Every 256th node samples the clock; past the limit it sets timeUp and returns 0, which
        // every caller discards after undoing its move.
        if ((++nodeCount & 0xff) == 0L) {
            updateElapsed();
            updateSpeed();
            reportTiming();
            if (elapsedMillis > timeLimitMillis) {
                timeUp = true;
                return 0;
            }
        }

        pvLength[ply] = ply;
        opponent = session.getOpponentForColor(player.getColor());

        iAmMover = session.isPlayerTurn(player);
        nodeAdj = 0;
        // At depth 0 the mover with stabilise on searches one more ply instead of evaluating;
        // nodeAdj marks this so the single-reply extension below is not added on top.
        if (depth == 0) {
            if (iAmMover && stabilise) {
                nodeAdj = 1;
                depth = 1;
            } else {
                return evaluate(player, opponent, session.getRules().getBoardSize());
            }
        }

        List moves = session.getPlayerMoves(player);
        int moveCount = moves.size();

        // Ordering scores: killers for the parent move add 99998, a non-capture refutation stored
        // at this ply is set to 99999, and the move from the root's principal variation at this
        // ply is set to 18000000, above all others.
        for (int i = 0; i < moveCount; i++) {
            Move m = (Move) moves.get(i);
            m.score = moveScore(m, session.getRules().getBoardSize());

            if (isSameMove(m, killerMoves[moveKey(parentMove)])) m.score += 99998;

            if (isSameMove(m, refutations[ply]) && m.getCapturedValue() < 100000) {
                m.score = 99999;
            }

            if (isSameMove(m, principalVariation[0][ply])) m.score = 18000000;
            moves.set(i, m);
        }

        Collections.sort(moves, new MoveOrderComparator());
        int stepDepth = depth;
        // With fewer than two replies the node searches one ply deeper; with none the loop below
        // never runs.
        if (extend && nodeAdj == 0 && moves.size() < 2) stepDepth++;

        // A side with no moves returns ply minus 9999, so a loss further from the root scores
        // slightly higher: at ply 3 it is -9996, at ply 5 -9994.
        bestScore = ply - 9999;

        for (Object obj : moves) {
            Move m = (Move) obj;
            // The board and sideSign are restored before the timeUp check, so a timed-out search
            // unwinds with the session as it was.
            session.applyMove(m);
            sideSign ^= 1;
            score = -negamax(stepDepth - 1, ply + 1, session, opponent, -beta, -alpha, m);
            session.takeBackMove(m);
            sideSign ^= 1;
            if (timeUp) return 0;

            if (score >= beta) {
                // Captures and promotions score 100000 or more in ordering and are not stored as
                // killers or refutations; every cutoff move still gains history.
                if (m.score < 100000) {
                    refutations[ply] = m;
                    killerMoves[moveKey(parentMove)] = m;
                }
                recordHistory(m, stepDepth);
                return score;
            }

            // A new best line places this move at column ply and copies the child's line after it.
            if (score > alpha) {
                principalVariation[ply][ply] = m;
                for (int childPly = ply + 1; childPly < pvLength[ply + 1]; ++childPly)
                    principalVariation[ply][childPly] = principalVariation[ply + 1][childPly];
                pvLength[ply] = pvLength[ply + 1];
                alpha = score;
            }
            if (score > bestScore) {
                bestScore = score;
            }
        }
        return bestScore;
    }

    /**
     * Example: capturing value 2 with history 9 gives 200009; a promoting non-capture with no
     * history gives 100000.
     */
    private int moveScore(Move move, int boardSize) {
        int captured = move.getCapturedValue();

        int score = captured * 100000;
        if (move.isPromoted()) score += 100000;
        score += historyScore(move);
        return score;
    }

    /**
     * Stays 0 when no time has elapsed, avoiding division by zero; 51200 nodes in 2000 ms gives
     * 25600.
     */
    private void updateSpeed() {
        nodesPerSecond = 0L;
        long span = elapsedMillis;
        if (span > 0L) nodesPerSecond = nodeCount * 1000L / span;
    }

    private void clearHistory() {
        for (int i = 0; i < 10201; i++) {
            history[i] = 0;
        }
    }

    private void clearPrincipalVariation() {
        for (int row = 0; row < 32; row++) {
            for (int col = 0; col < 32; col++) {
                principalVariation[row][col] = null;
            }
        }
    }

    /**
     * Scores material and position for each side, adds trade-down, balance and endgame terms and
     * random noise, and returns the player's total minus the opponent's.
     */
    private int evaluate(Player player, Player opponent, int boardSize) {
        int playerBase = 0;
        int opponentBase = 0;
        int playerKings = 0;
        int left = 0;
        int right = 0;
        int posPlayer = 0;
        int playerMen = 0;
        Iterator iterator = player.getEntities().iterator();

        while (iterator.hasNext()) {
            Entity piece = (Entity) iterator.next();
            int x = piece.getBoardPosition().x;
            int y = piece.getBoardPosition().y;
            int extra = 0;
            if (piece.isQueen()) {
                extra = endgame ? kingValue : manValue;
                playerBase += extra;
                playerKings++;
                // Outside the endgame a king takes only the first matching bonus: small centre 24,
                // else big centre 9, else edge -12; the centre squares exist only on an 8-square
                // board.
                if (!endgame) {
                    if (isSmallCentre(x, y, boardSize)) {
                        posPlayer += centreKingBonus;
                    } else if (isBigCentre(x, y, boardSize)) {
                        posPlayer += bigCentreBonus;
                    } else if (isEdgeSquare(x, y, boardSize)) {
                        posPlayer += edgeBonus;
                    }
                }
            }

            if (piece.isDraught()) {
                extra = endgame ? otherValue : endgameOtherValue;
                playerBase += extra;
                playerMen++;
                // With progressWeight 3 on an 8-square board, a root-side man at y = 5 adds 18,
                // and an other-side man at y = 2 also adds 18.
                if (progress) {
                    if (player.getColor() == rootSide) {
                        playerBase += (y + 1) * progressWeight;
                    } else {
                        playerBase += (boardSize - y) * progressWeight;
                    }
                }

                if (useBonuses) {
                    if (center && isCentreSquare(x, y, boardSize)) {
                        posPlayer += centerBonus;
                    }
                    if (edge && isEdgeSquare(x, y, boardSize)) {
                        posPlayer += edgePenalty;
                    }
                    if (balance) {
                        // On an 8-square board columns 0 to 3 count as left and 4 to 7 as right.
                        if (x < boardSize / 2) {
                            left++;
                        } else {
                            right++;
                        }
                    }
                }
            }
        }

        int leftO = 0;
        int rightO = 0;
        int posOpponent = 0;
        int opponentKings = 0;
        int opponentMen = 0;
        Iterator iterator2 = opponent.getEntities().iterator();
        while (iterator2.hasNext()) {
            Entity piece = (Entity) iterator2.next();
            int x = piece.getBoardPosition().x;
            int y = piece.getBoardPosition().y;
            int extra = 0;
            if (piece.isQueen()) {
                extra = endgame ? kingValue : manValue;
                opponentBase += extra;
                opponentKings++;
                if (!endgame) {
                    if (isSmallCentre(x, y, boardSize)) {
                        posOpponent += centreKingBonus;
                    } else if (isBigCentre(x, y, boardSize)) {
                        posOpponent += bigCentreBonus;
                    } else if (isEdgeSquare(x, y, boardSize)) {
                        posOpponent += edgeBonus;
                    }
                }
            }

            if (piece.isDraught()) {
                extra = endgame ? otherValue : endgameOtherValue;
                opponentBase += extra;
                opponentMen++;
                if (progress) {

                    if (opponent.getColor() == rootSide) {
                        opponentBase += (y + 1) * progressWeight;
                    } else {
                        opponentBase += (boardSize - y) * progressWeight;
                    }

                }

                if (useBonuses) {
                    if (center && isCentreSquare(x, y, boardSize)) {
                        posOpponent += centerBonus;
                    }
                    if (edge && isEdgeSquare(x, y, boardSize)) {
                        posOpponent += edgePenalty;
                    }
                    if (balance) {
                        if (x < boardSize / 2) {
                            leftO++;
                        } else {
                            rightO++;
                        }
                    }
                }
            }
        }

        // The leading side gains the difference divided by one hundredth of the total: 1300
        // against 1040 gives scaler 23 and a gain of 11. Every piece counts at least 200, so a
        // lead means scaler is at least 2; the second test sees the already raised playerBase.
        if (tradeDown) {
            if (playerBase > opponentBase) {
                int totalPieces = playerBase + opponentBase;
                int scaler = totalPieces / 100;
                playerBase += (playerBase - opponentBase) / scaler;
            }
            if (playerBase < opponentBase) {
                int totalPieces = playerBase + opponentBase;
                int scaler = totalPieces / 100;
                opponentBase += (opponentBase - playerBase) / scaler;
            }
        }

        // Adds the left-right imbalance times balanceWeight: five men left and two right adds 3.
        if (balance && useBonuses) {
            int playerLeftRight = Math.abs(left - right);
            int opponentLeftRight = Math.abs(leftO - rightO);
            posPlayer += playerLeftRight * balanceWeight;
            posOpponent += opponentLeftRight * balanceWeight;
        }

        int evalPlayer = playerBase + posPlayer;
        int evalOpponent = opponentBase + posOpponent;

        if (endgame) {

            if (playerKings > 0) {
                evalPlayer += tempoBonus;
            }
            if (opponentKings > 0) {
                evalOpponent += tempoBonus;
            }

            // With only kings left, two kings against one costs the two-king side 200.
            if (playerMen == 0 && opponentMen == 0) {
                if (playerKings == 2 && opponentKings == 1) {
                    evalPlayer -= 200;
                }
                if (opponentKings == 2 && playerKings == 1) {
                    evalOpponent -= 200;
                }
            }
        }

        if (!deterministic) {
            // With noiseWidth 18 the noise lies in -9 to 8; with noiseRange 50, used on the first
            // few moves, in -25 to 24. Only the player's side gets noise.
            int halfRange = noiseWidth / 2;
            int rawNoise = random.nextInt(noiseWidth) - halfRange;
            if (moveCount <= 3) {
                rawNoise = random.nextInt(noiseRange) - (noiseRange / 2);
            }

            evalPlayer += rawNoise;
        }

        int result = evalPlayer - evalOpponent;
        // Because sideSign is 1 exactly when the evaluated side is black, these two negations
        // cancel and the result stays the evaluated player's own view.
        if (player.isBlack()) {
            result = -result;
        }
        if (sideSign == 1) result = -result;
        return result;
    }


    private int historyScore(Move move) {
        return history[moveKey(move)];
    }

    /**
     * Compares only the start and end squares, so two capture routes with the same ends match; a
     * null on either side gives false.
     */
    private boolean isSameMove(Move a, Move b) {
        return a != null && b != null &&
                a.getFirstPoint().x == (b.getFirstPoint().x) &&
                a.getFirstPoint().y == (b.getFirstPoint().y) &&
                a.getLastPoint().x == (b.getLastPoint().x) &&
                a.getLastPoint().y == (b.getLastPoint().y);
    }

    /**
     * The centre is columns 3 to 6 of rows 4 and 5 on a 10-square board, columns 2 to 5 of rows 3
     * and 4 on an 8-square board, and empty on other sizes.
     */
    private boolean isCentreSquare(int x, int y, int size) {
        return isCentreColumn(x, size) && isCentreRow(y, size);
    }

    /**
     * Root of each iteration: unlike negamax it plays moves through handleMove and undoMove, gives
     * the previous best move an extra ordering bonus, starts children at ply 1 and updates
     * bestMove.
     */
    private int searchRoot(int depth, int alpha, int beta, GameSession session, Player player) {
        Player opponent = session.getOpponentForColor(player.getColor());
        // Starts one below the -12000 bound chooseMove passes for alpha.
        int bestScore = -12001;
        Move previousBest = bestMove;
        List moves = session.getPlayerMoves(player);
        // This clock check returns 0 without setting timeUp.
        if ((++nodeCount & 0xff) == 0L) {
            updateElapsed();
            if (elapsedMillis > timeLimitMillis) return 0;
        }
        pvLength[0] = 0;

        int moveCount = moves.size();
        for (int i = 0; i < moveCount; i++) {
            Move m = (Move) moves.get(i);
            m.score = moveScore(m, session.getRules().getBoardSize());

            // The last principal-variation root move is set to 18000000, and also gains 600000 if
            // it matches the previous best.
            if (isSameMove(m, principalVariation[0][0])) m.score = 18000000;

            if (isSameMove(previousBest, m)) m.score += 600000;

            moves.set(i, m);
        }

        Collections.sort(moves, new MoveOrderComparator());
        for (Object obj : moves) {
            Move m = (Move) obj;
            session.handleMove(m);
            sideSign ^= 1;
            int score = -negamax(depth - 1, 1, session, opponent, -beta, -alpha, m);
            session.undoMove(m);
            sideSign ^= 1;
            // On timeout the best score so far is returned; bestMove keeps the best move from
            // completed searches.
            if (timeUp) return bestScore;

            if (score > alpha) {
                for (int childPly = 1; childPly < pvLength[1]; ++childPly)
                    principalVariation[0][childPly] = principalVariation[1][childPly];
                pvLength[0] = pvLength[1];
                principalVariation[0][0] = m;
                // A cutoff here needs a score strictly above beta.
                if (score > beta) return score;
                alpha = score;
            }

            // Only a strict improvement replaces bestMove, so among equal scores the earliest
            // searched move stays.
            if (score >= bestScore) {
                if (score > bestScore) {
                    bestMove = m;
                    bestScore = score;
                }
            }
        }
        return bestScore;
    }

    /**
     * True only on an 8-square board whose rules disallow backward capture and long queen moves,
     * with deepBritish set.
     */
    private boolean isExtendable(GameSession session) {
        boolean noJumping = session.getRules().isCaptureBackward();
        boolean square8 = session.getRules().getBoardSize() == 8;
        boolean flying = session.getRules().isLongQueenMoves();
        return !noJumping && square8 && !flying && deepBritish;
    }

    private void reportTiming() {
        // Reached only when the low 8 bits are zero, so this mask also requiring bits 4 to 11
        // clear prints once every 4096 nodes.
        if ((nodeCount & 0xFF0L) == 0L && verbose) {
            System.out.println(" Engine time after " + nodeCount + " nodes is " + elapsedMillis + " (" + nodesPerSecond + ")");
        }
    }

    private void updateElapsed() {
        now = System.currentTimeMillis();
        elapsedMillis = now - searchStart;
    }

    public void setMediumRandomChance(int value) {
        mediumRandomChance = value;
    }

    /**
     * Matches flags as lowercase substrings and sets each one absent from the string to false;
     * deterministic and useBonuses are not touched.
     */
    public void applyStrategy(String strategy) {
        strategy = strategy.toLowerCase();
        stronger = strategy.contains("stronger");
        stabilise = strategy.contains("stabilise") || strategy.contains("stabilize");
        extend = strategy.contains("extend");
        tradeDown = strategy.contains("tradedown");
        progress = strategy.contains("progress");
        center = strategy.contains("center") || strategy.contains("centre");
        balance = strategy.contains("balance");
        edge = strategy.contains("edge");
        shallowTurkish = strategy.contains("shallowturkish");
        deepBritish = strategy.contains("deepbritish");
        lowerUnforced = strategy.contains("lowerunforced");
    }

    public Move chooseMove(Player player, GameSession session, int depth) {
        moveCount = session.getPendingMoves().size();
        System.out.println("Engine move count is " + moveCount);
        randomMove = false;

        // Each difficulty test overwrites the previous one, so with more than one true the last
        // wins; a null result means no search was run.
        if (session.getComputerOpponent().isEasy()) randomMove = random.nextInt(100) < easyRandomChance;

        if (session.getComputerOpponent().isMedium()) randomMove = random.nextInt(100) < mediumRandomChance;

        if (session.getComputerOpponent().isHard()) randomMove = random.nextInt(100) < hardRandomChance;

        if (randomMove) return null;

        nodeCount = 0L;
        rootSide = player.getColor();
        endgame = session.getRules().isCaptureBackward();
        useBonuses = session.getRules().isDiagonalMoves();
        clearHistory();
        sideSign = player.getColor() == Player.Color.BLACK ? 1 : 0;
        int targetDepth = adjustDepth(depth, session);
        List<Move> moves = session.getPlayerMoves(player);
        // A single legal move is returned at once, without search or timing.
        if (moves.size() == 1) {
            return (Move) moves.get(0);
        }

        clearPrincipalVariation();
        if (verbose) System.out.println(" Engine search begun");

        searchStart = System.currentTimeMillis();
        timeUp = false;
        // Depth 1 always runs before the loop; deeper iterations reuse the principal variation,
        // history and best move from the ones before.
        int rootScore = searchRoot(1, -12000, 12000, session, player);
        for (int iterDepth = 2; iterDepth <= targetDepth; iterDepth++) {
            rootScore = searchRoot(iterDepth, -12000, 12000, session, player);
            if (verbose) {
                updateElapsed();
                updateSpeed();
                System.out.println(" Engine reached depth " + iterDepth + " after " + nodeCount + " nodes in " + elapsedMillis + " (" + nodesPerSecond + "); score " + rootScore);
            }
            if (timeUp) break;
        }

        if (verbose) {
            System.out.println(" Engine search ended after " + nodeCount + " nodes");
            System.out.println(" Engine _----------------------------------_");
        }
        return bestMove;
    }

    /**
     * Packs the start square into the low two digits and the end square above: from (2,5) to (3,4)
     * gives 25 + 3400 = 3425.
     */
    int moveKey(Move move) {
        int x = move.getFirstPoint().x;
        int y = move.getFirstPoint().y;
        int destX = move.getLastPoint().x;
        int destY = move.getLastPoint().y;
        return squareKey(x, y) + squareKey(destX, destY) * 100;
    }

    public void setEasyRandomChance(int value) {
        this.easyRandomChance = value;
    }

    public void setNoiseWidth(int width) {
        this.noiseWidth = width;
    }

    public void setHardRandomChance(int value) {
        this.hardRandomChance = value;
    }

    private boolean isCentreColumn(int x, int size) {
        if (size == 10) return x == 3 || x == 4 || x == 5 || x == 6;
        if (size == 8) return x == 2 || x == 3 || x == 4 || x == 5;

        return false;
    }

    private boolean isCentreRow(int y, int size) {
        if (size == 10) return y == 4 || y == 5;
        if (size == 8) return y == 3 || y == 4;
        return false;
    }

    /**
     * The 4 by 4 centre block of an 8-square board; it contains the small centre, which evaluate
     * tests first.
     */
    private boolean isBigCentre(int x, int y, int size) {
        if (size != 8) return false;
        return (x == 2 || x == 3 || x == 4 || x == 5) &&
                (y == 2 || y == 3 || y == 4 || y == 5);
    }

    private boolean isSmallCentre(int x, int y, int size) {
        if (size != 8) return false;
        return (x == 3 || x == 4) && (y == 3 || y == 4);
    }

    private boolean isEdgeSquare(int x, int y, int size) {
        return x == 0 || x == size - 1 || y == 0 || y == size - 1;
    }

    /**
     * Unique while y stays between 0 and 9: (3,4) gives 34.
     */
    int squareKey(int x, int y) {
        return x * 10 + y;
    }

    /**
     * Orders moves by descending ordering score, so the highest-scored move is searched first.
     */
    public class MoveOrderComparator implements Comparator<Move> {
        @Override
        public int compare(Move a, Move b) {
            return b.score - a.score;
        }
    }
}

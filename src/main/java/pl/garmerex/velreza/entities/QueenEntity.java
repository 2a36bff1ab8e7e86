/*
 * A queen built from an existing piece. It copies the piece's color, board cell and world position
 * with rotation 180, derives startTop from the color instead of copying it, and scores with
 * entityQueenScore.
 */
package pl.garmerex.velreza.entities;

import app.analytics.RemoteConfigManager;

public class QueenEntity extends Entity {

    public QueenEntity(Entity queenEntity) {
        super(EntityKind.QUEEN, queenEntity.getColor(),
                queenEntity.getBoardPosition(), queenEntity.getWorldPosition(), 180);
    }

    public QueenEntity(DraughtEntity queenEntity) {
        super(EntityKind.QUEEN, queenEntity.getColor(),
                queenEntity.getBoardPosition(), queenEntity.getWorldPosition(), 180);
    }

    @Override
    public long getScore() {
        return RemoteConfigManager.entityQueenScore;
    }

}

/*
 * A plain draught piece: it passes kind DRAUGHT, a fixed rotation of 180 and the caller's startTop
 * to Entity, and scores with RemoteConfigManager.entityDraughtScore.
 */
package pl.garmerex.velreza.entities;

import android.graphics.Point;
import android.graphics.PointF;

import app.analytics.RemoteConfigManager;

import app.computerplayer.Player;

public class DraughtEntity extends Entity {

    public DraughtEntity(Player.Color color, Point position, PointF location, boolean startTop) {
        super(EntityKind.DRAUGHT, color, position, location, 180, startTop);
    }

    @Override
    public long getScore() {
        return RemoteConfigManager.entityDraughtScore;
    }
}

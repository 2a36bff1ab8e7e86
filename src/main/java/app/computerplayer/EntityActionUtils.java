/*
 * Holds the static method behind EntityAction.handler, Player's default listener.
 */
package app.computerplayer;

import pl.garmerex.velreza.entities.Entity;

public final class EntityActionUtils {

  public static void handle(Entity entity) {

  }
}

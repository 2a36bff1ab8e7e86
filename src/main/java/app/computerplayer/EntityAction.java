/*
 * Callback run on an entity; handler is Player's default listener.
 */
package app.computerplayer;

import pl.garmerex.velreza.entities.Entity;

public interface EntityAction {

    void handle(Entity entity);

    EntityAction handler = EntityActionUtils::handle;
}

/*
 * Callback contract for entities; HANDLER forwards to EntityHandlers.handleEntity.
 */
package game.events;

import pl.garmerex.velreza.entities.Entity;

public interface EntityHandler {
    EntityHandler HANDLER = EntityHandlers::handleEntity;

    void handle(Entity entity);
}

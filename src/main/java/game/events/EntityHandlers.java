/*
 * Static entry points for entity events; handleEntity forwards its argument unchanged to
 * processEntity, which HANDLER reaches through handleEntity.
 */
package game.events;

import pl.garmerex.velreza.entities.Entity;

public final class EntityHandlers {
    static {
        EntityHandler handler = EntityHandler.HANDLER;
    }

    public static void handleEntity(Entity entity) {
        processEntity(entity);
    }

    public static void processEntity(Entity entity) {
    }
}

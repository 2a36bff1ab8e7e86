/*
 * Saves one entity of the given type, used by the DAOs.
 */
package app.database

interface EntityWriter<Entity> {
    suspend fun save(entity: Entity)
}

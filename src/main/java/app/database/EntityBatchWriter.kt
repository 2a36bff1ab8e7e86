/*
 * Saves any number of entities of one type in one call.
 */
package app.database

interface EntityBatchWriter<Entity> {
    suspend fun saveAll(vararg entities: Entity)
}

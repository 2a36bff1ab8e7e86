/*
 * Combines single-entity and batch saving for user action entities.
 */
package app.database

import app.blackbox.BlackBoxUserActionEntity

interface CompositeEntityWriter :
    EntityWriter<BlackBoxUserActionEntity>,
    EntityBatchWriter<BlackBoxUserActionEntity>

package migration

import rewards.RewardPack

/**
 * The packs the gold migration dialog grants: coins first, then energy.
 */
data class MigrationState(val items: List<RewardPack>)

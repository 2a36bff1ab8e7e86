/*
 * Room-generated writer for ten tables: users, per-owner counters, energy, gold, sessions and ad
 * revenue. The constructor builds one insertion adapter per entity type, all over the same
 * RoomDatabase. Each list method runs on Room's transaction executor and inserts every element
 * inside one explicit transaction, committing only when all of them succeed. insertAll wraps the
 * interface's default body in withTransaction, so the writes that body makes through this DAO
 * commit or roll back together. Every adapter uses INSERT OR REPLACE; all but the users adapter
 * pass id through nullif, so an id of 0 is written as NULL.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.blackbox.BlackBoxAdRevenueEntity;
import app.blackbox.BlackBoxEnergyEntity;
import app.blackbox.BlackBoxGameStartEntity;
import app.blackbox.BlackBoxGoldEntity;
import app.blackbox.BlackBoxHintEntity;
import app.blackbox.BlackBoxInterstitialEntity;
import app.blackbox.BlackBoxRewardedVideoEntity;
import app.blackbox.BlackBoxSessionEntity;
import app.blackbox.BlackBoxUndoEntity;
import app.blackbox.BlackBoxUserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameStateDaoImpl implements BlackBoxDao {
  /**
   * Shared by all ten adapters and by every transaction opened in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlackBoxUserEntity> __insertionAdapterOfBlackBoxUserEntity;

  private final EntityInsertionAdapter<BlackBoxRewardedVideoEntity> __insertionAdapterOfBlackBoxRewardedVideoEntity;

  private final EntityInsertionAdapter<BlackBoxInterstitialEntity> __insertionAdapterOfBlackBoxInterstitialEntity;

  private final EntityInsertionAdapter<BlackBoxUndoEntity> __insertionAdapterOfBlackBoxUndoEntity;

  private final EntityInsertionAdapter<BlackBoxHintEntity> __insertionAdapterOfBlackBoxHintEntity;

  private final EntityInsertionAdapter<BlackBoxGameStartEntity> __insertionAdapterOfBlackBoxGameStartEntity;

  private final EntityInsertionAdapter<BlackBoxEnergyEntity> __insertionAdapterOfBlackBoxEnergyEntity;

  private final EntityInsertionAdapter<BlackBoxGoldEntity> __insertionAdapterOfBlackBoxGoldEntity;

  private final EntityInsertionAdapter<BlackBoxSessionEntity> __insertionAdapterOfBlackBoxSessionEntity;

  private final EntityInsertionAdapter<BlackBoxAdRevenueEntity> __insertionAdapterOfBlackBoxAdRevenueEntity;

  public GameStateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackBoxUserEntity = new EntityInsertionAdapter<BlackBoxUserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Users have no nullif step: uuid is bound exactly as given, or as NULL when it is null.
        // OR REPLACE rewrites all ten columns of a clashing row from the entity.
        return "INSERT OR REPLACE INTO `users` (`uuid`,`created_at`,`modified_at`,`country_code`,`name`,`online_id`,`is_logged_in`,`avatar_id`,`is_vip`,`is_dirty`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxUserEntity entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        statement.bindLong(2, entity.getCreatedAtTimestampMs());
        statement.bindLong(3, entity.getModifiedAtTimestampMs());
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getOnlineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOnlineId());
        }
        // SQLite has no boolean type, so isLoggedIn, isVip and isDirty are stored as 1 for true
        // and 0 for false. Readers of these columns must compare against those integers.
        final long _tmp = entity.isLoggedIn() ? 1L : 0L;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getAvatarId());
        final long _tmp_1 = entity.isVip() ? 1L : 0L;
        statement.bindLong(9, _tmp_1);
        final long _tmp_2 = entity.isDirty() ? 1L : 0L;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__insertionAdapterOfBlackBoxRewardedVideoEntity = new EntityInsertionAdapter<BlackBoxRewardedVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Example: an entity with id 0 is written with a NULL id. One with id 7 writes into id 7,
        // and OR REPLACE replaces any row that already holds that id under a unique constraint.
        return "INSERT OR REPLACE INTO `rewarded_videos` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxRewardedVideoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        // The counter is stored exactly as the entity holds it; this adapter never increments it.
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxInterstitialEntity = new EntityInsertionAdapter<BlackBoxInterstitialEntity>(__db) {
      @Override
      protected String createQuery() {
        // This is the same five-column counter shape as rewarded_videos, so the binds below use
        // the same positions: 1 id, 2 owner_uuid, 3 counter, then the two timestamps.
        return "INSERT OR REPLACE INTO `interstitial_ads` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxInterstitialEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxUndoEntity = new EntityInsertionAdapter<BlackBoxUndoEntity>(__db) {
      @Override
      protected String createQuery() {
        // This is the counter shape again. Reordering this column list without reordering the
        // binds would store counter values in timestamp columns.
        return "INSERT OR REPLACE INTO `undos` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxUndoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxHintEntity = new EntityInsertionAdapter<BlackBoxHintEntity>(__db) {
      @Override
      protected String createQuery() {
        // This is the counter shape again for hints; a null owner uuid is stored as NULL.
        return "INSERT OR REPLACE INTO `hints` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxHintEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxGameStartEntity = new EntityInsertionAdapter<BlackBoxGameStartEntity>(__db) {
      @Override
      protected String createQuery() {
        // Game-start entities go to the cpu_games table, using the same five-column counter
        // binding as the other counter tables.
        return "INSERT OR REPLACE INTO `cpu_games` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxGameStartEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxEnergyEntity = new EntityInsertionAdapter<BlackBoxEnergyEntity>(__db) {
      @Override
      protected String createQuery() {
        // Energy has six columns: current_value and total_spend take positions 3 and 4, which
        // pushes the timestamps to 5 and 6.
        return "INSERT OR REPLACE INTO `energy` (`id`,`owner_uuid`,`current_value`,`total_spend`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxEnergyEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCurrentValue());
        statement.bindLong(4, entity.getTotalSpend());
        statement.bindLong(5, entity.getCreatedAtTimestampMs());
        statement.bindLong(6, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxGoldEntity = new EntityInsertionAdapter<BlackBoxGoldEntity>(__db) {
      @Override
      protected String createQuery() {
        // total_collected comes last in this column list, after the timestamps, so it is bound at
        // position 7. It is not placed beside current_value and total_spend.
        return "INSERT OR REPLACE INTO `gold` (`id`,`owner_uuid`,`current_value`,`total_spend`,`created_at`,`modified_at`,`total_collected`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxGoldEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCurrentValue());
        statement.bindLong(4, entity.getTotalSpend());
        statement.bindLong(5, entity.getCreatedAtTimestampMs());
        statement.bindLong(6, entity.getModifiedAtTimestampMs());
        // Position 7 matches the seventh column, total_collected. Moving it would shift values
        // into the timestamp columns.
        statement.bindLong(7, entity.getTotalCollected());
      }
    };
    this.__insertionAdapterOfBlackBoxSessionEntity = new EntityInsertionAdapter<BlackBoxSessionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sessions` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxSessionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxAdRevenueEntity = new EntityInsertionAdapter<BlackBoxAdRevenueEntity>(__db) {
      @Override
      protected String createQuery() {
        // currency_code is the only nullable column after owner_uuid. total_micros is bound as a
        // long at position 4.
        return "INSERT OR REPLACE INTO `ad_revenue` (`id`,`owner_uuid`,`currency_code`,`total_micros`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxAdRevenueEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrencyCode());
        }
        statement.bindLong(4, entity.getTotalMicros());
        statement.bindLong(5, entity.getCreatedAtTimestampMs());
        statement.bindLong(6, entity.getModifiedAtTimestampMs());
      }
    };
  }

  /**
   * Returns an empty list because booleans are converted to 1 or 0 inline and every other value is
   * already a string or a number, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of insertAll.
  private Object insertAllDefault(final BlackBoxUserEntity user, final BlackBoxRewardedVideoEntity rewardedVideo,
      final BlackBoxInterstitialEntity interstitialAd, final BlackBoxUndoEntity undo,
      final BlackBoxHintEntity hint, final BlackBoxGameStartEntity gameStart,
      final BlackBoxEnergyEntity energy, final BlackBoxGoldEntity gold,
      final BlackBoxSessionEntity session, final BlackBoxAdRevenueEntity adRevenue,
      final Continuation continuation) {
    // This DAO is passed as the receiver, so calls the default body makes land on the methods of
    // this class. The raw Continuation type lets the method accept the lambda's own continuation.
    return BlackBoxDao.DefaultImpls.insertAll(this, user, rewardedVideo, interstitialAd, undo, hint, gameStart, energy, gold, session, adRevenue, continuation);
  }

  /**
   * If the default body throws, withTransaction rolls back every write made inside the block and
   * the exception reaches the caller.
   */
  @Override
  public Object insertAll(final BlackBoxUserEntity user, final BlackBoxRewardedVideoEntity rewardedVideo,
      final BlackBoxInterstitialEntity interstitialAd, final BlackBoxUndoEntity undo,
      final BlackBoxHintEntity hint, final BlackBoxGameStartEntity gameStart,
      final BlackBoxEnergyEntity energy, final BlackBoxGoldEntity gold,
      final BlackBoxSessionEntity session, final BlackBoxAdRevenueEntity adRevenue,
      final Continuation<? super Unit> continuation) {
    // insertAll has no SQL of its own. The default body runs inside the lambda given to withTransaction,
    // with the lambda's own __cont in place of the caller's continuation.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertAllDefault(user, rewardedVideo, interstitialAd, undo, hint, gameStart, energy, gold, session, adRevenue, __cont), continuation);
  }

  @Override
  public Object insertRewardedVideos(final List<BlackBoxRewardedVideoEntity> entities,
      final Continuation<? super Unit> continuation) {
    // Every list method below follows this pattern: run on the transaction executor, begin, insert
    // the whole list, mark success, and end in finally. Rows are committed only when the success
    // mark is reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are inserted in list order. If any element throws, the earlier rows are
          // rolled back with it, and an empty list commits nothing.
          __insertionAdapterOfBlackBoxRewardedVideoEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertInterstitialAds(final List<BlackBoxInterstitialEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like rewarded_videos, an element with id 0 gets a NULL id through nullif, while a
          // nonzero id replaces a clashing row.
          __insertionAdapterOfBlackBoxInterstitialEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUsers(final List<BlackBoxUserEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When two elements in one list clash on a unique key, OR REPLACE leaves only the later
          // one.
          __insertionAdapterOfBlackBoxUserEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGold(final List<BlackBoxGoldEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Gold rows are written with all seven columns, including total_collected at position 7.
          __insertionAdapterOfBlackBoxGoldEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertEnergy(final List<BlackBoxEnergyEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Energy rows carry current_value and total_spend. Neither value is computed here; both
          // are stored as the entities hold them.
          __insertionAdapterOfBlackBoxEnergyEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertHints(final List<BlackBoxHintEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any hint rolls back the whole list, because endTransaction runs in
          // finally without the success mark.
          __insertionAdapterOfBlackBoxHintEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAdRevenues(final List<BlackBoxAdRevenueEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Ad revenue amounts are stored in total_micros as the entity's long value, unchanged.
          __insertionAdapterOfBlackBoxAdRevenueEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGameStarts(final List<BlackBoxGameStartEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Game starts are written to the cpu_games table through the adapter built in the
          // constructor.
          __insertionAdapterOfBlackBoxGameStartEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUndos(final List<BlackBoxUndoEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The undo counters are stored as given; this method does no arithmetic on them.
          __insertionAdapterOfBlackBoxUndoEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSessions(final List<BlackBoxSessionEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Sessions follow the same counter layout. A nonzero id replaces a clashing row, while
          // id 0 is written as NULL.
          __insertionAdapterOfBlackBoxSessionEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}

package app.database;

import androidx.room.m0_2;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v0.k_2;

/**
 * Batch writer for the black-box tables. Each entity type gets an insert adapter that pairs an
 * INSERT OR REPLACE statement with a binder. The binder's parameter positions must follow that
 * statement's column list.
 */
public final class GameStateDaoImpl implements BlackBoxDao {
  private final m0_2 __db;

  private final r0.h_2<BlackBoxUserEntity> __insertionAdapterOfBlackBoxUserEntity;

  private final r0.h_2<BlackBoxRewardedVideoEntity> __insertionAdapterOfBlackBoxRewardedVideoEntity;

  private final r0.h_2<BlackBoxInterstitialEntity> __insertionAdapterOfBlackBoxInterstitialEntity;

  private final r0.h_2<BlackBoxUndoEntity> __insertionAdapterOfBlackBoxUndoEntity;

  private final r0.h_2<BlackBoxHintEntity> __insertionAdapterOfBlackBoxHintEntity;

  private final r0.h_2<BlackBoxGameStartEntity> __insertionAdapterOfBlackBoxGameStartEntity;

  private final r0.h_2<BlackBoxEnergyEntity> __insertionAdapterOfBlackBoxEnergyEntity;

  private final r0.h_2<BlackBoxGoldEntity> __insertionAdapterOfBlackBoxGoldEntity;

  private final r0.h_2<BlackBoxSessionEntity> __insertionAdapterOfBlackBoxSessionEntity;

  private final r0.h_2<BlackBoxAdRevenueEntity> __insertionAdapterOfBlackBoxAdRevenueEntity;

  public GameStateDaoImpl(final m0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackBoxUserEntity = new r0.h_2<BlackBoxUserEntity>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE deletes a row that clashes on a primary or unique key and writes the
        // new one in its place, so a user whose uuid already exists has every column overwritten.
        // Ten placeholders, ten binds below; a new column goes into both lists at the same
        // position.
        return "INSERT OR REPLACE INTO `users` (`uuid`,`created_at`,`modified_at`,`country_code`,`name`,`online_id`,`is_logged_in`,`avatar_id`,`is_vip`,`is_dirty`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxUserEntity entity) {
        if (entity.getUuid() == null) {
          statement.F0(1);
        } else {
          statement.w(1, entity.getUuid());
        }
        statement.Y(2, entity.getCreatedAtTimestampMs());
        statement.Y(3, entity.getModifiedAtTimestampMs());
        if (entity.getCountryCode() == null) {
          statement.F0(4);
        } else {
          statement.w(4, entity.getCountryCode());
        }
        if (entity.getName() == null) {
          statement.F0(5);
        } else {
          statement.w(5, entity.getName());
        }
        if (entity.getOnlineId() == null) {
          statement.F0(6);
        } else {
          statement.w(6, entity.getOnlineId());
        }
        // Booleans are stored as 1 or 0, so readers of these columns must compare against 1.
        final long _tmp = entity.isLoggedIn() ? 1L : 0L;
        statement.Y(7, _tmp);
        statement.Y(8, entity.getAvatarId());
        final long _tmp_1 = entity.isVip() ? 1L : 0L;
        statement.Y(9, _tmp_1);
        final long _tmp_2 = entity.isDirty() ? 1L : 0L;
        statement.Y(10, _tmp_2);
      }
    };
    this.__insertionAdapterOfBlackBoxRewardedVideoEntity = new r0.h_2<BlackBoxRewardedVideoEntity>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity carrying 0 never writes a literal
        // 0 as its id. Any other id replaces the row already holding that id.
        return "INSERT OR REPLACE INTO `rewarded_videos` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxRewardedVideoEntity entity) {
        // The id comes from getId() here; some entities below supply the same column through
        // getRowId().
        statement.Y(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxInterstitialEntity = new r0.h_2<BlackBoxInterstitialEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `interstitial_ads` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxInterstitialEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxUndoEntity = new r0.h_2<BlackBoxUndoEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `undos` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxUndoEntity entity) {
        statement.Y(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxHintEntity = new r0.h_2<BlackBoxHintEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `hints` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxHintEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxGameStartEntity = new r0.h_2<BlackBoxGameStartEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `cpu_games` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxGameStartEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxEnergyEntity = new r0.h_2<BlackBoxEnergyEntity>(__db) {
      @Override
      public String d() {
        // Energy has current_value and total_spend where the counter tables have counter, giving
        // six placeholders instead of five.
        return "INSERT OR REPLACE INTO `energy` (`id`,`owner_uuid`,`current_value`,`total_spend`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxEnergyEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCurrentValue());
        statement.Y(4, entity.getTotalSpend());
        statement.Y(5, entity.getCreatedAtTimestampMs());
        statement.Y(6, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxGoldEntity = new r0.h_2<BlackBoxGoldEntity>(__db) {
      @Override
      public String d() {
        // Gold adds total_collected at the end of the column list, giving seven placeholders.
        return "INSERT OR REPLACE INTO `gold` (`id`,`owner_uuid`,`current_value`,`total_spend`,`created_at`,`modified_at`,`total_collected`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxGoldEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCurrentValue());
        statement.Y(4, entity.getTotalSpend());
        statement.Y(5, entity.getCreatedAtTimestampMs());
        statement.Y(6, entity.getModifiedAtTimestampMs());
        // Position 7 because total_collected follows modified_at in the column list above, not
        // total_spend.
        statement.Y(7, entity.getTotalCollected());
      }
    };
    this.__insertionAdapterOfBlackBoxSessionEntity = new r0.h_2<BlackBoxSessionEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `sessions` (`id`,`owner_uuid`,`counter`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxSessionEntity entity) {
        statement.Y(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    this.__insertionAdapterOfBlackBoxAdRevenueEntity = new r0.h_2<BlackBoxAdRevenueEntity>(__db) {
      @Override
      public String d() {
        // currency_code may be null. total_micros is bound as the long it is, with no scaling.
        return "INSERT OR REPLACE INTO `ad_revenue` (`id`,`owner_uuid`,`currency_code`,`total_micros`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxAdRevenueEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        if (entity.getCurrencyCode() == null) {
          statement.F0(3);
        } else {
          statement.w(3, entity.getCurrencyCode());
        }
        statement.Y(4, entity.getTotalMicros());
        statement.Y(5, entity.getCreatedAtTimestampMs());
        statement.Y(6, entity.getModifiedAtTimestampMs());
      }
    };
  }

  /**
   * Empty because every field here binds directly as a number or a string.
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
      final b9.d_2 continuation) {
    // The interface default receives this DAO as its receiver, so any DAO call it makes lands on
    // this class.
    return BlackBoxDao.DefaultImpls.insertAll(this, user, rewardedVideo, interstitialAd, undo, hint, gameStart, energy, gold, session, adRevenue, continuation);
  }

  @Override
  public Object insertAll(final BlackBoxUserEntity user, final BlackBoxRewardedVideoEntity rewardedVideo,
      final BlackBoxInterstitialEntity interstitialAd, final BlackBoxUndoEntity undo,
      final BlackBoxHintEntity hint, final BlackBoxGameStartEntity gameStart,
      final BlackBoxEnergyEntity energy, final BlackBoxGoldEntity gold,
      final BlackBoxSessionEntity session, final BlackBoxAdRevenueEntity adRevenue,
      final b9.d_2<? super y8.w_2> continuation) {
    // insertAll has no SQL of its own. The default body runs inside the lambda given to n0_2.d,
    // with the lambda's own __cont in place of the caller's continuation.
    return androidx.room.n0_2.d(__db, (__cont) -> insertAllDefault(user, rewardedVideo, interstitialAd, undo, hint, gameStart, energy, gold, session, adRevenue, __cont), continuation);
  }

  @Override
  public Object insertRewardedVideos(final List<BlackBoxRewardedVideoEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxRewardedVideoEntity.h(entities);
          // Reached only when the write above returned without throwing; an exception skips it and
          // goes straight to the finally block.
          __db.E();
          return y8.w_2.a;
        } finally {
          // Runs on both paths. Every batch method below repeats this same begin, write, mark,
          // finally shape.
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertInterstitialAds(final List<BlackBoxInterstitialEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxInterstitialEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGames(final List<BlackBoxUserEntity> entities, final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxUserEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOpenings(final List<BlackBoxGoldEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxGoldEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPlayers(final List<BlackBoxEnergyEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxEnergyEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPositions(final List<BlackBoxHintEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxHintEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAdRevenues(final List<BlackBoxAdRevenueEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxAdRevenueEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertClocks(final List<BlackBoxGameStartEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxGameStartEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMoves(final List<BlackBoxUndoEntity> entities, final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxUndoEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSessions(final List<BlackBoxSessionEntity> entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxSessionEntity.h(entities);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}

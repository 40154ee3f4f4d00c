/*
 * Runs the writes on the Room `sync` table, whose rows are matched by expectSyncTime: insert,
 * delete, full update and state-only update. Each public method wraps a fixed SQL statement in a
 * Callable and passes it to CoroutinesRoom.execute with a suspend continuation. Inside, it opens a
 * transaction, runs the statement, and commits. Each statement lives in an adapter built once in
 * the constructor and shared by all calls; the adapter's bind fills the ? placeholders from the
 * argument object. Dates become Longs through OXTypeConverter, and SyncState becomes its constant
 * name through __SyncState_enumToString.
 */
package com.syrinia.core_repo.sync;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncDao_Impl implements SyncDao {
  public final RoomDatabase __db;

  /**
   * The insert uses INSERT OR REPLACE. A new row that breaks a uniqueness constraint replaces the
   * existing row instead of failing.
   */
  public final EntityInsertionAdapter<SyncEntity> __insertionAdapterOfSyncEntity;

  public final SyncDeleteAdapter __deletionAdapterOfSyncDelete;

  public final EntityDeletionOrUpdateAdapter<SyncUpdate> __updateAdapterOfSyncUpdate;

  public final EntityDeletionOrUpdateAdapter<SyncStateUpdate> __updateAdapterOfSyncStateUpdate;

  public SyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncEntity = new EntityInsertionAdapter<SyncEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `sync` (`expectSyncTime`,`registryTime`,`durationUntilSync`,`syncState`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncEntity entity) {
        // Placeholder indexes start at 1 and follow the column list in the SQL. A date that
        // fromDate turns into null is stored as SQL NULL.
        final Long _tmp = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = OXTypeConverter.INSTANCE.fromDate(entity.getRegistryTime());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getDurationUntilSync() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDurationUntilSync());
        }
        // The state is stored as text. Renaming a SyncState constant would leave rows already in
        // the table unreadable under the new name.
        statement.bindString(4, __SyncState_enumToString(SyncDao_Impl.this, entity.getSyncState()));
      }
    };
    this.__deletionAdapterOfSyncDelete = new SyncDeleteAdapter(__db);
    this.__updateAdapterOfSyncUpdate = new EntityDeletionOrUpdateAdapter<SyncUpdate>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // The WHERE key is the same expectSyncTime that is written in SET, so the key column is
        // rewritten with its own value. If no row matches, nothing changes. For example, a date
        // that converts to 1000 is bound as 1000 at both slot 1 and slot 5.
        return "UPDATE OR ABORT `sync` SET `expectSyncTime` = ?,`registryTime` = ?,`durationUntilSync` = ?,`syncState` = ? WHERE `expectSyncTime` = ?";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncUpdate entity) {
        final Long _tmp = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Long _tmp_1 = OXTypeConverter.INSTANCE.fromDate(entity.getRegistryTime());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        statement.bindLong(3, entity.getDurationUntilSync());
        statement.bindString(4, __SyncState_enumToString(SyncDao_Impl.this, entity.getSyncState()));
        // Slot 5 is the WHERE parameter. It is converted again from the same getter as slot 1, so
        // the two values always match.
        final Long _tmp_2 = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfSyncStateUpdate = new EntityDeletionOrUpdateAdapter<SyncStateUpdate>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // In effect only syncState changes, because expectSyncTime is set to the value it is
        // matched on. registryTime and durationUntilSync are left as they are.
        return "UPDATE OR ABORT `sync` SET `expectSyncTime` = ?,`syncState` = ? WHERE `expectSyncTime` = ?";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncStateUpdate entity) {
        final Long _tmp = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindString(2, __SyncState_enumToString(SyncDao_Impl.this, entity.getSyncState()));
        final Long _tmp_1 = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insert(final SyncEntity syncEntity, final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run this work on its transaction executor. The Object returned
    // is either the finished Unit or the marker that the coroutine has suspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Committing needs setTransactionSuccessful before endTransaction. If the adapter throws,
        // the finally block ends the transaction without that mark, and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncEntity.insert(syncEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SyncDelete syncDelete, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it affected, and that count is dropped here.
          // Deleting a key that is not in the table finishes without an error.
          __deletionAdapterOfSyncDelete.handle(syncDelete);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SyncUpdate syncUpdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the UPDATE OR ABORT hits a constraint conflict, it throws here and the transaction
          // is rolled back.
          __updateAdapterOfSyncUpdate.handle(syncUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSyncState(final SyncStateUpdate syncStateUpdate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSyncStateUpdate.handle(syncStateUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Each of the six SyncState constants maps to its exact name, and any other value throws
   * IllegalArgumentException. Switching on a null value throws NullPointerException before any
   * case is checked.
   */
  public static String __SyncState_enumToString(SyncDao_Impl impl, @NonNull final SyncState _value) {
    switch (_value) {
      case SCHEDULING:
        return "SCHEDULING";
      case ENQUEUED:
        return "ENQUEUED";
      case SYNCING:
        return "SYNCING";
      case SYNC_WITHOUT_DATA:
        return "SYNC_WITHOUT_DATA";
      case SYNC_SUCCESS:
        return "SYNC_SUCCESS";
      case SYNC_FAILURE:
        return "SYNC_FAILURE";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reports that this DAO needs no type converters supplied to the database. OXTypeConverter is
   * reached directly through its INSTANCE.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

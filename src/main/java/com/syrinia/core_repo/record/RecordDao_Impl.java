/*
 * Implements the record DAO over a Room database with one insert path and two read queries. Each
 * is run through CoroutinesRoom.execute, so the caller suspends until the work finishes. Inserts
 * go through one shared EntityInsertionAdapter inside an explicit transaction. Reads acquire a
 * RoomSQLiteQuery, walk its cursor and map each row to an object, then close the cursor and
 * release the statement in finally. The database and adapter are set once in the constructor and
 * shared by every call.
 */
package com.syrinia.core_repo.record;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class RecordDao_Impl implements RecordDao {
  private final RoomDatabase database;

  /**
   * Reused by every insert. Its statement is INSERT OR REPLACE, so a row that conflicts on a key
   * or unique constraint replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<RecordEntity> insertionAdapter;

  public RecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RecordEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `record_table` (`packageName`,`timestamp`,`duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery: packageName,
        // timestamp, duration. A null package name goes through bindNull instead of bindString.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getDuration());
      }
    };
  }

  @Override
  public Object insert(final RecordEntity record, Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run the callable as transactional work. The
    // explicit begin/end below is what actually wraps the insert.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(record);
          // Must run before endTransaction to commit. If insert throws, this is skipped and the
          // endTransaction in finally rolls the insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllRecords(Continuation<? super List<RecordEntity>> continuation) {
    final String _sql = "SELECT * FROM record_table";
    // The argument count is 0 because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are resolved once, before the loop. A missing column throws instead of
          // reading the wrong column.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          // Presized to the row count; an empty table gives an empty list.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item = new RecordEntity(_tmpPackageName,_tmpTimestamp,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws. After release the pooled statement must not be used
          // again, so this query object serves one call only.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecentAppRecords(final long sinceTime, final int limit,
      Continuation<? super List<RecordResult>> continuation) {
    // Groups rows per package: count is the number of records and updateTime is the newest
    // timestamp. HAVING keeps only packages whose newest timestamp is strictly after sinceTime,
    // sorted newest first, at most limit rows. Example: package a at 100 and 200, package b at 50,
    // sinceTime 60, limit 5 gives one result (a, 2, 200), and b is dropped since 50 ≤ 60.
    final String _sql = "\n"
            + "        SELECT packageName, COUNT(*) AS count, MAX(timestamp) AS updateTime\n"
            + "        FROM record_table\n"
            + "        GROUP BY packageName\n"
            + "        HAVING updateTime > ? ORDER BY updateTime DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // Two placeholders, bound in query order: index 1 is sinceTime and index 2 is limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sinceTime);
    _argIndex = 2;
    // limit is widened to long. In SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RecordResult>>() {
      @Override
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordResult _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new RecordResult(_tmpPackageName,_tmpCount,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed; every column is a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

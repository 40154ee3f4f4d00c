package com.syrinia.core_repo.play_record;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every statement comes from RoomSQLiteQuery's pool and must be released once, after its cursor is
 * closed.
 */
public final class PlayRecordDao_Impl implements PlayRecordDao {
  public final RoomDatabase __db;

  public final RecordInsertionAdapter __insertionAdapterOfRecord;

  public PlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecord = new RecordInsertionAdapter(__db);
  }

  @Override
  public Object getPlayRecordGroups(final long fromTime, final long toTime,
      final Continuation<? super List<PlayRecordResult>> $completion) {
    final String _sql = "\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count,\n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime\n"
            + "        FROM play_record\n"
            + "        WHERE startDateTime > ? AND  startDateTime <= ?\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ";
    // The 2 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // fromTime binds to the first ? and toTime to the second. Swapping them changes the window.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTime);
    // Lets the running query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayRecordResult>>() {
      @Override
      public List<PlayRecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes follow the SELECT column order. If the query is reordered, these must
          // move too.
          final int _cursorIndexOfPackageName = 0;
          final int _cursorIndexOfCount = 1;
          final int _cursorIndexOfFirstLaunchTime = 2;
          final int _cursorIndexOfLastLaunchTime = 3;
          final int _cursorIndexOfTotalPlayTime = 4;
          final int _cursorIndexOfLastPlayEndTime = 5;
          // Presized to the number of rows returned.
          final List<PlayRecordResult> _result = new ArrayList<PlayRecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayRecordResult _item;
            final String _tmpPkgName;
            // Rows with a NULL packageName group together, so one result can carry a null name.
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final long _tmpFirstLaunchTime;
            _tmpFirstLaunchTime = _cursor.getLong(_cursorIndexOfFirstLaunchTime);
            final long _tmpLastLaunchTime;
            _tmpLastLaunchTime = _cursor.getLong(_cursorIndexOfLastLaunchTime);
            final long _tmpTotalPlayTime;
            _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
            final long _tmpLastPlayEndTime;
            _tmpLastPlayEndTime = _cursor.getLong(_cursorIndexOfLastPlayEndTime);
            // Constructor order differs from column order: name, first launch, last launch, last
            // play end, total time, count.
            _item = new PlayRecordResult(_tmpPkgName,_tmpFirstLaunchTime,_tmpLastLaunchTime,_tmpLastPlayEndTime,_tmpTotalPlayTime,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, so the statement always returns to the pool even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllGroupedPlayRecords(
      final Continuation<? super List<PlayRecordResult>> $completion) {
    final String _sql = "\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count, \n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime\n"
            + "        FROM play_record\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ";
    // Same columns and mapping as getPlayRecordGroups but with no time filter, hence zero bind
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayRecordResult>>() {
      @Override
      public List<PlayRecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = 0;
          final int _cursorIndexOfCount = 1;
          final int _cursorIndexOfFirstLaunchTime = 2;
          final int _cursorIndexOfLastLaunchTime = 3;
          final int _cursorIndexOfTotalPlayTime = 4;
          final int _cursorIndexOfLastPlayEndTime = 5;
          final List<PlayRecordResult> _result = new ArrayList<PlayRecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayRecordResult _item;
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final long _tmpFirstLaunchTime;
            _tmpFirstLaunchTime = _cursor.getLong(_cursorIndexOfFirstLaunchTime);
            final long _tmpLastLaunchTime;
            _tmpLastLaunchTime = _cursor.getLong(_cursorIndexOfLastLaunchTime);
            final long _tmpTotalPlayTime;
            _tmpTotalPlayTime = _cursor.getLong(_cursorIndexOfTotalPlayTime);
            final long _tmpLastPlayEndTime;
            _tmpLastPlayEndTime = _cursor.getLong(_cursorIndexOfLastPlayEndTime);
            // Same argument order as in getPlayRecordGroups; keep the two in step.
            _item = new PlayRecordResult(_tmpPkgName,_tmpFirstLaunchTime,_tmpLastLaunchTime,_tmpLastPlayEndTime,_tmpTotalPlayTime,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM play_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 is only a fallback for an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final PlayRecord record, final Continuation<? super Unit> $completion) {
    // The true runs this in a transaction context. If the insert throws before
    // setTransactionSuccessful, endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecord.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object isEmpty(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT (SELECT COUNT(*) FROM play_record) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The query returns 1 for an empty table, so a non-zero value means empty.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            // A SELECT without FROM returns one row, so this branch is only a fallback.
            _result = Boolean.FALSE;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> observeCount() {
    final String _sql = "SELECT COUNT(*) FROM play_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the callable whenever play_record changes. A table read by the query but
    // missing from this array would not trigger a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"play_record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every emission, so it is released only when the callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO declares no type converters. The start time is converted in RecordInsertionAdapter by
   * calling OXTypeConverter directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.syrinia.core_repo.play_record;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrinia.core_repo.db.OXTypeConverter;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.ZonedDateTime;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayRecordDao_Impl implements PlayRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayRecord> __insertionAdapterOfPlayRecord;

  public PlayRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayRecord = new EntityInsertionAdapter<PlayRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `play_record` (`packageName`,`startDateTime`,`startTimeSinceBoot`,`endTimeSinceBoot`,`isGame`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayRecord entity) {
        if (entity.getPkgName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPkgName());
        }
        final long _tmp = OXTypeConverter.INSTANCE.fromZonedDateTime(entity.getStartDateTime());
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getStartTimeSinceBoot());
        statement.bindLong(4, entity.getEndTimeSinceBoot());
        final int _tmp_1 = entity.isGame() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final PlayRecord entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayRecord.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<PlayRecordResult>> observeAllGroupedPlayRecords() {
    final String _sql = "\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count, \n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,\n"
            + "        MAX(isGame) AS isGame\n"
            + "        FROM play_record\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"play_record"}, new Callable<List<PlayRecordResult>>() {
      @Override
      @NonNull
      public List<PlayRecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = 0;
          final int _cursorIndexOfCount = 1;
          final int _cursorIndexOfFirstLaunchTime = 2;
          final int _cursorIndexOfLastLaunchTime = 3;
          final int _cursorIndexOfTotalPlayTime = 4;
          final int _cursorIndexOfLastPlayEndTime = 5;
          final int _cursorIndexOfIsGame = 6;
          final List<PlayRecordResult> _result = new ArrayList<PlayRecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayRecordResult _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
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
            final boolean _tmpIsGame;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGame);
            _tmpIsGame = _tmp != 0;
            _item = new PlayRecordResult(_tmpPackageName,_tmpFirstLaunchTime,_tmpLastLaunchTime,_tmpLastPlayEndTime,_tmpTotalPlayTime,_tmpCount,_tmpIsGame);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTotalPlayTime(final String gameId, final Continuation<? super Long> arg1) {
    final String _sql = "\n"
            + "        SELECT SUM(endTimeSinceBoot - startTimeSinceBoot)\n"
            + "        FROM play_record\n"
            + "        WHERE packageName = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getLastLaunchTime(final String gameId,
      final Continuation<? super ZonedDateTime> arg1) {
    final String _sql = "\n"
            + "        SELECT MAX(startDateTime)\n"
            + "        FROM play_record\n"
            + "        WHERE packageName = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZonedDateTime>() {
      @Override
      @Nullable
      public ZonedDateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ZonedDateTime _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getLastPlayGame(final Continuation<? super String> arg0) {
    final String _sql = "\n"
            + "        SELECT packageName\n"
            + "        FROM play_record\n"
            + "        WHERE isGame = 1\n"
            + "        ORDER BY startDateTime DESC LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<Integer> observeCount() {
    final String _sql = "SELECT COUNT(*) FROM play_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"play_record"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM play_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object isEmpty(final Continuation<? super Boolean> arg0) {
    final String _sql = "SELECT (SELECT COUNT(*) FROM play_record) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getPlayRecordGroups(final long fromTime, final long toTime,
      final Continuation<? super List<PlayRecordResult>> arg2) {
    final String _sql = "\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count,\n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,\n"
            + "        MAX(isGame) AS isGame\n"
            + "        FROM play_record\n"
            + "        WHERE startDateTime > ? AND  startDateTime <= ?\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayRecordResult>>() {
      @Override
      @NonNull
      public List<PlayRecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = 0;
          final int _cursorIndexOfCount = 1;
          final int _cursorIndexOfFirstLaunchTime = 2;
          final int _cursorIndexOfLastLaunchTime = 3;
          final int _cursorIndexOfTotalPlayTime = 4;
          final int _cursorIndexOfLastPlayEndTime = 5;
          final int _cursorIndexOfIsGame = 6;
          final List<PlayRecordResult> _result = new ArrayList<PlayRecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayRecordResult _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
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
            final boolean _tmpIsGame;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGame);
            _tmpIsGame = _tmp != 0;
            _item = new PlayRecordResult(_tmpPackageName,_tmpFirstLaunchTime,_tmpLastLaunchTime,_tmpLastPlayEndTime,_tmpTotalPlayTime,_tmpCount,_tmpIsGame);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getAllGroupedPlayRecords(final Continuation<? super List<PlayRecordResult>> arg0) {
    final String _sql = "\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count, \n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,\n"
            + "        MAX(isGame) AS isGame\n"
            + "        FROM play_record\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayRecordResult>>() {
      @Override
      @NonNull
      public List<PlayRecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = 0;
          final int _cursorIndexOfCount = 1;
          final int _cursorIndexOfFirstLaunchTime = 2;
          final int _cursorIndexOfLastLaunchTime = 3;
          final int _cursorIndexOfTotalPlayTime = 4;
          final int _cursorIndexOfLastPlayEndTime = 5;
          final int _cursorIndexOfIsGame = 6;
          final List<PlayRecordResult> _result = new ArrayList<PlayRecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayRecordResult _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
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
            final boolean _tmpIsGame;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGame);
            _tmpIsGame = _tmp != 0;
            _item = new PlayRecordResult(_tmpPackageName,_tmpFirstLaunchTime,_tmpLastLaunchTime,_tmpLastPlayEndTime,_tmpTotalPlayTime,_tmpCount,_tmpIsGame);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.syrinia.core_repo.recording;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrinia.core_repo.db.OXTypeConverter;
import java.lang.Class;
import java.lang.Exception;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordingDao_Impl implements RecordingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordingEntity> __insertionAdapterOfRecordingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecordingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingEntity = new EntityInsertionAdapter<RecordingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recording` (`videoUri`,`gameTags`,`createAt`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordingEntity entity) {
        final String _tmp = OXTypeConverter.INSTANCE.toUri(entity.getVideoUri());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getGameTags() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGameTags());
        }
        statement.bindLong(3, entity.getCreateAt());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recording WHERE videoUri = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RecordingEntity recording, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordingEntity.insert(recording);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final String videoUri, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (videoUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoUri);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getRecordings(final Continuation<? super List<RecordingEntity>> arg0) {
    final String _sql = "SELECT * FROM recording ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordingEntity>>() {
      @Override
      @NonNull
      public List<RecordingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RecordingEntity> _result = new ArrayList<RecordingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingEntity _item;
            final Uri _tmpVideoUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVideoUri);
            }
            _tmpVideoUri = OXTypeConverter.INSTANCE.fromStringUri(_tmp);
            final String _tmpGameTags;
            if (_cursor.isNull(_cursorIndexOfGameTags)) {
              _tmpGameTags = null;
            } else {
              _tmpGameTags = _cursor.getString(_cursorIndexOfGameTags);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new RecordingEntity(_tmpVideoUri,_tmpGameTags,_tmpCreateAt);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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

  @Override
  public Object getRecordings(final String gameId,
      final Continuation<? super List<RecordingEntity>> arg1) {
    final String _sql = "SELECT * FROM recording WHERE gameTags LIKE '%' || ? || '%' ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordingEntity>>() {
      @Override
      @NonNull
      public List<RecordingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfGameTags = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTags");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RecordingEntity> _result = new ArrayList<RecordingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingEntity _item;
            final Uri _tmpVideoUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVideoUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVideoUri);
            }
            _tmpVideoUri = OXTypeConverter.INSTANCE.fromStringUri(_tmp);
            final String _tmpGameTags;
            if (_cursor.isNull(_cursorIndexOfGameTags)) {
              _tmpGameTags = null;
            } else {
              _tmpGameTags = _cursor.getString(_cursorIndexOfGameTags);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new RecordingEntity(_tmpVideoUri,_tmpGameTags,_tmpCreateAt);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

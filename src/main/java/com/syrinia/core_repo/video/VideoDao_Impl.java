/*
 * Stores and looks up rows of the `video` table through Room, keyed by mediaStoreId. The
 * constructor builds one insert adapter over the same database. insert hands each entity to that
 * adapter inside a write transaction, and getVideoEntity binds the id into a pooled query and maps
 * at most one row back to a VideoEntity. Both run their work through CoroutinesRoom.execute and
 * resume the caller through the Continuation passed in, so Kotlin callers see them as suspend
 * functions.
 */
package com.syrinia.core_repo.video;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideoDao_Impl implements VideoDao {
  public final RoomDatabase __db;

  public final VideoEntityInsertAdapter __insertionAdapterOfVideoEntity;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter shares __db, so its statements run inside the transactions that insert opens.
    this.__insertionAdapterOfVideoEntity = new VideoEntityInsertAdapter(__db);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the three columns are read and written directly as a
    // long and two Strings.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final VideoEntity video, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction then
        // rolls the write back. The true flag passed to execute asks Room to run this callable as
        // transaction work.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoEntity.insert(video);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getVideoEntity(final long mediaStoreId,
      final Continuation<? super VideoEntity> $completion) {
    final String _sql = "SELECT * FROM video WHERE mediaStoreId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaStoreId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoEntity>() {
      @Override
      @Nullable
      public VideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreId");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
          final VideoEntity _result;
          // An empty result, such as an id that was never inserted, yields null. Only the first
          // matching row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpMediaStoreId;
            _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
            final String _tmpVideoUri;
            _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            final String _tmpAudioPath;
            _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
            _result = new VideoEntity(_tmpMediaStoreId,_tmpVideoUri,_tmpAudioPath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement is returned to Room's pool even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}

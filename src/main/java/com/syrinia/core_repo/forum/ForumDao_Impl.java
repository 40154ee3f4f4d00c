/*
 * Reads and writes forum rows in the forums table as suspending calls on one RoomDatabase.
 * addForum inserts an entity inside a transaction through ForumEntityInsertionAdapter. getForum
 * and getForumByGameId bind their arguments to a pooled query, read only the first matching row
 * and rebuild a ForumEntity from its five columns. The unionIds list is stored as text and
 * converted by OXTypeConverter on both write and read, so the two conversions must agree.
 */
package com.syrinia.core_repo.forum;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForumDao_Impl implements ForumDao {
  // The one database that every query runs against and that backs the insertion adapter, so reads
  // and inserts share its connections and transactions.
  public final RoomDatabase __db;

  public final ForumEntityInsertionAdapter __insertionAdapterOfForumEntity;

  public ForumDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForumEntity = new ForumEntityInsertionAdapter(__db);
  }

  @Override
  public Object addForum(final ForumEntity entity, final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction dispatcher rather
    // than the query one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfForumEntity.insert(entity);
          // The insert commits only because this call comes before endTransaction; if insert
          // throws, this line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the forum whose id matches, or null when none does.
  @Override
  public Object getForum(final String id, final Continuation<? super ForumEntity> $completion) {
    final String _sql = "SELECT * FROM forums WHERE id = ?";
    // The statement comes from a pool and is sized for one argument. It is released in the finally
    // block, so each call acquires its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ForumEntity>() {
      @Override
      @Nullable
      public ForumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw IllegalArgumentException if a column is missing from the result,
          // so a schema mismatch fails here instead of producing a partial entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUnionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "unionIds");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final ForumEntity _result;
          // Only the first row is mapped; an empty result yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final List<String> _tmpUnionIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUnionIds);
            // Turns the stored text back into a list with the same converter the insertion adapter
            // writes with.
            _tmpUnionIds = OXTypeConverter.INSTANCE.toStringList(_tmp);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            _result = new ForumEntity(_tmpId,_tmpGameId,_tmpLanguage,_tmpUnionIds,_tmpPlatform);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // If several rows share the game and language, only the first one the cursor returns is used; if
  // none match, the result is null.
  @Override
  public Object getForumByGameId(final String gameId, final String language,
      final Continuation<? super ForumEntity> $completion) {
    final String _sql = "SELECT * FROM forums WHERE gameId = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gameId);
    // Placeholders are 1-based and follow SQL order: for gameId "g1" and language "en", "g1" fills
    // the first and "en" the second.
    _argIndex = 2;
    _statement.bindString(_argIndex, language);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ForumEntity>() {
      @Override
      @Nullable
      public ForumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfUnionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "unionIds");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final ForumEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final List<String> _tmpUnionIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUnionIds);
            _tmpUnionIds = OXTypeConverter.INSTANCE.toStringList(_tmp);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            _result = new ForumEntity(_tmpId,_tmpGameId,_tmpLanguage,_tmpUnionIds,_tmpPlatform);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Declares no converter classes; OXTypeConverter is reached through its INSTANCE field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

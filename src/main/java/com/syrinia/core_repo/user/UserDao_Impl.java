/*
 * Implements UserDao on a Room database, with both methods run as suspend calls through
 * CoroutinesRoom.execute and the caller's Continuation. addUser writes one UserEntity inside a
 * transaction through a UserInsertAdapter bound to the same database. getUser reads at most one
 * row of the users table by id and maps its columns back into a UserEntity.
 */
package com.syrinia.core_repo.user;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  public final RoomDatabase __db;

  public final UserInsertAdapter __insertionAdapterOfUserEntity;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter is built here against the same database and reused for every insert.
    this.__insertionAdapterOfUserEntity = new UserInsertAdapter(__db);
  }

  @Override
  public Object addUser(final UserEntity entity, final Continuation<? super Unit> $completion) {
    // The true flag tells Room this block runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order begin, setTransactionSuccessful, end must hold. endTransaction in finally
        // commits only if setTransactionSuccessful was reached, so an exception from insert rolls
        // the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUser(final String uid, final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // The query has one placeholder, so the statement is acquired with one argument slot. Bind
    // index 1 is that slot for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before any row is read. A missing column
          // throws instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSignIn = CursorUtil.getColumnIndexOrThrow(_cursor, "signIn");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final UserEntity _result;
          // Only the first row is read. With no match the result is null, so an unknown id
          // resolves to null rather than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpSignIn;
            _tmpSignIn = _cursor.getString(_cursorIndexOfSignIn);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final long _tmpLastLoginAt;
            _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final boolean _tmpIsNewUser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewUser);
            // Booleans are stored as integers, and any non-zero value reads as true. This matches
            // the 1 or 0 written by UserInsertAdapter.
            _tmpIsNewUser = _tmp != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_1 != 0;
            _result = new UserEntity(_tmpUid,_tmpDisplayName,_tmpEmail,_tmpSignIn,_tmpPhotoUrl,_tmpLastLoginAt,_tmpCreateAt,_tmpIsNewUser,_tmpIsBlocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block returns the pooled query object even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since every column is read with a plain String, long or int
    // getter.
    return Collections.emptyList();
  }
}

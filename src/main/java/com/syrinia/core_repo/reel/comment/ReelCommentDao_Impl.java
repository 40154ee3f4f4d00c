package com.syrinia.core_repo.reel.comment;

import android.database.Cursor;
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
import com.syrinia.core_repo.post.comment.CommentUser;
import com.syrinia.core_repo.post.comment.ReplyUser;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class ReelCommentDao_Impl implements ReelCommentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReelCommentEntity> __insertionAdapterOfReelCommentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByReelId;

  public ReelCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReelCommentEntity = new EntityInsertionAdapter<ReelCommentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reel_comments` (`id`,`createAt`,`reelsUuid`,`content`,`replyUseId`,`replyUserDisplayName`,`userId`,`userDisplayName`,`userPhotoUrl`,`isSubscribed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReelCommentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final long _tmp = OXTypeConverter.INSTANCE.fromZonedDateTime(entity.getCreatedAt());
        statement.bindLong(2, _tmp);
        if (entity.getReelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReelId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        final ReplyUser _tmpReplyUser = entity.getReplyUser();
        if (_tmpReplyUser != null) {
          if (_tmpReplyUser.getId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpReplyUser.getId());
          }
          if (_tmpReplyUser.getDisplayName() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpReplyUser.getDisplayName());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        final CommentUser _tmpUser = entity.getUser();
        if (_tmpUser.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpUser.getId());
        }
        if (_tmpUser.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpUser.getDisplayName());
        }
        if (_tmpUser.getPhotoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpUser.getPhotoUrl());
        }
        final Integer _tmp_1 = _tmpUser.isSubscribed() == null ? null : (_tmpUser.isSubscribed() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM reel_comments WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReelId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM reel_comments WHERE reelsUuid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ReelCommentEntity> comments,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReelCommentEntity.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final ReelCommentEntity comment, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReelCommentEntity.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final String commentId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (commentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, commentId);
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
  public Object deleteByReelId(final String reelId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReelId.acquire();
        int _argIndex = 1;
        if (reelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reelId);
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
          __preparedStmtOfDeleteByReelId.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<ReelCommentEntity>> observeReelComments(final String reelId) {
    final String _sql = "SELECT * FROM reel_comments WHERE reelsUuid LIKE ? ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reelId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reel_comments"}, new Callable<List<ReelCommentEntity>>() {
      @Override
      @NonNull
      public List<ReelCommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsUuid");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final List<ReelCommentEntity> _result = new ArrayList<ReelCommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReelCommentEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ZonedDateTime _tmpCreatedAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ReplyUser _tmpReplyUser;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDisplayName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            } else {
              _tmpReplyUser = null;
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
            }
            final String _tmpDisplayName_1;
            if (_cursor.isNull(_cursorIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null;
            } else {
              _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName_1);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl,_tmpIsSubscribed);
            _item = new ReelCommentEntity(_tmpId,_tmpCreatedAt,_tmpReelId,_tmpContent,_tmpReplyUser,_tmpUser);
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
  public Object getReelComments(final String reelId,
      final Continuation<? super List<ReelCommentEntity>> arg1) {
    final String _sql = "SELECT * FROM reel_comments WHERE reelsUuid LIKE ? ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReelCommentEntity>>() {
      @Override
      @NonNull
      public List<ReelCommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsUuid");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final List<ReelCommentEntity> _result = new ArrayList<ReelCommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReelCommentEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ZonedDateTime _tmpCreatedAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ReplyUser _tmpReplyUser;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDisplayName))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            } else {
              _tmpReplyUser = null;
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
            }
            final String _tmpDisplayName_1;
            if (_cursor.isNull(_cursorIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null;
            } else {
              _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName_1);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl,_tmpIsSubscribed);
            _item = new ReelCommentEntity(_tmpId,_tmpCreatedAt,_tmpReelId,_tmpContent,_tmpReplyUser,_tmpUser);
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

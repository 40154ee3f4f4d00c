/*
 * Implements the comment DAO over one Room database. Writes go through the insertion adapter and
 * the three reusable delete statements, each inside a transaction. Reads turn rows of
 * post_comments back into CommentEntity objects. The one-shot getters run in Kotlin suspend form
 * through CoroutinesRoom.execute, while the observe methods return Flows that Room re-queries
 * whenever post_comments changes. Every read orders rows by createAt descending and rebuilds
 * ReplyUser, LinkInfo and CommentUser from flat columns, the reverse of
 * CommentInsertionAdapter.bind. Post lookups match forumItemId exactly, while user lookups and the
 * user delete match userId with LIKE.
 */
package com.syrinia.core_repo.post.comment;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.LinkInfo;
import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostCommentDao_Impl implements PostCommentDao {
  // The single database every statement and query here runs against. The constructor binds the
  // adapter and all three delete statements to it, and all calls share them.
  public final RoomDatabase __db;

  public final CommentInsertionAdapter __insertionAdapterOfCommentEntity;

  // Each delete statement keeps one compiled statement for reuse. A method must release what it
  // acquires, or later calls fall back to compiling fresh statements.
  public final DeleteByIdStatement __preparedStmtOfDeleteById;

  public final DeleteByUserIdStatement __preparedStmtOfDeleteByUserId;

  public final DeleteByForumItemIdStatement __preparedStmtOfDeleteByForumItemId;

  public PostCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new CommentInsertionAdapter(__db);
    this.__preparedStmtOfDeleteById = new DeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteByUserId = new DeleteByUserIdStatement(__db);
    this.__preparedStmtOfDeleteByForumItemId = new DeleteByForumItemIdStatement(__db);
  }

  // Room reads this list of converter classes that must be supplied when the database is built. It
  // is empty because OXTypeConverter is only called through static methods here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final CommentEntity comment, final Continuation<? super Unit> $completion) {
    // With the flag true, Room runs the callable on its transaction dispatcher rather than the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfCommentEntity.insert(comment);
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in finally rolls the write back, and the exception reaches the caller.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CommentEntity> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // The whole list is written in one transaction. Either every comment is stored or, if any
        // bind or insert throws, none are. An empty list commits with no rows changed.
        __insertionAdapterOfCommentEntity.insert(comments);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Deletes by id, matched exactly. Matching no row is not an error.
  @Override
  public Object delete(final String commentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // acquire hands out the shared compiled statement, or a new one if another call holds it.
      // The outer finally returns it with release even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, commentId);
      try {
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of removed rows, which is dropped. Callers learn
          // only success or failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteByUserId(final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Uses the LIKE statement, so a userId holding % or _ can match, and remove, comments of
      // other users as well.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, userId);
      try {
        __db.beginTransaction();
        try {
          // The delete runs inside its own transaction and is committed only if
          // executeUpdateDelete returns without throwing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteByUserId.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteByPostId(final String forumItemId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Follows the same acquire, bind, transaction and release order as delete, but compares
      // against forumItemId. A post with no comments commits an empty change.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByForumItemId.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, forumItemId);
      try {
        __db.beginTransaction();
        try {
          // All comment rows of the post go in one statement, so the post's comments are removed
          // together or not at all.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteByForumItemId.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getPostComments(final String postId,
      final Continuation<? super List<CommentEntity>> $completion) {
    // Rows come back descending by the stored createAt long. postId must equal forumItemId
    // exactly.
    final String _sql = "SELECT * FROM post_comments WHERE forumItemId = ? ORDER BY createAt DESC";
    // Takes a pooled query sized for one argument and binds it on the caller's thread. It is
    // released in the callable's finally after the cursor closes, so it serves this one call only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, not wrapped in a transaction. The cancellation
    // signal is passed to CoroutinesRoom.execute along with the caller's continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentEntity>>() {
      @Override
      @NonNull
      public List<CommentEntity> call() throws Exception {
        // The false argument means the cursor is read directly rather than copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. A missing column makes
          // getColumnIndexOrThrow throw, so the mapping fails fast if the table no longer fits it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfReplyUseId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          // Sized to the row count up front. No matching rows gives an empty list, never null.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreatedAt;
            // Timestamps are read with getLong without a null check, so these columns are expected
            // to always hold values.
            _tmpCreatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfCreatedAt));
            final ZonedDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            final String _tmpForumItemId;
            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final boolean _tmpIsForumItemBanned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
            // Any nonzero integer counts as true, so only 0 reads back as false.
            _tmpIsForumItemBanned = _tmp_2 != 0;
            final boolean _tmpIsBanned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_3 != 0;
            final ReplyUser _tmpReplyUser;
            // A reply user is rebuilt when at least one of its two columns is non-null. Only a row
            // where both are NULL maps to null, matching what bind writes for a missing reply
            // user.
            if ((_cursor.isNull(_cursorIndexOfReplyUseId) && _cursor.isNull(_cursorIndexOfReplyUserDisplayName))) {
              _tmpReplyUser = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReplyUseId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReplyUseId);
              }
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            }
            final LinkInfo _tmpLinkInfo;
            // LinkInfo is null only when all four link columns are NULL, the state bind writes for
            // a missing link. Any one non-null column yields a LinkInfo whose nullable fields are
            // filled column by column.
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription))) {
              _tmpLinkInfo = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpUrl;
              // The URL is read without an isNull check, mirroring bind, which writes it
              // unchecked.
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpDescription);
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            // The author columns always become a CommentUser, never null, in line with bind's
            // requirement that every entity has one.
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPhotoUrl_1;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl_1)) {
              _tmpPhotoUrl_1 = null;
            } else {
              _tmpPhotoUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl_1);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_4;
            // isSubscribed passes through a nullable Integer so a NULL column stays null instead
            // of becoming false. For example, 0 gives false, 1 gives true and NULL gives null.
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = _tmp_4 != 0;
            }
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpIsSubscribed);
            // Argument order must follow CommentEntity's constructor. Each entity is added in
            // cursor order, so the list keeps the SQL sort.
            _item = new CommentEntity(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpForumItemId,_tmpContent,_tmpPhotoUrl,_tmpIsForumItemBanned,_tmpIsBanned,_tmpReplyUser,_tmpLinkInfo,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query frees both resources even when
          // mapping throws part way.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserComments(final String userId,
      final Continuation<? super List<CommentEntity>> $completion) {
    // Maps rows exactly as getPostComments does, but selects by userId with LIKE. Wildcard
    // characters in the argument widen the match, and order is still descending createAt.
    final String _sql = "SELECT * FROM post_comments WHERE userId LIKE ? ORDER BY createAt DESC";
    // A one-argument query from Room's pool, bound now and released after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A non-transactional read. Room completes the caller's continuation with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentEntity>>() {
      @Override
      @NonNull
      public List<CommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so the column order of SELECT * does
          // not affect the mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfReplyUseId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          // One loop pass turns one row into one CommentEntity. An empty result leaves the list
          // empty.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreatedAt;
            // Both timestamps go back through OXTypeConverter, the inverse of the conversion used
            // when writing.
            _tmpCreatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfCreatedAt));
            final ZonedDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            final String _tmpForumItemId;
            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final boolean _tmpIsForumItemBanned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
            // Nonzero means banned. Only a stored 0 gives false.
            _tmpIsForumItemBanned = _tmp_2 != 0;
            final boolean _tmpIsBanned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_3 != 0;
            final ReplyUser _tmpReplyUser;
            // ReplyUser is null only when both reply columns are NULL. Otherwise it is rebuilt
            // with a possibly null id.
            if ((_cursor.isNull(_cursorIndexOfReplyUseId) && _cursor.isNull(_cursorIndexOfReplyUserDisplayName))) {
              _tmpReplyUser = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReplyUseId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReplyUseId);
              }
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            }
            final LinkInfo _tmpLinkInfo;
            // LinkInfo is null only when all four link columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription))) {
              _tmpLinkInfo = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpDescription);
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPhotoUrl_1;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl_1)) {
              _tmpPhotoUrl_1 = null;
            } else {
              _tmpPhotoUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl_1);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_4;
            // A NULL subscription column stays null rather than false. Otherwise, 0 reads as false
            // and any other value as true.
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = _tmp_4 != 0;
            }
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpIsSubscribed);
            // Fields are passed in constructor order: id, times, post id, content, photo, the two
            // flags, then the three nested objects.
            _item = new CommentEntity(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpForumItemId,_tmpContent,_tmpPhotoUrl,_tmpIsForumItemBanned,_tmpIsBanned,_tmpReplyUser,_tmpLinkInfo,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query is released here, so nothing of this call is reused afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CommentEntity>> observePostComments(final String postId) {
    // Builds a Flow instead of querying now. The statement is bound once here and reused for every
    // emission.
    final String _sql = "SELECT * FROM post_comments WHERE forumItemId = ? ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    // Room watches post_comments and re-runs call() after each change to it, emitting a fresh
    // list, so this DAO's inserts and deletes reach collectors. The false flag means a run is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"post_comments"}, new Callable<List<CommentEntity>>() {
      @Override
      @NonNull
      public List<CommentEntity> call() throws Exception {
        // Each re-run opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfReplyUseId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          // A fresh list is built on every run, so earlier emissions are never changed in place.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreatedAt;
            _tmpCreatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfCreatedAt));
            final ZonedDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            final String _tmpForumItemId;
            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final boolean _tmpIsForumItemBanned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
            _tmpIsForumItemBanned = _tmp_2 != 0;
            final boolean _tmpIsBanned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_3 != 0;
            final ReplyUser _tmpReplyUser;
            if ((_cursor.isNull(_cursorIndexOfReplyUseId) && _cursor.isNull(_cursorIndexOfReplyUserDisplayName))) {
              _tmpReplyUser = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReplyUseId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReplyUseId);
              }
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            }
            final LinkInfo _tmpLinkInfo;
            // Same rule as the one-shot readers: LinkInfo is null only when all four link columns
            // are NULL.
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription))) {
              _tmpLinkInfo = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpDescription);
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPhotoUrl_1;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl_1)) {
              _tmpPhotoUrl_1 = null;
            } else {
              _tmpPhotoUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl_1);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_4;
            // A NULL subscription becomes null, not false.
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = _tmp_4 != 0;
            }
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpIsSubscribed);
            _item = new CommentEntity(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpForumItemId,_tmpContent,_tmpPhotoUrl,_tmpIsForumItemBanned,_tmpIsBanned,_tmpReplyUser,_tmpLinkInfo,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to survive for the next emission,
          // so it is not released here.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable,
      // after the Flow can no longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CommentEntity>> observeUserComments(final String userId) {
    // Flow counterpart of getUserComments. It matches userId with LIKE and sorts descending by
    // createAt.
    final String _sql = "SELECT * FROM post_comments WHERE userId LIKE ? ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // Any change to post_comments re-runs this query and emits, even a change that touches only
    // other users' rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"post_comments"}, new Callable<List<CommentEntity>>() {
      @Override
      @NonNull
      public List<CommentEntity> call() throws Exception {
        // Every emission re-executes the same bound query on a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfReplyUseId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUseId");
          final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfPhotoUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoUrl");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          // Capacity comes from the current row count, so each emission's list is sized for that
          // run.
          final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreatedAt;
            _tmpCreatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfCreatedAt));
            final ZonedDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = OXTypeConverter.toZonedDateTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            final String _tmpForumItemId;
            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final boolean _tmpIsForumItemBanned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
            _tmpIsForumItemBanned = _tmp_2 != 0;
            final boolean _tmpIsBanned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_3 != 0;
            final ReplyUser _tmpReplyUser;
            // Both reply columns NULL means no reply user. Any non-null value rebuilds one.
            if ((_cursor.isNull(_cursorIndexOfReplyUseId) && _cursor.isNull(_cursorIndexOfReplyUserDisplayName))) {
              _tmpReplyUser = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfReplyUseId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfReplyUseId);
              }
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
              _tmpReplyUser = new ReplyUser(_tmpId_1,_tmpDisplayName);
            }
            final LinkInfo _tmpLinkInfo;
            // All four link columns NULL means no LinkInfo.
            if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDescription))) {
              _tmpLinkInfo = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpUrl;
              // The URL is read unchecked, as bind writes it unchecked.
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpDescription);
            }
            final CommentUser _tmpUser;
            final String _tmpId_2;
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpDisplayName_1;
            _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpPhotoUrl_1;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl_1)) {
              _tmpPhotoUrl_1 = null;
            } else {
              _tmpPhotoUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl_1);
            }
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_4;
            // NULL stays null, so the tri-state value written by bind survives the round trip.
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = _tmp_4 != 0;
            }
            _tmpUser = new CommentUser(_tmpId_2,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpIsSubscribed);
            // Each row becomes one entity appended in SQL order, so every list is descending by
            // createAt.
            _item = new CommentEntity(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpForumItemId,_tmpContent,_tmpPhotoUrl,_tmpIsForumItemBanned,_tmpIsBanned,_tmpReplyUser,_tmpLinkInfo,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes per run, but the statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room only when this callable is finalized, since every
        // re-run reuses it until then.
        _statement.release();
      }
    });
  }
}

/*
 * Maps pages of post rows, read through Room's limit/offset paging, into PostEntity objects. The
 * base LimitOffsetPagingSource runs the query given to the constructor with a LIMIT and OFFSET for
 * each page. It then passes the cursor to convertRows, which resolves every column by name once
 * and builds one PostEntity per row in cursor order. Room watches the tables named at
 * construction, so a write to any of them invalidates this source and the pager reloads.
 */
package com.syrinia.core_repo.post;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ForumPostPagingSource extends LimitOffsetPagingSource<PostEntity> {
      /**
       * The query must select every column convertRows looks up, under exactly those names; the
       * tables listed decide which writes invalidate this source.
       */
      public ForumPostPagingSource(RoomSQLiteQuery query, RoomDatabase Database,
          String... tables) {
        super(query, Database, tables);
      }

      @Override
      public final List<PostEntity> convertRows(Cursor cursor) {
        // Each index is resolved by name once, before the loop, so the query may list columns in
        // any order; a missing column fails here before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photo_url");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(cursor, "author_name");
        final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "author_avatar");
        final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(cursor, "forum_id");
        final int _cursorIndexOfForumLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "forum_language");
        final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(cursor, "game_name");
        final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "view_count");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
        final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(cursor, "like_state");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_count");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int _cursorIndexOfIsAuthorSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "is_author_subscribed");
        // getCount sizes the list up front; a page with no rows yields an empty list, not null.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final PostEntity _item;
          final String _tmpId;
          // Text columns turn SQL NULL into a Java null instead of calling getString, so each of
          // these nine fields can reach PostEntity as null.
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpPhotoUrl;
          if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final String _tmpAuthorId;
          if (cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthorId = null;
          } else {
            _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
          }
          final String _tmpAuthorName;
          if (cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
          }
          final String _tmpAuthorAvatar;
          if (cursor.isNull(_cursorIndexOfAuthorAvatar)) {
            _tmpAuthorAvatar = null;
          } else {
            _tmpAuthorAvatar = cursor.getString(_cursorIndexOfAuthorAvatar);
          }
          final String _tmpForumId;
          if (cursor.isNull(_cursorIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = cursor.getString(_cursorIndexOfForumId);
          }
          final String _tmpForumLanguage;
          if (cursor.isNull(_cursorIndexOfForumLanguage)) {
            _tmpForumLanguage = null;
          } else {
            _tmpForumLanguage = cursor.getString(_cursorIndexOfForumLanguage);
          }
          final String _tmpGameName;
          if (cursor.isNull(_cursorIndexOfGameName)) {
            _tmpGameName = null;
          } else {
            _tmpGameName = cursor.getString(_cursorIndexOfGameName);
          }
          // The three counts, state and type are read as primitives with no null check, so a NULL
          // in those columns cannot be passed on as null.
          final long _tmpViewCount;
          _tmpViewCount = cursor.getLong(_cursorIndexOfViewCount);
          final long _tmpLikeCount;
          _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
          final boolean _tmpLikeState;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfLikeState);
          // Booleans are stored as integers and any non-zero value counts as true: 1 or 2 give
          // true, and only 0 gives false.
          _tmpLikeState = _tmp != 0;
          final long _tmpCommentCount;
          _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Date _tmpCreatedAt;
          // The timestamp goes into a boxed Long so that a NULL column reaches the converter as
          // null rather than as a number.
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmp_2 = OXTypeConverter.INSTANCE.toDate(_tmp_1);
          // If the converter returns no Date, the exception fails the whole page instead of
          // skipping just this row.
          if (_tmp_2 == null) {
            throw new java.lang.IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_2;
          }
          final boolean _tmpIsAuthorSubscribed;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsAuthorSubscribed);
          _tmpIsAuthorSubscribed = _tmp_3 != 0;
          // Arguments are positional and must follow PostEntity's constructor order; swapping two
          // same-typed values, such as the view and like counts, would still compile but store
          // wrong data.
          _item = new PostEntity(_tmpId,_tmpMessage,_tmpPhotoUrl,_tmpAuthorId,_tmpAuthorName,_tmpAuthorAvatar,_tmpForumId,_tmpForumLanguage,_tmpGameName,_tmpViewCount,_tmpLikeCount,_tmpLikeState,_tmpCommentCount,_tmpState,_tmpType,_tmpCreatedAt,_tmpIsAuthorSubscribed);
          _result.add(_item);
        }
        return _result;
      }
    }

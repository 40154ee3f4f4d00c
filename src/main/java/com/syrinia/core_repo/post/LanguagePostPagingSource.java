/*
 * Turns each page of post rows into PostEntity objects using the same column mapping as
 * ForumPostPagingSource; the two classes differ only in name, so the query and tables passed at
 * construction decide which posts appear. Room's LimitOffsetPagingSource adds LIMIT and OFFSET to
 * that query for each page and hands the cursor to convertRows. That method finds every column by
 * name once and then converts the rows in order. Writes to the tables given at construction
 * invalidate the source so the pager reloads, and any change to PostEntity's columns or
 * constructor has to be made in both mapping methods.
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

public final class LanguagePostPagingSource extends LimitOffsetPagingSource<PostEntity> {
      /**
       * The query has to return all seventeen columns read below, by name; the table names control
       * when Room invalidates this source.
       */
      public LanguagePostPagingSource(RoomSQLiteQuery query, RoomDatabase Database,
          String... tables) {
        super(query, Database, tables);
      }

      @Override
      public final List<PostEntity> convertRows(Cursor cursor) {
        // Looking up the indexes once, outside the loop, avoids a name search on every row and
        // fails fast if the query omits a column.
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
        // The list is presized from getCount; an empty cursor gives back an empty list.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final PostEntity _item;
          final String _tmpId;
          // A NULL text column becomes a Java null rather than a string, for all nine text fields,
          // so PostEntity receives null there.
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
          // Counts, state and type use primitive getters without an isNull check, so NULL in these
          // columns is never passed on as null.
          final long _tmpViewCount;
          _tmpViewCount = cursor.getLong(_cursorIndexOfViewCount);
          final long _tmpLikeCount;
          _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
          final boolean _tmpLikeState;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfLikeState);
          // like_state is an integer flag: 0 maps to false, and any other value, such as 1 or 5,
          // maps to true.
          _tmpLikeState = _tmp != 0;
          final long _tmpCommentCount;
          _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Date _tmpCreatedAt;
          // A boxed Long keeps a NULL created_at distinct from a real timestamp when it is handed
          // to the converter.
          final Long _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmp_2 = OXTypeConverter.INSTANCE.toDate(_tmp_1);
          // A null result from the converter throws, so one bad created_at value stops the whole
          // page from loading.
          if (_tmp_2 == null) {
            throw new java.lang.IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_2;
          }
          final boolean _tmpIsAuthorSubscribed;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsAuthorSubscribed);
          _tmpIsAuthorSubscribed = _tmp_3 != 0;
          // Values are passed by position in PostEntity's constructor order; reordering same-typed
          // arguments, such as two of the long counts, compiles but swaps the stored fields.
          _item = new PostEntity(_tmpId,_tmpMessage,_tmpPhotoUrl,_tmpAuthorId,_tmpAuthorName,_tmpAuthorAvatar,_tmpForumId,_tmpForumLanguage,_tmpGameName,_tmpViewCount,_tmpLikeCount,_tmpLikeState,_tmpCommentCount,_tmpState,_tmpType,_tmpCreatedAt,_tmpIsAuthorSubscribed);
          _result.add(_item);
        }
        return _result;
      }
    }

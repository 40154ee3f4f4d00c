/*
 * Writes a PostEntity into the 17 columns of posts with INSERT OR REPLACE, so a row clashing on a
 * unique key replaces the stored row in full. The base adapter prepares the statement once and
 * calls bind per entity, filling indexes in the order of createQuery's column list. The nine text
 * fields are bound directly with no null branch.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostInsertAdapter extends EntityInsertionAdapter<PostEntity> {
  public PostInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `posts` (`id`,`message`,`photo_url`,`author_id`,`author_name`,`author_avatar`,`forum_id`,`forum_language`,`game_name`,`view_count`,`like_count`,`like_state`,`comment_count`,`state`,`type`,`created_at`,`is_author_subscribed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PostEntity value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getMessage());
    stmt.bindString(3, value.getPhotoUrl());
    stmt.bindString(4, value.getAuthorId());
    stmt.bindString(5, value.getAuthorName());
    stmt.bindString(6, value.getAuthorAvatar());
    stmt.bindString(7, value.getForumId());
    stmt.bindString(8, value.getForumLanguage());
    stmt.bindString(9, value.getGameName());
    stmt.bindLong(10, value.getViewCount());
    stmt.bindLong(11, value.getLikeCount());
    // like_state is stored as 1 or 0, since SQLite has no boolean type.
    final int _tmp = value.getLikeState() ? 1 : 0;
    stmt.bindLong(12, _tmp);
    stmt.bindLong(13, value.getCommentCount());
    stmt.bindLong(14, value.getState());
    stmt.bindLong(15, value.getType());
    // created_at is the one nullable column here: when fromDate yields null, index 16 gets SQL
    // NULL; otherwise it stores the long it returns.
    final Long _tmp_1 = OXTypeConverter.fromDate(value.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, _tmp_1);
    }
    // is_author_subscribed is stored the same way as 1 or 0.
    final int _tmp_2 = value.isAuthorSubscribed() ? 1 : 0;
    stmt.bindLong(17, _tmp_2);
  }
}

/*
 * Writes a PartialGamePostEntity into game_posts as a plain INSERT with 21 placeholders, which the
 * EntityInsertionAdapter base prepares and then fills through bind for each entity. The column
 * list in createQuery and the bind indexes must line up one for one, so adding or moving a column
 * means changing both. fromCommunity is not in the list, so a new row takes that column's table
 * default. With no conflict clause, a row that clashes with a unique constraint aborts the insert
 * instead of replacing the stored row.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.LinkInfo;
import com.syrinia.core_repo.db.OXTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostInsertAdapter extends EntityInsertionAdapter<PartialGamePostEntity> {
  public GamePostInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT INTO `game_posts` (`id`,`createAt`,`uploadDate`,`userId`,`gameId`,`content`,`photoUrl`,`lang`,`country`,`commentCount`,`likeCount`,`likeState`,`type`,`ytChannelId`,`ytVideoId`,`ytViewCount`,`isBanned`,`linkTitle`,`linkImgUrl`,`linkUrl`,`linkDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final PartialGamePostEntity value) {
    stmt.bindString(1, value.getId());
    // createAt has no null branch and is always bound as a long, while uploadDate's converter
    // returns a boxed Long that may be null and then binds SQL NULL.
    final long _tmp = OXTypeConverter.fromZonedDateTime(value.getCreateAt());
    stmt.bindLong(2, _tmp);
    final Long _tmp_1 = OXTypeConverter.fromDate(value.getUploadDate());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
    }
    stmt.bindString(4, value.getUserId());
    // Nullable fields take bindNull explicitly; bindString is only ever called with a non-null
    // value from here on.
    if (value.getGameId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getGameId());
    }
    stmt.bindString(6, value.getContent());
    if (value.getPhotoUrl() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getPhotoUrl());
    }
    stmt.bindString(8, value.getLanguageCode());
    stmt.bindString(9, value.getCountryCode());
    stmt.bindLong(10, value.getCommentCount());
    stmt.bindLong(11, value.getLikeCount());
    // SQLite has no boolean type, so likeState is stored as 1 for true and 0 for false.
    final int _tmp_2 = value.getLikeState() ? 1 : 0;
    stmt.bindLong(12, _tmp_2);
    // The post type is stored as the text produced by fromPostType, so reads must turn it back
    // with the matching converter.
    final String _tmp_3 = OXTypeConverter.fromPostType(value.getType());
    stmt.bindString(13, _tmp_3);
    if (value.getYtChannelId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getYtChannelId());
    }
    if (value.getYtVideoId() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getYtVideoId());
    }
    if (value.getYtViewCount() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getYtViewCount());
    }
    final int _tmp_4 = value.isBanned() ? 1 : 0;
    stmt.bindLong(17, _tmp_4);
    // Embedded link columns are all null when the post has no link
    final LinkInfo _tmpLinkInfo = value.getLinkInfo();
    if (_tmpLinkInfo != null) {
      if (_tmpLinkInfo.getTitle() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpLinkInfo.getTitle());
      }
      if (_tmpLinkInfo.getImageUrl() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpLinkInfo.getImageUrl());
      }
      // Within a present link only the url is bound without a null check; title, image and
      // description may each be null independently.
      stmt.bindString(20, _tmpLinkInfo.getUrl());
      if (_tmpLinkInfo.getDescription() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpLinkInfo.getDescription());
      }
    } else {
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
    }
  }
}

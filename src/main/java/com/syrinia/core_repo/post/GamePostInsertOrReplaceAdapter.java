/*
 * Writes a full GamePostEntity into game_posts with INSERT OR REPLACE, so a row clashing on a
 * unique key is deleted and replaced by the new one, overwriting every column. Unlike the partial
 * insert it has 22 placeholders: fromCommunity sits at index 18, which pushes the four link
 * columns to indexes 19 through 22. The base adapter prepares the statement once and calls bind
 * for each entity, so the column list and bind indexes must stay aligned. A null link binds SQL
 * NULL into all four link columns.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.LinkInfo;
import com.syrinia.core_repo.db.OXTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostInsertOrReplaceAdapter extends EntityInsertionAdapter<GamePostEntity> {
  public GamePostInsertOrReplaceAdapter(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `game_posts` (`id`,`createAt`,`uploadDate`,`userId`,`gameId`,`content`,`photoUrl`,`lang`,`country`,`commentCount`,`likeCount`,`likeState`,`type`,`ytChannelId`,`ytVideoId`,`ytViewCount`,`isBanned`,`fromCommunity`,`linkTitle`,`linkImgUrl`,`linkUrl`,`linkDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final GamePostEntity value) {
    stmt.bindString(1, value.getId());
    // createAt is converted to a non-null long; uploadDate may convert to null, in which case
    // index 3 gets SQL NULL.
    final long _tmp = OXTypeConverter.fromZonedDateTime(value.getCreateAt());
    stmt.bindLong(2, _tmp);
    final Long _tmp_1 = OXTypeConverter.fromDate(value.getUploadDate());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
    }
    stmt.bindString(4, value.getUserId());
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
    final int _tmp_2 = value.getLikeState() ? 1 : 0;
    stmt.bindLong(12, _tmp_2);
    // The post type is stored as converter text rather than an ordinal.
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
    // fromCommunity is stored as 1 or 0; this is the one column the partial insert and update
    // adapters leave out.
    final int _tmp_5 = value.getFromCommunity() ? 1 : 0;
    stmt.bindLong(18, _tmp_5);
    // Embedded link columns are all null when the post has no link
    final LinkInfo _tmpLinkInfo = value.getLinkInfo();
    if (_tmpLinkInfo != null) {
      if (_tmpLinkInfo.getTitle() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpLinkInfo.getTitle());
      }
      if (_tmpLinkInfo.getImageUrl() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmpLinkInfo.getImageUrl());
      }
      // The url is bound directly when a link exists, whereas its title, image and description
      // each fall back to NULL.
      stmt.bindString(21, _tmpLinkInfo.getUrl());
      if (_tmpLinkInfo.getDescription() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpLinkInfo.getDescription());
      }
    } else {
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
    }
  }
}

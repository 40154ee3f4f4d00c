/*
 * Builds the INSERT Room runs for a PartialGamePostEntity and copies the entity's fields into the
 * statement's 18 placeholders in column order. Nullable text and number fields bind SQL NULL when
 * absent, dates and the post type pass through OXTypeConverter first, and the boolean likeState is
 * stored as 0 or 1. The fromCommunity column that the DAO queries is not in this column list, so
 * inserts through this adapter do not set it.
 */
package com.syrinia.core_repo.post;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

import org.jetbrains.annotations.NotNull;

public final class PartialPostInsertAdapter extends EntityInsertionAdapter<PartialGamePostEntity> {
    public PartialPostInsertAdapter(@NotNull
    RoomDatabase database) {
        super(database);
    }

    @NotNull
    @Override
    public String createQuery() {
        // Column n of this list receives bind index n below, so adding a column means adding a
        // placeholder and a bind at the matching index.
        return "INSERT INTO `game_posts` (`id`,`createAt`,`updatedAt`,`uploadDate`,`userId`,`gameId`,`content`,`photoUrl`,`lang`,`country`,`viewCount`,`commentCount`,`likeCount`,`likeState`,`type`,`ytChannelId`,`ytVideoId`,`ytViewCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NotNull
    SupportSQLiteStatement statement, @NotNull
    PartialGamePostEntity entity) {
        // Bind indexes start at 1; a missing id binds SQL NULL at index 1.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        OXTypeConverter oXTypeConverter = OXTypeConverter.INSTANCE;
        // The converted timestamps are bound as longs with no null branch, unlike uploadDate
        // below.
        statement.bindLong(2, oXTypeConverter.fromZonedDateTime(entity.getCreateAt()));
        statement.bindLong(3, oXTypeConverter.fromZonedDateTime(entity.getUpdatedAt()));
        // uploadDate may convert to null, in which case index 4 gets SQL NULL.
        Long _tmpUploadDate = oXTypeConverter.fromDate(entity.getUploadDate());
        if (_tmpUploadDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmpUploadDate);
        }
        if (entity.getUserId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUserId());
        }
        if (entity.getGameId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getGameId());
        }
        if (entity.getContent() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getContent());
        }
        if (entity.getPhotoUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPhotoUrl());
        }
        if (entity.getLanguageCode() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLanguageCode());
        }
        if (entity.getCountryCode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCountryCode());
        }
        // Counts are primitives and are always bound as integers.
        statement.bindLong(11, entity.getViewCount());
        statement.bindLong(12, entity.getCommentCount());
        statement.bindLong(13, entity.getLikeCount());
        // SQLite has no boolean type, so true becomes 1 and false becomes 0.
        final int _tmp = entity.getLikeState() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // The post type is stored as the converter's text, which the DAO's type LIKE filters
        // compare against.
        final String _tmpType = oXTypeConverter.fromPostType(entity.getType());
        if (_tmpType == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _tmpType);
        }
        // ytChannelId is bound as an integer, while ytVideoId at index 17 is bound as text.
        if (entity.getYtChannelId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entity.getYtChannelId());
        }
        if (entity.getYtVideoId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getYtVideoId());
        }
        if (entity.getYtViewCount() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getYtViewCount());
        }
    }
}

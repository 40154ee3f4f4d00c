/*
 * Builds the UPDATE Room runs for a PartialGamePostEntity, rewriting the 18 columns the partial
 * type carries on the row whose id equals the entity's id. Binding at indexes 1 to 18 mirrors the
 * insert adapter field for field, and index 19 binds the id again for the WHERE clause. Columns
 * outside the SET list, such as fromCommunity, keep their stored values.
 */
package com.syrinia.core_repo.post;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

import org.jetbrains.annotations.NotNull;

public final class PartialPostUpdateAdapter extends EntityDeletionOrUpdateAdapter<PartialGamePostEntity> {
    public PartialPostUpdateAdapter(@NotNull
    RoomDatabase database) {
        super(database);
    }

    @NotNull
    @Override
    public String createQuery() {
        // Nineteen placeholders: 18 for SET and one for WHERE; setting id to the same id it is
        // matched by leaves the key unchanged.
        return "UPDATE `game_posts` SET `id` = ?,`createAt` = ?,`updatedAt` = ?,`uploadDate` = ?,`userId` = ?,`gameId` = ?,`content` = ?,`photoUrl` = ?,`lang` = ?,`country` = ?,`viewCount` = ?,`commentCount` = ?,`likeCount` = ?,`likeState` = ?,`type` = ?,`ytChannelId` = ?,`ytVideoId` = ?,`ytViewCount` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(@NotNull
    SupportSQLiteStatement statement, @NotNull
    PartialGamePostEntity entity) {
        // A null id binds NULL into both id = ? and WHERE id = ?; since NULL never equals anything
        // in SQL, such an update changes no row.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        OXTypeConverter oXTypeConverter = OXTypeConverter.INSTANCE;
        // Timestamps are bound as converted longs with no null branch, as in the insert adapter.
        statement.bindLong(2, oXTypeConverter.fromZonedDateTime(entity.getCreateAt()));
        statement.bindLong(3, oXTypeConverter.fromZonedDateTime(entity.getUpdatedAt()));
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
        // Counts overwrite stored values outright; an entity with a viewCount of 0 sets the column
        // to 0.
        statement.bindLong(11, entity.getViewCount());
        statement.bindLong(12, entity.getCommentCount());
        statement.bindLong(13, entity.getLikeCount());
        // Written as 1 or 0, matching how the insert adapter stores it.
        final int _tmp = entity.getLikeState() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final String _tmpType = oXTypeConverter.fromPostType(entity.getType());
        if (_tmpType == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _tmpType);
        }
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
        // Index 19 is the WHERE placeholder, last in the SQL; it repeats the id bound at index 1
        // so the row is located by its current key.
        if (entity.getId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getId());
        }
    }
}

/*
 * Moves to version 43 by dropping post_comments and rebuilding game_posts with a new column set.
 * In the new table gameId becomes nullable, and type, isBanned and fromCommunity carry defaults.
 * Rows go through a temporary table that replaces the original by rename, and the spec's
 * post-migrate hook runs last.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class GamePostsMigration42to43 extends Migration {
    public final AppDatabase.AutoMigration42to43 autoMigrationSpec;

    public GamePostsMigration42to43() {
        super(42, 43);
        this.autoMigrationSpec = new AppDatabase.AutoMigration42to43();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "DROP TABLE `post_comments`",
                "CREATE TABLE IF NOT EXISTS `_new_game_posts` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `uploadDate` INTEGER, `userId` TEXT NOT NULL, `gameId` TEXT, `content` TEXT NOT NULL, `photoUrl` TEXT, `lang` TEXT NOT NULL, `country` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `likeState` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT 'POST', `ytChannelId` INTEGER, `ytVideoId` TEXT, `ytViewCount` INTEGER, `isBanned` INTEGER NOT NULL DEFAULT 0, `fromCommunity` INTEGER NOT NULL DEFAULT 0, `linkTitle` TEXT, `linkImgUrl` TEXT, `linkUrl` TEXT, `linkDescription` TEXT, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_game_posts` (`id`,`createAt`,`uploadDate`,`userId`,`gameId`,`content`,`photoUrl`,`lang`,`country`,`commentCount`,`likeCount`,`likeState`,`type`,`ytChannelId`,`ytVideoId`,`ytViewCount`,`isBanned`,`fromCommunity`,`linkTitle`,`linkImgUrl`,`linkUrl`,`linkDescription`) SELECT `id`,`createAt`,`uploadDate`,`userId`,`gameId`,`content`,`photoUrl`,`lang`,`country`,`commentCount`,`likeCount`,`likeState`,`type`,`ytChannelId`,`ytVideoId`,`ytViewCount`,`isBanned`,`fromCommunity`,`linkTitle`,`linkImgUrl`,`linkUrl`,`linkDescription` FROM `game_posts`",
                "DROP TABLE `game_posts`");
        // The rename comes after the DROP so the name game_posts is free.
        database.execSQL("ALTER TABLE `_new_game_posts` RENAME TO `game_posts`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

/*
 * Adds the game_posts and post_comments tables for version 14, then runs the spec's post-migrate
 * hook. No data is copied, so both tables start empty.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GamePostsMigration13to14 extends Migration {
    public final AppDatabase.AutoMigration13to14 autoMigrationSpec;

    public GamePostsMigration13to14() {
        super(13, 14);
        this.autoMigrationSpec = new AppDatabase.AutoMigration13to14();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // IF NOT EXISTS means a table already present under this name is kept as it is, even if
        // its columns differ.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `game_posts` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `userId` TEXT NOT NULL, `gameId` TEXT NOT NULL, `content` TEXT NOT NULL, `photoUrl` TEXT, `lang` TEXT NOT NULL, `country` TEXT NOT NULL, `viewCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `likeState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `post_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `userId` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Runs after both tables exist, so the hook sees the complete version-14 schema.
        autoMigrationSpec.onPostMigrate(database);
    }
}

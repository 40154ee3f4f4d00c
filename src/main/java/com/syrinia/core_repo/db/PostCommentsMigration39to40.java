/*
 * Moves post_comments to version 40. It adds reply fields to the old table, then rebuilds the
 * table under a temporary name and copies the existing columns across. Finally it drops the
 * original, renames the copy back and runs the spec's post-migrate hook.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class PostCommentsMigration39to40 extends Migration {
    public final AppDatabase.AutoMigration39to40 autoMigrationSpec;

    public PostCommentsMigration39to40() {
        super(39, 40);
        this.autoMigrationSpec = new AppDatabase.AutoMigration39to40();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "ALTER TABLE `post_comments` ADD COLUMN `replyUseId` TEXT DEFAULT NULL",
                "ALTER TABLE `post_comments` ADD COLUMN `replyUserDisplayName` TEXT DEFAULT NULL",
                "CREATE TABLE IF NOT EXISTS `_new_post_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `forumItemId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `userId` TEXT NOT NULL, `content` TEXT NOT NULL, `photoUrl` TEXT, `isForumItemBanned` INTEGER NOT NULL DEFAULT 0, `isBanned` INTEGER NOT NULL DEFAULT 0, `replyUseId` TEXT, `replyUserDisplayName` TEXT, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_post_comments` (`id`,`createAt`,`updatedAt`,`forumItemId`,`targetType`,`userId`,`content`,`photoUrl`,`isForumItemBanned`,`isBanned`) SELECT `id`,`createAt`,`updatedAt`,`forumItemId`,`targetType`,`userId`,`content`,`photoUrl`,`isForumItemBanned`,`isBanned` FROM `post_comments`");
        // Executed only after the INSERT has read all rows from the old table.
        database.execSQL("DROP TABLE `post_comments`");
        // The copy takes the original name here, which is possible only because the DROP has
        // already run.
        database.execSQL("ALTER TABLE `_new_post_comments` RENAME TO `post_comments`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

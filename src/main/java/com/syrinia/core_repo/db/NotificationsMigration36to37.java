/*
 * For version 37, adds two ban flags to post_comments and rebuilds notifications so that
 * isPostBanned becomes isForumItemBanned. It also copies the new channelId and messageId columns.
 * The temporary table replaces the old one by drop and rename, and the spec's post-migrate hook
 * runs last.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class NotificationsMigration36to37 extends Migration {
    public final AppDatabase.AutoMigration36to37 autoMigrationSpec;

    public NotificationsMigration36to37() {
        super(36, 37);
        this.autoMigrationSpec = new AppDatabase.AutoMigration36to37();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "ALTER TABLE `post_comments` ADD COLUMN `isForumItemBanned` INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE `post_comments` ADD COLUMN `isBanned` INTEGER NOT NULL DEFAULT 0",
                "CREATE TABLE IF NOT EXISTS `_new_notifications` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `action` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `haveRead` INTEGER, `senderId` TEXT, `forumItemId` TEXT, `commentId` TEXT, `photoUrl` TEXT, `content` TEXT, `rank` INTEGER, `gameId` TEXT, `channelId` TEXT, `messageId` TEXT, `isForumItemBanned` INTEGER, `isCommentBanned` INTEGER, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_notifications` (`id`,`createAt`,`action`,`type`,`category`,`haveRead`,`senderId`,`forumItemId`,`commentId`,`photoUrl`,`content`,`rank`,`gameId`,`channelId`,`messageId`,`isForumItemBanned`,`isCommentBanned`) SELECT `id`,`createAt`,`action`,`type`,`category`,`haveRead`,`senderId`,`forumItemId`,`commentId`,`photoUrl`,`content`,`rank`,`gameId`,`channelId`,`messageId`,`isPostBanned`,`isCommentBanned` FROM `notifications`");
        // Issued only after the copy has read from the old table.
        database.execSQL("DROP TABLE `notifications`");
        // Needs the preceding DROP, otherwise the name notifications would still be taken.
        database.execSQL("ALTER TABLE `_new_notifications` RENAME TO `notifications`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

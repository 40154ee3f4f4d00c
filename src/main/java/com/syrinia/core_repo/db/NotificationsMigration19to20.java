/*
 * Moves notifications to version 20 by copying it into a temporary table in which postId is
 * renamed forumItemId. The old table is then dropped, the copy is renamed back, and the spec's
 * post-migrate hook runs.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class NotificationsMigration19to20 extends Migration {
    public final AppDatabase.AutoMigration19to20 autoMigrationSpec;

    public NotificationsMigration19to20() {
        super(19, 20);
        this.autoMigrationSpec = new AppDatabase.AutoMigration19to20();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "CREATE TABLE IF NOT EXISTS `_new_notifications` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `action` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `haveRead` INTEGER, `senderId` TEXT, `forumItemId` TEXT, `commentId` TEXT, `photoUrl` TEXT, `content` TEXT, `rank` INTEGER, `gameId` TEXT, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_notifications` (`id`,`createAt`,`action`,`type`,`category`,`haveRead`,`senderId`,`forumItemId`,`commentId`,`photoUrl`,`content`,`rank`,`gameId`) SELECT `id`,`createAt`,`action`,`type`,`category`,`haveRead`,`senderId`,`postId`,`commentId`,`photoUrl`,`content`,`rank`,`gameId` FROM `notifications`",
                "DROP TABLE `notifications`",
                "ALTER TABLE `_new_notifications` RENAME TO `notifications`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

/*
 * Upgrades chat_channels to version 32 by adding hasFailedMessage and then rebuilding the table so
 * that previewMessage and timestamp carry defaults. Rows are copied into a temporary table, the
 * old table is dropped, the copy is renamed back, and the spec's post-migrate hook runs last.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class ChatChannelsMigration31to32 extends Migration {
    public final AppDatabase.AutoMigration31to32 autoMigrationSpec;

    public ChatChannelsMigration31to32() {
        super(31, 32);
        this.autoMigrationSpec = new AppDatabase.AutoMigration31to32();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "ALTER TABLE `chat_channels` ADD COLUMN `hasFailedMessage` INTEGER NOT NULL DEFAULT 0",
                "CREATE TABLE IF NOT EXISTS `_new_chat_channels` (`id` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `members` TEXT NOT NULL, `previewMessage` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `hasFailedMessage` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_chat_channels` (`id`,`unreadCount`,`members`,`previewMessage`,`timestamp`) SELECT `id`,`unreadCount`,`members`,`previewMessage`,`timestamp` FROM `chat_channels`",
                "DROP TABLE `chat_channels`");
        // Run only after the DROP, because SQLite refuses the rename while a table named
        // chat_channels still exists.
        database.execSQL("ALTER TABLE `_new_chat_channels` RENAME TO `chat_channels`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

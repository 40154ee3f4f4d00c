/*
 * Moves the ai_cut table to version 47 by rebuilding it under a temporary name, so that the
 * videoUri column can become finalVideoUri. Every row is copied across, the old table is dropped,
 * the new table takes its name, and the unique index on cutId is then built; the spec's
 * post-migrate hook runs last.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class AiCutMigration46to47 extends Migration {
    /**
     * Spec whose onPostMigrate hook is called once all schema changes in migrate are done.
     */
    public final AppDatabase.AutoMigration46to47 autoMigrationSpec;

    public AiCutMigration46to47() {
        super(46, 47);
        this.autoMigrationSpec = new AppDatabase.AutoMigration46to47();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The statements are listed in the order they must run: the copy needs both tables, and
        // the rename needs the old name to be free.
        SqlBatchExecutor.execute(
                database,
                "CREATE TABLE IF NOT EXISTS `_new_ai_cut` (`cutId` INTEGER, `audioUrl` TEXT, `gameId` TEXT NOT NULL, `originalVideoId` INTEGER NOT NULL, `state` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `finalVideoUri` TEXT, `stateCause` TEXT, `ffmpegSessionId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "INSERT INTO `_new_ai_cut` (`cutId`,`audioUrl`,`gameId`,`originalVideoId`,`state`,`updateTimestamp`,`finalVideoUri`,`stateCause`,`ffmpegSessionId`,`id`) SELECT `cutId`,`audioUrl`,`gameId`,`originalVideoId`,`state`,`updateTimestamp`,`videoUri`,`stateCause`,`ffmpegSessionId`,`id` FROM `ai_cut`",
                "DROP TABLE `ai_cut`",
                "ALTER TABLE `_new_ai_cut` RENAME TO `ai_cut`");
        // Built after the rename so the index belongs to the final ai_cut. Duplicate non-null
        // cutId values would make it fail, while SQLite allows several NULL cutIds.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ai_cut_cutId` ON `ai_cut` (`cutId`)");
        autoMigrationSpec.onPostMigrate(database);
    }
}

/*
 * Moves to version 9 by dropping record_table and creating an empty play_record table, so earlier
 * records are not carried over. The spec's post-migrate hook runs last.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PlayRecordMigration8to9 extends Migration {
    public final AppDatabase.AutoMigration8to9 autoMigrationSpec;

    public PlayRecordMigration8to9() {
        super(8, 9);
        this.autoMigrationSpec = new AppDatabase.AutoMigration8to9();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Runs without IF EXISTS, so a database lacking record_table fails to migrate.
        database.execSQL("DROP TABLE `record_table`");
        // AUTOINCREMENT makes SQLite hand out each id only once, even after rows are deleted.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `play_record` (`packageName` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `startTimeSinceBoot` INTEGER NOT NULL, `endTimeSinceBoot` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        autoMigrationSpec.onPostMigrate(database);
    }
}

/*
 * Moves the schema to version 10 by dropping display_tags_table, so its rows are lost, and then
 * runs the spec's post-migrate hook.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DisplayTagsMigration9to10 extends Migration {
    public final AppDatabase.AutoMigration9to10 autoMigrationSpec;

    public DisplayTagsMigration9to10() {
        super(9, 10);
        this.autoMigrationSpec = new AppDatabase.AutoMigration9to10();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Has no IF EXISTS, so the migration fails if the table is absent.
        database.execSQL("DROP TABLE `display_tags_table`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

/*
 * Upgrades the ai_cut table by adding a doneThenDisplay integer column. Because the column is NOT
 * NULL, SQLite requires a non-null default, so every existing row reads as 1.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [doneThenDisplay] カラムを追加するマイグレーション。
 */
public final class AiCutDoneThenDisplayMigration extends Migration {
    public AiCutDoneThenDisplayMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `doneThenDisplay` INTEGER NOT NULL DEFAULT 1");
    }
}

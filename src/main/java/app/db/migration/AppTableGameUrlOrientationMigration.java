/*
 * Adds two nullable text columns, game_url and orientation, to app_table with two separate ALTER
 * TABLE statements, because SQLite's ADD COLUMN takes one column per statement. Existing rows hold
 * NULL in both.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [app_table] に [game_url] と [orientation] カラムを追加するマイグレーション。
 */
public final class AppTableGameUrlOrientationMigration extends Migration {
    public AppTableGameUrlOrientationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `app_table` ADD COLUMN `game_url` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `app_table` ADD COLUMN `orientation` TEXT DEFAULT NULL");
    }
}

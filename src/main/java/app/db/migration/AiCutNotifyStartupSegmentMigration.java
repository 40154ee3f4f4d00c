/*
 * Adds two columns to ai_cut in one migrate call: shouldNotifyAtStartup, which is nullable with
 * default 0, and segmentCount, which is NOT NULL with default 0. Every row that existed before the
 * upgrade therefore gets 0 in both.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [shouldNotifyAtStartup] と [segmentCount] カラムを追加するマイグレーション。
 */
public final class AiCutNotifyStartupSegmentMigration extends Migration {
    public AiCutNotifyStartupSegmentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `shouldNotifyAtStartup` INTEGER DEFAULT 0");
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `segmentCount` INTEGER NOT NULL DEFAULT 0");
    }
}

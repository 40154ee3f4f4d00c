/*
 * Adds the shouldShowHighlightInfo integer column to ai_cut as NOT NULL. SQLite allows that only
 * with a non-null default, so every existing row starts at 1.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [shouldShowHighlightInfo] カラムを追加するマイグレーション。
 */
public final class AiCutHighlightInfoMigration extends Migration {
    public AiCutHighlightInfoMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `shouldShowHighlightInfo` INTEGER NOT NULL DEFAULT 1");
    }
}

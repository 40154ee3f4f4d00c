/*
 * Adds overlayText to ai_cut as a NOT NULL text column. The declared default is what lets SQLite
 * add such a column to a populated table, and existing rows take that default.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [overlayText] カラムを追加するマイグレーション。
 */
public final class AiCutOverlayTextMigration extends Migration {
    public AiCutOverlayTextMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `overlayText` TEXT NOT NULL DEFAULT ''");
    }
}

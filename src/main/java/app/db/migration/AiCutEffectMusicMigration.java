/*
 * Adds a nullable integer column effectMusicId to ai_cut. Because its default is NULL, rows that
 * existed before the upgrade hold NULL there until the app writes a value.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [effectMusicId] カラムを追加するマイグレーション。
 */
public final class AiCutEffectMusicMigration extends Migration {
    public AiCutEffectMusicMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `effectMusicId` INTEGER DEFAULT NULL");
    }
}

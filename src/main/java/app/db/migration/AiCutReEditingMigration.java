/*
 * Adds reEditing to ai_cut as a NOT NULL integer column with DEFAULT 0. SQLite requires such a
 * default when adding this kind of column, so existing rows start at 0.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [reEditing] カラムを追加するマイグレーション。
 */
public final class AiCutReEditingMigration extends Migration {
    public AiCutReEditingMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ai_cut` ADD COLUMN `reEditing` INTEGER NOT NULL DEFAULT 0");
    }
}

/*
 * Adds isBanned to game_posts as a NOT NULL integer column. The DEFAULT 0 satisfies SQLite's rule
 * for adding such a column and marks every existing post as 0.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [game_posts] に [isBanned] カラムを追加する。
 */
public final class GamePostsBannedMigration extends Migration {
    public GamePostsBannedMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `game_posts` ADD COLUMN `isBanned` INTEGER NOT NULL DEFAULT 0");
    }
}

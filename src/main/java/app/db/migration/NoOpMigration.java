/*
 * Lets Room step the database from startVersion to endVersion while running no SQL, so every table
 * stays exactly as it was.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 何もしないマイグレーション。
 */
public final class NoOpMigration extends Migration {
    public NoOpMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // 何もしない
    }
}

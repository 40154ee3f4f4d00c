/*
 * Adds a nullable text column named text to notifications. The name is backtick-quoted in the SQL,
 * and existing rows get NULL because the default is NULL.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [notifications] に [text] カラムを追加するマイグレーション。
 */
public final class NotificationsTextMigration extends Migration {
    public NotificationsTextMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `text` TEXT DEFAULT NULL");
    }
}

/*
 * Adds two nullable integer columns, isPostBanned and isCommentBanned, to notifications with two
 * statements, one column each. Because both default to NULL, existing notification rows hold NULL
 * in both rather than 0.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [notifications] に [isPostBanned] と [isCommentBanned] カラムを追加するマイグレーション。
 */
public final class NotificationsBanStatusMigration extends Migration {
    public NotificationsBanStatusMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `isPostBanned` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `isCommentBanned` INTEGER DEFAULT NULL");
    }
}

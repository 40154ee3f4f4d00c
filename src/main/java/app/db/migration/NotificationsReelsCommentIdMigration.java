/*
 * Adds reelsCommentId to notifications as a nullable text column. Because its default is NULL,
 * rows written before the upgrade keep NULL there, so readers must accept a missing value.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [notifications] に [reelsCommentId] カラムを追加するマイグレーション。
 */
public final class NotificationsReelsCommentIdMigration extends Migration {
    public NotificationsReelsCommentIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `reelsCommentId` TEXT DEFAULT NULL");
    }
}

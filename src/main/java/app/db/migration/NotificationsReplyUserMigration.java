/*
 * Adds replyUserId and replyUserDisplayName to notifications as nullable text columns, one ALTER
 * TABLE each. Both default to NULL, so older rows lack reply-user data until a new value is
 * stored.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [notifications] に返信ユーザー情報のカラムを追加するマイグレーション。
 */
public final class NotificationsReplyUserMigration extends Migration {
    public NotificationsReplyUserMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `replyUserId` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `replyUserDisplayName` TEXT DEFAULT NULL");
    }
}

/*
 * Adds a nullable text column replyUser to post_comments, and existing comment rows receive NULL
 * there. The ALTER fails if post_comments does not yet exist at startVersion.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [post_comments] テーブルに返信ユーザーのカラムを追加するマイグレーション。
 */
public final class PostCommentsReplyUserMigration extends Migration {
    public PostCommentsReplyUserMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `post_comments` ADD COLUMN `replyUser` TEXT DEFAULT NULL");
    }
}

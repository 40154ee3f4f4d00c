/*
 * Makes two schema changes in order. First it adds a nullable isSubscribed integer column to
 * post_comments; then it creates reel_comments, keyed by a text id and carrying its own nullable
 * isSubscribed. Existing post_comments rows get NULL for isSubscribed, and IF NOT EXISTS leaves
 * any existing reel_comments untouched.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 購読情報カラムと reel_comments テーブルを追加するマイグレーション。
 */
public final class PostCommentsSubscriptionReelCommentsMigration extends Migration {
    public PostCommentsSubscriptionReelCommentsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `post_comments` ADD COLUMN `isSubscribed` INTEGER DEFAULT NULL");
        database.execSQL("CREATE TABLE IF NOT EXISTS `reel_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `reelsUuid` TEXT NOT NULL, `content` TEXT NOT NULL, `replyUseId` TEXT, `replyUserDisplayName` TEXT, `userId` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPhotoUrl` TEXT, `isSubscribed` INTEGER, PRIMARY KEY(`id`))");
    }
}

/*
 * Creates the post_comments table with seventeen columns and id as its text primary key. IF NOT
 * EXISTS makes the statement do nothing when a table of that name is already present, even one
 * with a different layout.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [post_comments] テーブルを新規作成するマイグレーション。
 */
public final class PostCommentsCreateMigration extends Migration {
    public PostCommentsCreateMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Inserts must supply createAt, updatedAt and every NOT NULL text column; only the two ban
        // flags fall back to 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS `post_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `forumItemId` TEXT NOT NULL, `content` TEXT NOT NULL, `photoUrl` TEXT, `isForumItemBanned` INTEGER NOT NULL DEFAULT 0, `isBanned` INTEGER NOT NULL DEFAULT 0, `replyUseId` TEXT, `replyUserDisplayName` TEXT, `linkTitle` TEXT, `linkImgUrl` TEXT, `linkUrl` TEXT, `linkDescription` TEXT, `userId` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPhotoUrl` TEXT, PRIMARY KEY(`id`))");
    }
}

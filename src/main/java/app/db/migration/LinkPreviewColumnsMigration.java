/*
 * Adds link preview columns to three tables in one migrate call. game_posts and post_comments each
 * get the same four nullable text columns (linkTitle, linkImgUrl, linkUrl and linkDescription),
 * passed as separate ALTER TABLE statements to SqlBatchExecutor.execute. notifications gets only
 * linkUrl, through a direct execSQL call. Every added column defaults to NULL, so existing rows
 * carry no link data until rewritten.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

/**
 * 複数テーブルにリンクプレビュー用カラムを追加するマイグレーション。
 * [game_posts] [post_comments] [notifications] の3テーブルに対応。
 */
public final class LinkPreviewColumnsMigration extends Migration {
    public LinkPreviewColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Each ALTER here assumes its table already exists at startVersion, since SQLite rejects ALTER
     * TABLE on a missing table.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // [game_posts] テーブルにカラムを追加する
        SqlBatchExecutor.execute(
                database,
                "ALTER TABLE `game_posts` ADD COLUMN `linkTitle` TEXT DEFAULT NULL",
                "ALTER TABLE `game_posts` ADD COLUMN `linkImgUrl` TEXT DEFAULT NULL",
                "ALTER TABLE `game_posts` ADD COLUMN `linkUrl` TEXT DEFAULT NULL",
                "ALTER TABLE `game_posts` ADD COLUMN `linkDescription` TEXT DEFAULT NULL"
        );

        // [post_comments] テーブルにカラムを追加する
        SqlBatchExecutor.execute(
                database,
                "ALTER TABLE `post_comments` ADD COLUMN `linkTitle` TEXT DEFAULT NULL",
                "ALTER TABLE `post_comments` ADD COLUMN `linkImgUrl` TEXT DEFAULT NULL",
                "ALTER TABLE `post_comments` ADD COLUMN `linkUrl` TEXT DEFAULT NULL",
                "ALTER TABLE `post_comments` ADD COLUMN `linkDescription` TEXT DEFAULT NULL"
        );

        // [notifications] テーブルにカラムを追加する
        database.execSQL("ALTER TABLE `notifications` ADD COLUMN `linkUrl` TEXT DEFAULT NULL");
    }
}

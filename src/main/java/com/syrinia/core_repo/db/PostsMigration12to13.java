/*
 * Rebuilds posts for version 13 under a temporary name, copies every row, then drops the original
 * and renames the copy before the spec's post-migrate hook runs.
 */
package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

public final class PostsMigration12to13 extends Migration {
    public final AppDatabase.AutoMigration12to13 autoMigrationSpec;

    public PostsMigration12to13() {
        super(12, 13);
        this.autoMigrationSpec = new AppDatabase.AutoMigration12to13();
    }

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        SqlBatchExecutor.execute(
                database,
                "CREATE TABLE IF NOT EXISTS `_new_posts` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_avatar` TEXT NOT NULL, `forum_id` TEXT NOT NULL, `forum_language` TEXT NOT NULL, `game_name` TEXT NOT NULL, `view_count` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `like_state` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_author_subscribed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                "INSERT INTO `_new_posts` (`id`,`message`,`photo_url`,`author_id`,`author_name`,`author_avatar`,`forum_id`,`forum_language`,`game_name`,`view_count`,`like_count`,`like_state`,`comment_count`,`state`,`type`,`created_at`,`is_author_subscribed`) SELECT `id`,`message`,`photo_url`,`author_id`,`author_name`,`author_avatar`,`forum_id`,`forum_language`,`game_name`,`view_count`,`like_count`,`like_state`,`comment_count`,`state`,`type`,`created_at`,`is_author_subscribed` FROM `posts`",
                "DROP TABLE `posts`",
                "ALTER TABLE `_new_posts` RENAME TO `posts`");
        autoMigrationSpec.onPostMigrate(database);
    }
}

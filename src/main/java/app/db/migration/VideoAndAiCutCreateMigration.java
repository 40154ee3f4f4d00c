/*
 * Creates two tables with two statements: video, keyed by mediaStoreId, and ai_cut, keyed by
 * integer id. Both statements use IF NOT EXISTS, so an existing table of either name is left as it
 * is. videoUri is the only nullable column in ai_cut.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * [video] と [ai_cut] テーブルを新規作成するマイグレーション。
 */
public final class VideoAndAiCutCreateMigration extends Migration {
    public VideoAndAiCutCreateMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `video` (`mediaStoreId` INTEGER NOT NULL, `videoUri` TEXT NOT NULL, `audioPath` TEXT NOT NULL, PRIMARY KEY(`mediaStoreId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ai_cut` (`id` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `gameId` TEXT NOT NULL, `originalVideoId` INTEGER NOT NULL, `state` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `videoUri` TEXT, PRIMARY KEY(`id`))");
    }
}

/*
 * Declares the app's single Room database: eighteen entity tables at schema version 47, the DAO
 * accessors for them, and the upgrade path between stored versions. Upgrades combine
 * Room-generated auto steps, listed in the annotation and refined by the nested spec classes, with
 * five hand-written Migration objects that getMigrations hands to the builder. Room joins both
 * kinds into one chain by version number. A stored version from which no chain of declared steps
 * reaches 47 is not upgraded in place. Room's generated subclass implements the abstract
 * accessors, and callers reach the tables through them.
 */
package com.syrinia.core_repo.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.chat.channel.ChannelDao
import com.syrinia.core_repo.chat.channel.ChannelEntity
import com.syrinia.core_repo.chat.message.MessageDao
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.forum.ForumDao
import com.syrinia.core_repo.forum.ForumEntity
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.notification.NotificationDao
import com.syrinia.core_repo.play_record.PlayRecord
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.post.GamePostDao
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.post.PostDao
import com.syrinia.core_repo.post.PostEntity
import com.syrinia.core_repo.post.comment.CommentEntity
import com.syrinia.core_repo.post.comment.PostCommentDao
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.recording.RecordingEntity
import com.syrinia.core_repo.reel.comment.ReelCommentDao
import com.syrinia.core_repo.reel.comment.ReelCommentEntity
import com.syrinia.core_repo.sync.SyncDao
import com.syrinia.core_repo.sync.SyncEntity
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.tip.TipEntity
import com.syrinia.core_repo.translation.TranslationDao
import com.syrinia.core_repo.translation.TranslationEntity
import com.syrinia.core_repo.user.UserDao
import com.syrinia.core_repo.user.UserEntity
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.core_repo.video.VideoEntity

// NOTE: 当Entity有修改时需要确认是否更新数据库version，从而确定是否有必要新加migration
@Database(
    entities = [
        App::class,
        NewsEntity::class,
        TipEntity::class,
        UserEntity::class,
        ForumEntity::class,
        PlayRecord::class,
        PostEntity::class,
        SyncEntity::class,
        GamePostEntity::class,
        CommentEntity::class,
        NotificationEntity::class,
        MessageEntity::class,
        ChannelEntity::class,
        AICutEntity::class,
        VideoEntity::class,
        RecordingEntity::class,
        ReelCommentEntity::class,
        TranslationEntity::class
    ],
    version = 47,
    autoMigrations = [
        AutoMigration(
            from = 8,
            to = 9,
            spec = AppDatabase.AutoMigration8to9::class
        ),
        AutoMigration(
            from = 9,
            to = 10,
            spec = AppDatabase.AutoMigration9to10::class
        ),
        AutoMigration(
            from = 11,
            to = 12,
        ),
        AutoMigration(
            from = 12,
            to = 13,
            spec = AppDatabase.AutoMigration12to13::class
        ),
        AutoMigration(
            from = 13,
            to = 14,
            spec = AppDatabase.AutoMigration13to14::class
        ),
        AutoMigration(
            from = 14,
            to = 15,
        ),
        AutoMigration(
            from = 15,
            to = 16
        ),
        AutoMigration(
            from = 16,
            to = 17
        ),
        AutoMigration(
            from = 17,
            to = 18
        ),
        AutoMigration(
            from = 19,
            to = 20,
            spec = AppDatabase.AutoMigration19to20::class
        ),
        AutoMigration(
            from = 20,
            to = 21
        ),
        AutoMigration(
            from = 21,
            to = 22
        ),
        AutoMigration(
            from = 22,
            to = 23
        ),
        AutoMigration(
            from = 23,
            to = 24
        ),
        AutoMigration(
            from = 31,
            to = 32,
            spec = AppDatabase.AutoMigration31to32::class
        ),
        AutoMigration(
            from = 36,
            to = 37,
            spec = AppDatabase.AutoMigration36to37::class
        ),
        AutoMigration(
            from = 39,
            to = 40,
            spec = AppDatabase.AutoMigration39to40::class
        ),
        AutoMigration(
            from = 42,
            to = 43,
            spec = AppDatabase.AutoMigration42to43::class
        ),
        AutoMigration(
            from = 46,
            to = 47,
            spec = AppDatabase.AutoMigration46to47::class
        ),
    ]
)
/**
 * Declared on the database class, these converters apply to every entity and DAO listed here, so
 * any column type Room cannot store natively must be handled in OXTypeConverter or the build
 * fails.
 */
@TypeConverters(OXTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    // Room generates the body of each abstract accessor, so adding a DAO only needs a new abstract
    // function here, plus an entity in the list above if it uses a new table.
    abstract fun appDao(): AppDao

    abstract fun newsDao(): NewsDao

    abstract fun tipDao(): TipDao

    abstract fun userDao(): UserDao

    abstract fun forumDao(): ForumDao

    abstract fun playRecordDao(): PlayRecordDao

    abstract fun syncRecordDao(): SyncDao

    // Still compiled and callable; callers only get a deprecation warning, and the posts table it
    // reads remains part of the schema.
    @Deprecated("use chatPostDao instead")
    abstract fun postDao(): PostDao

    abstract fun gamePostDao(): GamePostDao

    abstract fun postCommentDao(): PostCommentDao

    abstract fun notificationDao(): NotificationDao

    abstract fun messageDao(): MessageDao

    abstract fun channelDao(): ChannelDao

    abstract fun aiCutDao(): AICutDao

    abstract fun videoDao(): VideoDao

    abstract fun recordingDao(): RecordingDao

    abstract fun reelCommentDao(): ReelCommentDao

    abstract fun translationDao(): TranslationDao
    
    // Above version 24 the declared steps are only 31 to 32, 36 to 37, 39 to 40, 42 to 43 and 46
    // to 47, so for example a database stored at 30 or 45 has no path to 47.
    companion object {
        /**
         * Every existing post row is deleted before the column is added, so after this step no
         * post predates game_id; the column is nullable with no default and is removed again by
         * the 12 to 13 auto step.
         */
        private val migration10to11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM posts")
                database.execSQL("ALTER TABLE posts ADD COLUMN game_id TEXT")
            }
        }

        /**
         * Clears posts, then rebuilds post_comments from scratch, losing all stored comments.
         */
        private val migration18to19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM posts")

                // DROP TABLE has no IF EXISTS, so this throws if post_comments is absent at
                // version 18 and the upgrade fails.
                database.execSQL("DROP TABLE `post_comments`")
                // Room checks the resulting table against the version 19 schema when it opens the
                // database, so every column name, type, nullability and the primary key must match
                // exactly or opening throws; the table is later dropped by the 42 to 43 step.
                database.execSQL(
                    """
                    CREATE TABLE `post_comments` (
                        `id` TEXT NOT NULL, 
                        `createAt` INTEGER NOT NULL, 
                        `updatedAt` INTEGER NOT NULL,
                        `forumItemId` TEXT NOT NULL, 
                        `targetType` TEXT NOT NULL, 
                        `userId` TEXT NOT NULL, 
                        `content` TEXT NOT NULL, 
                        `photoUrl` TEXT DEFAULT NULL,
                        PRIMARY KEY(`id`)
                    )"""
                )
            }
        }

        /**
         * SQLite only allows adding a NOT NULL column together with a default, so each existing
         * app_table row receives 9999 here.
         */
        private val migration3to4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                        ALTER TABLE app_table ADD COLUMN ui_position INTEGER 
                        NOT NULL DEFAULT 9999
                        """
                )
            }
        }

        /**
         * Same pattern as the 3 to 4 step: NOT NULL needs the DEFAULT so existing app_table rows
         * get a value.
         */
        private val migration4to5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                        ALTER TABLE app_table ADD COLUMN display_lang TEXT
                        NOT NULL DEFAULT ''
                        """
                )
            }
        }

        /**
         * IF NOT EXISTS makes each CREATE a no-op when the table is already there, instead of
         * failing the whole migration; display_tags_table is dropped again by the 9 to 10 auto
         * step.
         */
        private val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS display_tags_table 
                        (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))
                        """
                )

                database.execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS users 
                        (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, 
                        `signIn` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `lastLoginAt` INTEGER NOT NULL, 
                        `createAt` INTEGER NOT NULL, `isNewUser` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, 
                        PRIMARY KEY(`id`))
                        """
                )

                database.execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS forums 
                        (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `language` TEXT NOT NULL, 
                        `unionIds` TEXT NOT NULL, `platform` TEXT NOT NULL, PRIMARY KEY(`id`))
                        """
                )
            }
        }

        /**
         * Room chains manual and auto steps, so a database at version 10 runs 10 to 11 here, the
         * auto steps to 18, 18 to 19 here, then the auto steps toward 47. A stored version with no
         * chain to 47, such as 1, 2, 5 or 7, falls through to the destructive fallback set in
         * DatabaseModule.
         */
        fun getMigrations() = arrayOf(
            migration3to4,
            migration4to5,
            migration6to7,
            migration10to11,
            migration18to19,
        )
    }

    // Room cannot infer a removed table from the schema diff alone, so each auto step that drops a
    // table, drops a column or renames one needs such an annotated spec, or the build fails.
    @DeleteTable(tableName = "record_table")
    class AutoMigration8to9 : AutoMigrationSpec {
        /**
         * Runs after Room's generated statements for 8 to 9 and only delegates to the default
         * hook.
         */
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }

    @DeleteTable(tableName = "display_tags_table")
    class AutoMigration9to10 : AutoMigrationSpec
    
    // Removes the game_id column that the manual 10 to 11 step added.
    @DeleteColumn(tableName = "posts", columnName = "game_id")
    class AutoMigration12to13 : AutoMigrationSpec

    // Carries no annotation or callback, so the 13 to 14 step is exactly the generated schema
    // diff; the same holds for the 31 to 32 and 39 to 40 specs.
    class AutoMigration13to14 : AutoMigrationSpec
    
    // Declared as a rename so Room copies the postId values into forumItemId instead of dropping
    // one column and adding an empty one.
    @RenameColumn(tableName = "notifications", fromColumnName = "postId", toColumnName = "forumItemId")
    class AutoMigration19to20 : AutoMigrationSpec

    class AutoMigration31to32 : AutoMigrationSpec

    // Renames the column so existing notification rows keep their flag values under the new name.
    @RenameColumn(tableName = "notifications", fromColumnName = "isPostBanned", toColumnName = "isForumItemBanned")
    class AutoMigration36to37 : AutoMigrationSpec

    class AutoMigration39to40 : AutoMigrationSpec

    // Drops the post_comments table that the manual 18 to 19 step recreated.
    @DeleteTable(tableName = "post_comments")
    class AutoMigration42to43 : AutoMigrationSpec

    // A rename rather than a delete and add, so stored ai_cut rows keep their video URI under
    // finalVideoUri.
    @RenameColumn(tableName = "ai_cut", fromColumnName = "videoUri", toColumnName = "finalVideoUri")
    class AutoMigration46to47 : AutoMigrationSpec
}

/*
 * Defines the Room database: its seven entity tables, the converters used for column types, and
 * the schema migrations that upgrade older files to version 7. DatabaseModule builds the single
 * instance from this class and hands out the DAOs; RoomTransactionRunner wraps work on it in
 * transactions.
 */
package com.syrinia.gamelauncher.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.display_tags.DisplayTag
import com.syrinia.core_repo.display_tags.DisplayTagsDao
import com.syrinia.core_repo.forum.ForumDao
import com.syrinia.core_repo.forum.ForumEntity
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.record.RecordDao
import com.syrinia.core_repo.record.RecordEntity
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.tip.TipEntity
import com.syrinia.core_repo.user.UserDao
import com.syrinia.core_repo.user.UserEntity

/**
 * Changing any entity's columns means raising this version and adding a Migration for it;
 * otherwise the builder's destructive fallback recreates the tables and their data is lost.
 */
@Database(
    entities = [App::class, NewsEntity::class, TipEntity::class, DisplayTag::class, UserEntity::class, ForumEntity::class, RecordEntity::class],
    version = 7
)
/**
 * The converters apply database-wide, so every entity and DAO here can use List<String> and
 * AppSelectState columns.
 */
@TypeConverters(OXTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * SQLite requires a default when adding a NOT NULL column, so existing app_table rows
         * receive an empty display_lang.
         */
        private val migration4To5 = object : Migration(4, 5) {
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
         * Rows that already exist get ui_position 9999, which places them after any row given a
         * smaller position.
         */
        private val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "\n                        ALTER TABLE app_table ADD COLUMN ui_position INTEGER \n                        NOT NULL DEFAULT 9999\n                        "
                )
            }
        }
        /**
         * IF NOT EXISTS makes each statement harmless if the table is already there. The column
         * types, nullability and primary keys must match what Room expects for the DisplayTag,
         * UserEntity and ForumEntity entities. Otherwise Room's schema check throws when the
         * database is opened after the upgrade.
         */
        private val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "\n                        CREATE TABLE IF NOT EXISTS display_tags_table \n                        (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))\n                        "
                )
                database.execSQL(
                    "\n                        CREATE TABLE IF NOT EXISTS users \n                        (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, \n                        `signIn` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `lastLoginAt` INTEGER NOT NULL, \n                        `createAt` INTEGER NOT NULL, `isNewUser` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, \n                        PRIMARY KEY(`id`))\n                        "
                )
                database.execSQL(
                    "\n                        CREATE TABLE IF NOT EXISTS forums \n                        (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `language` TEXT NOT NULL, \n                        `unionIds` TEXT NOT NULL, `platform` TEXT NOT NULL, PRIMARY KEY(`id`))\n                        "
                )
            }
        }

        /**
         * Room chains migrations by their start and end versions, so the order here does not
         * matter. No step from 5 to 6 is listed, so a file at version 5 or lower has no full path
         * to 7 and is rebuilt by the destructive fallback.
         */
        val migrations: Array<Migration>
            get() = arrayOf(
                migration3To4,
                migration4To5,
                migration6To7
            )
    }

    abstract fun appDao(): AppDao
    abstract fun newsDao(): NewsDao
    abstract fun tipDao(): TipDao
    abstract fun userDao(): UserDao
    abstract fun displayTagsDao(): DisplayTagsDao
    abstract fun forumDao(): ForumDao
    abstract fun recordDao(): RecordDao
}

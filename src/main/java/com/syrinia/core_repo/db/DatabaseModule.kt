/*
 * Hilt module in the singleton component that builds the one Room database for the app and exposes
 * pieces of it for injection. provideDatabase registers the manual migrations from AppDatabase
 * together with the destructive fallback. The DAO providers then take that singleton database as
 * input, so every DAO they hand out reads from the same instance. Only ten of the database's DAOs
 * are bound here; code that needs another one can inject AppDatabase and call its accessor.
 */
package com.syrinia.core_repo.db

import android.content.Context

import androidx.room.Room

import com.syrinia.core_repo.DatabaseTransactionRunner
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.forum.ForumDao
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.reel.comment.ReelCommentDao
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserDao
import com.syrinia.core_repo.video.VideoDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {

    /**
     * Binds RoomTransactionRunner to the DatabaseTransactionRunner interface, and the singleton
     * scope makes every injection site share one runner.
     */
    @Singleton
    @Provides
    fun provideDatabaseTransactionRunner(runner: RoomTransactionRunner): DatabaseTransactionRunner {
        return runner
    }

    /**
     * Scoped as a singleton so the process opens the file once and every DAO shares the instance
     * that tracks its table changes.
     */
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The file name fixes which database is opened, so a new name would start from an empty
        // file. fallbackToDestructiveMigration drops and recreates every table whenever no
        // migration chain reaches version 47, including on a downgrade.
        return Room.databaseBuilder(
            context, AppDatabase::class.java, "app.db"
        )
            .addMigrations(*AppDatabase.getMigrations())
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, so Hilt calls the accessor at each injection, but the database behind every
     * returned DAO is the singleton above.
     */
    @Provides
    fun provideAppDao(db: AppDatabase): AppDao = db.appDao()

    @Provides
    fun provideNewsDao(db: AppDatabase): NewsDao = db.newsDao()

    @Provides
    fun provideTipDao(db: AppDatabase): TipDao = db.tipDao()

    @Provides
    fun provideUserDao(db: AppDatabase): UserDao = db.userDao()

    @Provides
    fun provideForumDao(db: AppDatabase): ForumDao = db.forumDao()

    @Provides
    fun providePlayRecordDao(db: AppDatabase): PlayRecordDao = db.playRecordDao()

    @Provides
    fun provideAICutDao(db: AppDatabase): AICutDao = db.aiCutDao()

    @Provides
    fun provideVideoDao(db: AppDatabase): VideoDao = db.videoDao()

    @Provides
    fun provideRecordingDao(db: AppDatabase): RecordingDao = db.recordingDao()

    @Provides
    fun provideReelCommentDao(db: AppDatabase): ReelCommentDao = db.reelCommentDao()
}

/*
 * Registers the database objects with Hilt for the whole app. One AppDatabase is built with its
 * migrations, each DAO is taken from that instance, and the transaction runner is exposed through
 * the DatabaseTransactionRunner interface.
 */
package com.syrinia.gamelauncher.db

import android.content.Context
import androidx.room.Room
import com.syrinia.core_repo.DatabaseTransactionRunner
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.display_tags.DisplayTagsDao
import com.syrinia.core_repo.forum.ForumDao
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.record.RecordDao
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * A singleton, so all DAOs and the transaction runner share one database and one connection
     * pool.
     */
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        return Room.databaseBuilder(
            context, AppDatabase::class.java, "app.db"
        )
            .addMigrations(*AppDatabase.migrations)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * The DAO providers are unscoped, but each one returns a DAO from the same singleton database.
     */
    @Provides
    fun provideAppDao(db: AppDatabase): AppDao {
        return db.appDao()
    }

    @Provides
    fun provideNewsDao(db: AppDatabase): NewsDao {
        return db.newsDao()
    }
    @Provides
    fun provideTipDao(db: AppDatabase): TipDao {
        return db.tipDao()
    }
    @Provides
    fun provideUserDao(db: AppDatabase): UserDao {
        return db.userDao()
    }

    @Provides
    fun provideDisplayTagsDao(db: AppDatabase): DisplayTagsDao {
        return db.displayTagsDao()
    }
    @Provides
    fun provideForumDao(db: AppDatabase): ForumDao {
        return db.forumDao()
    }
    @Provides
    fun provideRecordDao(db: AppDatabase): RecordDao {
        return db.recordDao()
    }

    /**
     * Binds the Room implementation so that callers depend only on the DatabaseTransactionRunner
     * interface.
     */
    @Singleton
    @Provides
    fun provideDatabaseTransactionRunner(
        runner: RoomTransactionRunner
    ): DatabaseTransactionRunner {
        return runner
    }
}

/*
 * Supplies app-wide singleton-component bindings: preference stores, date formatters, coroutine
 * dispatchers and scope, platform services from the application context, Firebase clients, and
 * interface-to-implementation bindings. Bindings that share a type, such as the SharedPreferences,
 * DateTimeFormatter and String ones, are told apart only by their qualifier annotations, so each
 * injection site must use the matching qualifier. Providers marked @Singleton are built once per
 * component, and the rest run on every injection.
 */
package com.syrinia.gamelauncher.di.module

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.ClipboardHelper
import com.syrinia.core.ClipboardHelperImpl
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.AppVersionName
import com.syrinia.core.di.ApplicationId
import com.syrinia.core.di.DateTime
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.di.RecordPrefs
import com.syrinia.core.di.SimpleDate
import com.syrinia.core.di.SimpleDateWithDash
import com.syrinia.core.di.SimpleDateWithoutYear
import com.syrinia.core.di.UserPrefs
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.audio.AudioModule
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcherImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * Including AudioModule pulls its bindings into whichever component installs this module.
 */
@Module(
    includes = [
        AudioModule::class,
    ],
)
@InstallIn(SingletonComponent::class)
class AppModule {
    @AppVersionName
    @Provides
    fun provideAppVersionName(): String = "4.10.2"

    /**
     * Each qualified store passes its own name to customPrefs, and the qualifier, not the return
     * type, picks which store an injection site receives.
     */
    @UserPrefs
    @Singleton
    @Provides
    fun provideUserPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences = PreferenceHelper.customPrefs(context, "user")

    @RecordPrefs
    @Singleton
    @Provides
    fun provideRecordPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences = PreferenceHelper.customPrefs(context, "record")

    @AppPrefs
    @Singleton
    @Provides
    fun provideAppPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences = PreferenceHelper.appPrefs(context)

    /**
     * Each formatter is built from a fixed pattern. This one gives a four-digit year and a
     * two-digit month and day split by slashes, then 24-hour hours and minutes, so the output is
     * sixteen characters for four-digit years.
     */
    @DateTime
    @Singleton
    @Provides
    fun provideDateTimeFormatter(
        @ApplicationContext context: Context,
    ): DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy/MM/dd HH:mm").toFormatter()

    @SimpleDate
    @Singleton
    @Provides
    fun provideSimpleDateFormatter(
        @ApplicationContext context: Context,
    ): DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy/MM/dd").toFormatter()

    @SimpleDateWithoutYear
    @Singleton
    @Provides
    fun provideSimpleDateWithoutYearFormatter(
        @ApplicationContext context: Context,
    ): DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("MM/dd").toFormatter()

    @SimpleDateWithDash
    @Singleton
    @Provides
    fun provideSimpleDateDashFormatter(
        @ApplicationContext context: Context,
    ): DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter()

    /**
     * Collects the three standard dispatchers into one object so consumers receive them through
     * injection.
     */
    @Provides
    @Singleton
    fun provideCoroutineDispatchers(): AppCoroutineDispatchers =
        AppCoroutineDispatchers(
            io = Dispatchers.IO,
            computation = Dispatchers.Default,
            main = Dispatchers.Main,
        )

    @Provides
    fun provideClipboardHelper(impl: ClipboardHelperImpl): ClipboardHelper = impl

    /**
     * Scoped here, so every consumer of ForegroundWatcher shares one ForegroundWatcherImpl,
     * whereas the ClipboardHelper binding above carries no scope.
     */
    @Provides
    @Singleton
    fun provideForegroundWatcher(impl: ForegroundWatcherImpl): ForegroundWatcher = impl

    @Provides
    fun provideResources(
        @ApplicationContext context: Context,
    ): Resources = context.resources

    @Provides
    @Singleton
    fun provideObservableSettings(
        @ApplicationContext context: Context,
    ): ObservableSettings = SharedPreferencesSettings(PreferenceHelper.appPrefs(context))

    @Provides
    fun providePkgManager(
        @ApplicationContext context: Context,
    ): PackageManager = context.packageManager

    @Provides
    fun provideClipboardManager(
        @ApplicationContext context: Context,
    ): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context,
    ): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = Firebase.auth

    @Provides
    fun provideFirestore(): FirebaseFirestore = Firebase.firestore

    /**
     * Gives the package name of the running app, qualified so it is not confused with the
     * version-name String.
     */
    @ApplicationId
    @Provides
    fun provideApplicationId(
        @ApplicationContext context: Context,
    ): String = context.packageName

    /**
     * Tied to the process lifecycle, which is never destroyed while the process lives, so work
     * launched here outlives every activity and is not cancelled by screen changes.
     */
    @ProcessLifetime
    @Provides
    fun provideLongLifetimeScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycle.coroutineScope
}

/*
 * Application entry point that Hilt injects before onCreate runs. It runs the early initializers
 * and then the main ones, in that order. It also gives WorkManager a Hilt worker factory so
 * workers can receive injected dependencies.
 */
package com.syrinia.gamelauncher

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.syrinia.gamelauncher.initializer.AppInitializers
import com.syrinia.gamelauncher.initializer.early.EarlyInitializers
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {
    @Inject
    lateinit var appInitializers: Lazy<AppInitializers>

    @Inject
    lateinit var earlyInitializers: EarlyInitializers

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        earlyInitializers.init(this)
        // Lazy delays building the main initializer set until this get() call, which runs after
        // the early step.
        appInitializers.get().init(this)
    }
}

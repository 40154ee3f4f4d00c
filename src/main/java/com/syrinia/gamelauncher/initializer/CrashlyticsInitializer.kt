/*
 * Subscribes at startup to the analytics and crash-report buses and logs their events through
 * Timber, with subscription done on the IO scheduler.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.core.bus.CrashReportBus
import com.syrinia.core.initializer.AppInitializer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CrashlyticsInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        // Null events are dropped before toString, so the map step never receives null.
        AnalyticsBus.relay().subscribeOn(Schedulers.io())
            .filter { event -> event != null }
            .map { event -> event.toString() }
            .subscribe({ event -> Timber.d(event) }, { throwable -> Timber.e(throwable) })

        // Each reported error logs its wrapped throwable; stream failures go to the second
        // handler.
        CrashReportBus.relay().subscribeOn(Schedulers.io())
            .subscribe({ error -> Timber.e(error.throwable) }, { throwable -> Timber.e(throwable) })
    }

}

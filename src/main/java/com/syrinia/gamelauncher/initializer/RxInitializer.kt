/*
 * Configures RxJava globally at startup with a shared handler for undeliverable errors and an
 * asynchronous main-thread scheduler.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.os.Looper
import com.syrinia.core.initializer.AppInitializer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

class RxInitializer @Inject constructor() : AppInitializer {

  override fun init(application: Application) {
    val errorHandler: (Throwable) -> Unit = UndeliverableExceptionHandler.instance
    // Undeliverable errors are logged and reported instead of crashing the app.
    RxJavaPlugins.setErrorHandler(errorHandler)
    // Main-thread messages are posted as asynchronous so they skip vsync barriers, and this must
    // run before AndroidSchedulers.mainThread() is first used.
    RxAndroidPlugins.setInitMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper(), true) }
  }
}

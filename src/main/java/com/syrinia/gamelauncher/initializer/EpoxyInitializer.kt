/*
 * Startup step that moves Epoxy's model building and diffing off the main thread onto one
 * background thread.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import com.airbnb.epoxy.EpoxyController
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

class EpoxyInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        // The thread is started here and never quit, so its looper serves every later default
        // build.
        val epoxyHandlerThread = HandlerThread("epoxy").apply { start() }
        val handler = Handler(epoxyHandlerThread.looper)
        // Both defaults share one looper, so building and diffing run one after another on that
        // thread.
        EpoxyController.defaultModelBuildingHandler = handler
        EpoxyController.defaultDiffingHandler = handler
    }
}

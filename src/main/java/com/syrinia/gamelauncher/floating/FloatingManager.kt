package com.syrinia.gamelauncher.floating

import android.content.Context
import com.syrinia.ui_floating.FloatingViewManager
import com.syrinia.ui_floating.screen_tools.OXOHelperClickListener

/**
 * Forwards every call to one FloatingViewManager built from the given context.
 */
class FloatingManager(context: Context) {
    private val viewManager = FloatingViewManager(context)

    fun setListener(helperClickListener: OXOHelperClickListener) {
        viewManager.setListener(helperClickListener)
    }

    fun attachOXOHelper() {
        viewManager.attachScreenToolsView()
    }

    fun showOXOHelper() {
        viewManager.showScreenToolsView()
    }

    /**
     * Suspends because hiding suspends in the view manager, so it must be called from a coroutine.
     */
    suspend fun hideOXOHelper() {
        viewManager.hideScreenToolsView()
    }

    fun showScreenToolsSuccess() {
        viewManager.showScreenToolsSuccess()
    }

    fun cleanUp() {
        viewManager.cleanUp()
    }
}

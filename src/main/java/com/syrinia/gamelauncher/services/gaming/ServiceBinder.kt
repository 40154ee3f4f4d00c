/*
 * Controls to bind to a lifecycle, then launch, stop or restart.
 */
package com.syrinia.gamelauncher.services.gaming

import androidx.lifecycle.Lifecycle

interface ServiceBinder {
    fun bindLifecycle(lifecycle: Lifecycle)
    fun launch()
    fun stop()
    fun restart()
}

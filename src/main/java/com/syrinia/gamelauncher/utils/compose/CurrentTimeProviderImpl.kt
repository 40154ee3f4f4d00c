/*
 * Reads time from the uptime clock, which excludes deep sleep.
 */
package com.syrinia.gamelauncher.utils.compose

import android.os.SystemClock

class CurrentTimeProviderImpl : CurrentTimeProvider {
  override fun now() = SystemClock.uptimeMillis()
}

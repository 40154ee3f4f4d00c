/*
 * Function object that sets the Crashlytics user id from each UserData it receives, so later crash
 * reports carry that id. The companion holds one shared instance.
 */
package com.syrinia.gamelauncher.initializer

import com.syrinia.core.bus.AnalyticsBus
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class UserIdSetter: (AnalyticsBus.Data.UserData) -> Unit {
    override fun invoke(data: AnalyticsBus.Data.UserData) {
        FirebaseCrashlytics.getInstance().setUserId(data.id)
    }

    companion object {
        val instance = UserIdSetter()
    }
}

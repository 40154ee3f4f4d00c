package com.syrinia.gamelauncher.ui.main.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.unused
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** MainViewModel as MainViewModel_Factory builds it, on AppConfigImpl over [prefs]; signed out and offline, so its other start-up work idles. */
fun mainViewModel(context: Context, prefs: SharedPreferences): MainViewModel {
    val idle: (String, Array<Any?>) -> Any? = { name, _ ->
        when (name) {
            "isInProgress" -> true
            "isUserLoggedIn", "isNetworkAvailable" -> false
            "userStateFlow" -> MutableStateFlow<UserState>(UserState.NotSignedIn())
            "userLoggedInFlow", "observeLauncherApps", "observeAICutsToNotifyAtStartup" -> emptyFlow<Nothing>()
            else -> COROUTINE_SUSPENDED
        }
    }
    val appConfig = AppConfigImpl(
        prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", unused(), context.resources, context,
        SharedPreferencesSettings(prefs),
    )
    return MainViewModel(
        answering(idle), answering(idle), appConfig, unused(), unused(), unused(), answering(idle), unused(), answering(idle),
        AppToLauncherAppItemMapper(), unused(), SavedStateHandle(), prefs, answering(idle), answering(idle), answering(idle),
    )
}

/*
 * Runs one of four tasks chosen by kind, and any value above 2 goes to the last one. The large
 * branch refreshes stored app settings for one application id. It reads and parses the cached JSON
 * from private shared preferences, fetches fresh settings through a() and overwrites the cache
 * with them. It then logs a one-time warning taken from the cached copy, queries gate keepers and
 * logs an activation event. Finally it records success or error in d before calling b().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.media3.session.MediaSession

import com.applovin.impl.sdk.ae_2
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

import org.json.JSONException
import org.json.JSONObject

class SettingsTask(
    val kind: Int,
    val target: Any,
    val first: Any,
    val second: Any
) : Runnable {

    /**
     * Passes its arguments to the primary constructor in a different order: cachedQueuedItems
     * becomes target, apiCollectUserData becomes first and cachedAccountInfo becomes second.
     */
    constructor(
        cachedQueuedItems: Any,
        kind: Int,
        cachedAccountInfo: String,
        apiCollectUserData: String
    ) : this(
        kind, cachedQueuedItems, apiCollectUserData, cachedAccountInfo
    )

    override fun run() {
        when (kind) {

            0 -> (target as androidx.media3.session.k_2).P(
                first as MediaSession.ControllerInfo,
                second as String
            )

            1 -> ae_2.b(
                target as ae_2,
                first as com.applovin.impl.sdk.network.i_2,
                second as AppLovinPostbackListener
            )

            2 -> {
                // In this branch, first carries the application id and second carries the
                // preferences key that holds the cached settings.
                val context = target as Context
                val settingsKey = second as String
                val applicationId = first as String
                val sharedPrefs: SharedPreferences = context
                    .getSharedPreferences(
                        "com.facebook.internal.preferences.APP_SETTINGS",
                        Context.MODE_PRIVATE
                    )
                var fetchedAppSettings: FetchedAppSettings? = null
                val settingsJSONString: String? = sharedPrefs
                    .getString(settingsKey, null)
                // A missing or empty cache entry skips parsing and leaves fetchedAppSettings null.
                if (!Utility.isNullOrEmpty(settingsJSONString)) {
                    val cachedJSONString = checkNotNull(
                        settingsJSONString
                    )
                    val settingsJSON: JSONObject? =
                        try {
                            JSONObject(cachedJSONString)
                        } catch (e: JSONException) {
                            Utility.logd("FacebookSDK", e)
                            null
                        }
                    if (settingsJSON != null) {
                        fetchedAppSettings =
                            FetchedAppSettingsManager.parseAppSettingsFromJSON(
                                applicationId, settingsJSON
                            )
                    }
                }
                val settingsJSON: JSONObject =
                    FetchedAppSettingsManager.a()
                FetchedAppSettingsManager.parseAppSettingsFromJSON(
                    applicationId,
                    settingsJSON
                )
                // The freshly fetched JSON replaces the cached string on every run, whatever the
                // cached entry held, and apply writes it asynchronously.
                sharedPrefs
                    .edit()
                    .putString(settingsKey, settingsJSON.toString())
                    .apply()

                if (fetchedAppSettings != null) {
                    // This warning uses the cached settings read before the fetch, not the fresh
                    // ones, and only a non-empty sdkUpdateMessage is logged.
                    val expirationTime = fetchedAppSettings.sdkUpdateMessage
                    if (!FetchedAppSettingsManager.f &&
                        expirationTime != null &&
                        expirationTime.isNotEmpty()
                    ) {
                        // f is set before logging, so the message is logged at most once while f
                        // stays true.
                        FetchedAppSettingsManager.f = true
                        Log.w(
                            FetchedAppSettingsManager.a,
                            expirationTime
                        )
                    }
                }

                FetchedAppGateKeepersManager.queryAppGateKeepers(
                    applicationId,
                    true
                )

                AutomaticAnalyticsLogger.logActivateAppEvent()

                // Success depends only on whether c holds an entry for this application id once
                // the steps above have run.
                FetchedAppSettingsManager.d.set(
                    if (FetchedAppSettingsManager.c
                            .containsKey(
                                applicationId
                            )
                    ) {
                        FetchedAppSettingsManager.FetchAppSettingState.SUCCESS
                    } else {
                        FetchedAppSettingsManager.FetchAppSettingState.ERROR
                    }
                )
                FetchedAppSettingsManager.b()
            }

            else -> com.inmobi.media.r5_2.a(
                target as com.inmobi.media.r5_2,
                second as String,
                first as String
            )
        }
    }
}

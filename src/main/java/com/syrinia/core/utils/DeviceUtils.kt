/*
 * Supplies device identity strings: a random hashed id, a text summary of Build fields, and a
 * stable unique id. getUniqueId resolves the id once per process. It tries memory, then stored
 * preferences, then ANDROID_ID, and falls back to a generated id. It saves the result so later
 * launches reuse it.
 */
package com.syrinia.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.md5
import java.util.UUID
import kotlin.reflect.KClass
import timber.log.Timber

@StabilityInferred(parameters = 0)
object DeviceUtils {

    /**
     * Each call hashes a fresh random UUID joined with the current milliseconds, so results differ
     * between calls; the "custom_" prefix marks ids that did not come from ANDROID_ID.
     */
    fun createCustomId(): String {
        val uuid = UUID.randomUUID().toString()
        Timber.d("uuid : $uuid")
        val time = System.currentTimeMillis()
        Timber.d("time : $time")
        return "custom_" + (uuid + time).md5()
    }

    /**
     * Each run block returns the same builder, so sdk "x" yields
     * "x(MANUFACTURER-PRODUCT-BOARD-DEVICE-BRAND-MODEL-HARDWARE)" with the real Build values in
     * place.
     */
    fun getSysInfo(sdk: String) =
        StringBuilder(sdk).append("(")
            .run { append(Build.MANUFACTURER) }.append("-")
            .run { append(Build.PRODUCT) }.append("-")
            .run { append(Build.BOARD) }.append("-")
            .run { append(Build.DEVICE) }.append("-")
            .run { append(Build.BRAND) }.append("-")
            .run { append(Build.MODEL) }.append("-")
            .run { append(Build.HARDWARE) }.append(")")
            .run { toString() }

    /**
     * Empty means not yet resolved; once set, getUniqueId returns it without touching preferences
     * or Settings.
     */
    private var cachedUniqueId: String = ""

    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context): String {
        if (cachedUniqueId.isEmpty()) {
            val preferences: SharedPreferences = PreferenceHelper.appPrefs(context)
            // typed preference lookup of the stored device id
            val type: KClass<*> = String::class
            val stored: String? = when (type) {
                String::class -> preferences.getString("app.device_id", null)
                Int::class -> preferences.getInt("app.device_id", -1) as String?
                Boolean::class -> preferences.getBoolean("app.device_id", false) as String?
                Float::class -> preferences.getFloat("app.device_id", -1.0F) as String?
                Long::class -> preferences.getLong("app.device_id", -1L) as String?
                else -> throw UnsupportedOperationException(
                    "Not yet implemented, key=app.device_id, class=" + String::class
                )
            }
            // A missing preference becomes empty, which sends the lookup on to ANDROID_ID.
            cachedUniqueId = stored ?: ""
            Timber.d("preference cached: $cachedUniqueId")
            if (cachedUniqueId.isEmpty()) {
                Timber.d("create uniqueId")
                cachedUniqueId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
                Timber.d("ANDROID_ID : $cachedUniqueId")
                // An empty ANDROID_ID or any of these fixed values is replaced by a generated id;
                // both branches save the chosen id under app.device_id so the next process finds
                // it in preferences.
                if (cachedUniqueId.isEmpty() || cachedUniqueId == "0" || cachedUniqueId == "0123456789ABCDEF" || cachedUniqueId == "9774d56d682e549c") {
                    cachedUniqueId = createCustomId()
                    Timber.d("deviceId : $cachedUniqueId")
                    with(PreferenceHelper) { appPrefs(context).set("app.device_id", cachedUniqueId) }
                } else {
                    with(PreferenceHelper) { appPrefs(context).set("app.device_id", cachedUniqueId) }
                }
            }
        }
        return cachedUniqueId
    }

}

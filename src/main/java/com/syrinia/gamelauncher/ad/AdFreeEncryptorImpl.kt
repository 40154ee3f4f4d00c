/*
 * Stores an ad-free expiry as an encrypted epoch-millis string in shared preferences. It compares
 * that expiry with time fetched from remote timestamp endpoints instead of the device clock. A
 * read decrypts the expiry and computes the whole hours left. An increase first reads those hours,
 * adds the grant and stores a newly encrypted expiry. A failure anywhere in either path returns 0.
 */
package com.syrinia.gamelauncher.ad

import android.content.Context
import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.decrypt
import com.syrinia.core.extension.encrypt
import com.syrinia.core.extension.retry
import com.syrinia.core.extension.toLocalDateTime
import com.syrinia.core.extension.toUTCMillis
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class AdFreeEncryptorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @AppPrefs private val prefs: SharedPreferences,
    private val appConfig: AppConfig,
    private val externalApi: ExternalApi
) : AdFreeEncryptor {

    private suspend fun fetchServerTime(): LocalDateTime {
        val timeKey = appConfig.timeKey
        // falls back to the secondary time endpoint when the keyed one fails
        val epoch = retry(5) {
            runCatching {
                externalApi.getTimestamp(context.getString(R.string.timezonedb_host) +
                    "v2.1/get-time-zone?format=json&by=zone&zone=Europe/London", timeKey).timestamp
            }.getOrElse {
                externalApi.getTimestamp2(context.getString(R.string.worldtimeapi_host) + "api/timezone/Europe/London").timestamp
            }
        }

        // The epoch seconds are read at the device's current UTC offset.
        return LocalDateTime.ofEpochSecond(
            /* epochSecond = */ epoch,
            /* nanoOfSecond = */ 0,
            /* offset = */ OffsetDateTime.now().offset
        )
    }

    override suspend fun getRemainingHour(): Int {
        return runCatching {
            val enc = prefs.getString("app.ad_free_exp", "")!!
            val after = Date(enc.decrypt("_free_expiration").toLong()).toLocalDateTime()

            val now = fetchServerTime()
            Timber.d("getRemainingHour now $now")

            // toHours truncates, so 90 minutes left gives 1. An expiry that has already passed
            // gives a negative count.
            val hours = Duration.between(now, after).toHours().toInt()
            // A passed expiry clears the stored value. The clamp below means callers never receive
            // a negative count.
            if (hours < 0) {
                prefs.edit().putString("app.ad_free_exp", "").apply()
            }
            hours.coerceAtLeast(0)
        }.getOrDefault(0)
    }

    override suspend fun increaseFreeHour(hour: Int): Int {
        return runCatching {
            val oldHours = getRemainingHour()
            val now = fetchServerTime()
            // Leftover time carries forward. With 2 hours left and a 3-hour grant, the expiry
            // becomes server now plus 5 hours and 1 minute, and the method returns 5.
            val target = oldHours + hour
            // The extra minute stops a read made right after the write from truncating to one hour
            // less than the target, for example 4 instead of 5.
            val targetDate = now.plusHours(target.toLong()).plusMinutes(1)

            val time = targetDate.toUTCMillis().toString()
            Timber.d("target time $time")

            val enc = time.encrypt("_free_expiration")
            prefs.edit().putString("app.ad_free_exp", enc).apply()
            Timber.d("target time remaining $oldHours hour $hour")

            target
        }.onFailure {
            Timber.e(it, "error increaseFreeHour")
        }.getOrDefault(0)
    }
}

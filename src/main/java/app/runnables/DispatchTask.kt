/*
 * Runs one deferred action picked by the integer code fixed at construction, casting the stored
 * target to the class that branch expects. Branches hide a progress bar after a minimum visible
 * time, update an HLS stream wrapper, close a Lottie JSON reader, hash Bundle values into Facebook
 * user data and submit both maps as JSON, or forward the target to ad SDK helpers.
 */
package app.runnables

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.applovin.exoplayer2.m.s_2
import com.facebook.FacebookSdk
import com.facebook.appevents.UserDataStore
import com.facebook.internal.Utility
import com.inmobi.media.la_2
import com.inmobi.media.r5_2

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity

/**
 * Only code 4 accepts a null target; every other branch casts to a non-null type, so it throws on
 * null or on a target of the wrong class.
 */
class DispatchTask(private val target: Any?, private val type: Int): Runnable {
    override fun run() {
        // Codes 0 to 6 each pick one branch, and any other value, negatives included, reaches the
        // rewarded-activity branch.
        when (type) {
            0 -> {
                val bar = target as ContentLoadingProgressBar
                bar.d = true
                bar.removeCallbacks(bar.f)
                bar.c = false
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = bar.a
                // A startTime of -1 bypasses the wait and hides the bar at once.
                val elapsed = currentTimeMillis - startTime
                // A shown bar stays visible for at least 500 ms before it is hidden
                if (elapsed < 500L && startTime != -1L) {
                    if (!bar.b) {
                        // For example, startTime 1000 and now 1300 give elapsed 300, so bar.e is
                        // posted after 200 ms, and only once while bar.b stays set.
                        bar.postDelayed(bar.e, 500L - elapsed)
                        bar.b = true
                    }
                } else {
                    bar.visibility = View.GONE
                }
            }
            1 -> {
                val wrapper = target as HlsSampleStreamWrapper
                wrapper.C = true
                wrapper.i()
            }
            2 -> {
                val reader = target as JsonReader
                LottieCompositionFactory.a
                Utils.closeQuietly(reader)
            }
            3 -> com.applovin.impl.adview.activity.b.a_2.j(target as com.applovin.impl.adview.activity.b.a_2)
            4 -> {
                // A null Bundle skips the merge, but both maps are still serialized and submitted
                // below.
                val bundle = target as Bundle?
                if (!UserDataStore.c.get()) {
                    Log.w(UserDataStore.a, "initStore should have been called before calling setUserData")
                    UserDataStore.a()
                }
                val userData: ConcurrentHashMap<String, String> = UserDataStore.d
                if (bundle != null) {
                    for (key in bundle.keySet()) {
                        val value = bundle.get(key) ?: continue
                        val valueString = value.toString()
                        // Values that already are SHA-256 hex digests are stored lowercased, not hashed again
                        if (Regex("[A-Fa-f0-9]{64}").matches(valueString)) {
                            // For example, an uppercase 64-character hex value is stored
                            // lowercased, while a 63-character one is hashed.
                            userData[key] = valueString.lowercase(Locale.getDefault())
                            continue
                        }
                        // If the hash comes back null, the key keeps whatever value the shared map
                        // already held.
                        val hashed = Utility.sha256hash(UserDataStore.b(key, valueString))
                        if (hashed != null) {
                            userData[key] = hashed
                        }
                    }
                }
                // Serialization happens on the calling thread, and only the two submissions run on
                // the SDK executor.
                val userDataJson = Utility.mapToJsonStr(userData)
                FacebookSdk.getExecutor()
                    .execute(s_2("com.facebook.appevents.UserDataStore.userData", userDataJson))
                val internalUserDataJson = Utility.mapToJsonStr(UserDataStore.e)
                FacebookSdk.getExecutor()
                    .execute(s_2("com.facebook.appevents.UserDataStore.internalUserData", internalUserDataJson))
            }
            5 -> la_2.c(target as la_2)
            6 -> r5_2.c(target as r5_2)
            else -> VastRewardedActivity.b(target as VastRewardedActivity)
        }
    }
}

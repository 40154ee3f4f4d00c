/*
 * Runs one deferred action chosen by the kind code given at construction, casting the single
 * argument to the type that kind expects. A kind and argument that do not match fail with
 * ClassCastException when the task runs, not when it is built. Kind 4 sends a Graph request that
 * blocks the calling thread, then updates shared CodelessManager fields from the reply.
 */
package app.compose

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.a.b_2
import com.applovin.impl.sdk.q_2
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.inmobi.ads.controllers.e_2
import org.json.JSONArray

class ActionRunnable
constructor(private val arg: Any, private val kind: Int) :
  Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val holder = arg as ComponentActivity.d_2
        val runnable = holder.b
        // The held runnable runs at most once, because it is cleared right after it runs, so
        // running this task again does nothing.
        if (runnable != null) {
          runnable.run()
          holder.b = null
        }
      }
      1 -> MessagingServiceImpl.b(arg as AppLovinCommunicatorMessage)
      2 -> b_2.e(arg as b_2)
      3 -> q_2.i(arg as q_2)
      4 -> {
        // The argument is the app id and becomes the request path prefix; for example, id 123
        // gives "123/app_indexing_session".
        val appId = arg as String

        val postParams = Bundle()
        val applicationContext: Context = FacebookSdk.getApplicationContext()
        val identifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
        // The extinfo array has a fixed order: device model, advertiser id, a constant "0", the
        // emulator flag ("1" or "0"), and the locale as language_country, such as en_US. A missing
        // model or advertiser id becomes an empty string, so no position shifts.
        val extInfoArray = JSONArray()
        extInfoArray.put(Build.MODEL ?: "")
        extInfoArray.put(identifiers?.androidAdvertiserId ?: "")
        extInfoArray.put("0")
        extInfoArray.put(if (AppEventUtility.isEmulator()) "1" else "0")
        val locale = Utility.getCurrentLocale()
        extInfoArray.put("${locale.language}_${locale.country}")
        val extInfo = extInfoArray.toString()
        postParams.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID())
        postParams.putString("extinfo", extInfo)

        val request: GraphRequest =
          GraphRequest.newPostRequestWithBundle(
            null,
                    java.lang.String.format(
                      java.util.Locale.US,
                      "%s/app_indexing_session",
                      *arrayOf<Any>(appId)
                    ),
            postParams,
            null
          )
        // Blocks the calling thread until the server answers.
        val graphResponse = request.executeAndWait()
        var jsonResponse = graphResponse?.getJSONObject()
        // A null response, a body that is not JSON or a missing key all give null or false, and
        // the next line treats each of these as disabled.
        val isAppIndexingEnabled = jsonResponse?.optBoolean("is_app_indexing_enabled", false)
        CodelessManager.f.set(isAppIndexingEnabled == true)
        // When enabled, the existing view indexer is scheduled if one is set; otherwise field d is
        // cleared.
        if (CodelessManager.f.get()) {
          if (CodelessManager.c != null) {
            val viewIndexer = CodelessManager.c
            viewIndexer?.schedule()
          }
        } else {
          CodelessManager.d = null
        }
        // Reset on every path, including when no JSON came back.
        CodelessManager.g = false
      }
      else -> e_2.w(arg as e_2)
    }
  }
}

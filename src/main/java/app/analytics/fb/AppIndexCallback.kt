/*
 * Logs a fixed success message under the app-events logging behavior once the app index Graph
 * request completes, whatever the response holds.
 */
package app.analytics.fb

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

class AppIndexCallback : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.e, "App index sent to FB!")
    }
}

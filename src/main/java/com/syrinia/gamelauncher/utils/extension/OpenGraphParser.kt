/*
 * Turns the callback-based com.kedia.ogparser parser into a suspend call. Each parse builds a
 * library parser with a cache provider on the application context, starts it on the link and
 * suspends until a callback fires.
 */
package com.syrinia.gamelauncher.utils.extension

import android.content.Context
import com.kedia.ogparser.OpenGraphCacheProvider
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class OpenGraphParser @Inject constructor(@ApplicationContext private val context: Context) {
    suspend fun parse(link: String): OpenGraphResult = suspendCancellableCoroutine { cont ->
        com.kedia.ogparser.OpenGraphParser(object : OpenGraphCallback {
            // A successful parse resumes the caller with the OpenGraphResult.
            override fun onPostResponse(openGraphResult: OpenGraphResult) =
                cont.resume(openGraphResult)

            // A failed parse makes parse throw an OpenGraphParseException holding the library's
            // error text.
            override fun onError(error: String) =
                cont.resumeWithException(OpenGraphParseException(error))
        }, true, OpenGraphCacheProvider(context)).parse(link)
    }
}

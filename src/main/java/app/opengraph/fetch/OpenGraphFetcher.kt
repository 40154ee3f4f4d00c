package app.opengraph.fetch

import com.kedia.ogparser.OpenGraphParser
import com.kedia.ogparser.OpenGraphResult
import com.kedia.ogparser.checkNullParserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenGraphFetcher(
    private val ogParser: OpenGraphParser,
    private val inputUrl: String,
) {
    suspend fun CoroutineScope.fetch(): OpenGraphResult? {
        val url = if (!inputUrl.contains(
                "http",
            )
        ) {
            "http://" + inputUrl
        } else {
            inputUrl
        }
        var ogResult: OpenGraphResult? = ogParser.cacheProvider?.getOpenGraphResult(inputUrl)
        ogResult?.let {
            return it
        }
        // Try each user agent until one yields a usable result
        for (ua in OpenGraphParser.AGENTS) {
            ogResult = ogParser.jsoupNetworkCall.callUrl(url, ua)
            if (!checkNullParserResult(ogResult)) {
                // Stored under inputUrl, the same key used for the lookup above.
                return ogResult?.apply {
                    ogParser.cacheProvider?.setOpenGraphResult(this, inputUrl)
                }
            }
        }

        // Unusable final result with showNullOnEmpty set: error reported on Main, null returned.
        // Otherwise the last result, even unusable, is stored and returned.
        return if (checkNullParserResult(ogResult) && ogParser.showNullOnEmpty) {
            launch(Dispatchers.Main) {
                ogParser.listener.onError("Null or empty response from the server")
            }
            null
        } else {
            ogResult?.apply {
                ogParser.cacheProvider?.setOpenGraphResult(this, inputUrl)
            }
        }
    }
}

// Stand-in for the OG parser library (com.kedia.ogparser), which no registry here serves: a page is fetched and its
// og: meta tags read with jsoup (served). The fetch loop itself is the project's app.opengraph.fetch.OpenGraphFetcher,
// which reads this class's fields: listener the callback, showNullOnEmpty whether an empty result is an error,
// cacheProvider the cache, jsoupNetworkCall the network call, AGENTS the user agents tried in turn.
package com.kedia.ogparser

import android.content.Context
import app.opengraph.fetch.OpenGraphFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

data class OpenGraphResult(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var image: String? = null,
    var siteName: String? = null,
    var type: String? = null,
)

interface OpenGraphCallback {
    fun onPostResponse(openGraphResult: OpenGraphResult)
    fun onError(error: String)
}

/** True when there is no result, or it has no title, description or image. */
fun checkNullParserResult(openGraphResult: OpenGraphResult?): Boolean =
    openGraphResult == null || listOf(openGraphResult.title, openGraphResult.description, openGraphResult.image)
        .all { it.isNullOrEmpty() || it == "null" }

/** Keeps results in the app's shared preferences, one entry per URL. */
class OpenGraphCacheProvider(context: Context) {
    private val prefs = context.getSharedPreferences("og_parser_cache", Context.MODE_PRIVATE)

    fun getOpenGraphResult(url: String): OpenGraphResult? {
        val json = prefs.getString(url, null) ?: return null
        val o = org.json.JSONObject(json)
        fun s(key: String) = if (o.isNull(key)) null else o.getString(key)
        return OpenGraphResult(s("title"), s("description"), s("url"), s("image"), s("siteName"), s("type"))
    }

    fun setOpenGraphResult(openGraphResult: OpenGraphResult, url: String) {
        val o = org.json.JSONObject()
            .put("title", openGraphResult.title).put("description", openGraphResult.description)
            .put("url", openGraphResult.url).put("image", openGraphResult.image)
            .put("siteName", openGraphResult.siteName).put("type", openGraphResult.type)
        prefs.edit().putString(url, o.toString()).apply()
    }
}

/** Fetches a page and reads its og: tags; null when the page can't be had. */
class JsoupNetworkCall {
    fun callUrl(url: String, agent: String): OpenGraphResult? = try {
        val doc = Jsoup.connect(url).ignoreContentType(true).userAgent(agent).timeout(10_000)
            .followRedirects(true).get()
        val result = OpenGraphResult()
        for (tag in doc.select("meta[property^=og:]")) {
            val content = tag.attr("content")
            when (tag.attr("property")) {
                "og:title" -> result.title = content
                "og:description" -> result.description = content
                "og:url" -> result.url = content
                "og:image" -> result.image = content
                "og:site_name" -> result.siteName = content
                "og:type" -> result.type = content
            }
        }
        if (result.title.isNullOrEmpty()) result.title = doc.title()
        result
    } catch (e: Exception) {
        null
    }
}

class OpenGraphParser(
    @JvmField val listener: OpenGraphCallback,
    @JvmField val showNullOnEmpty: Boolean = false,
    @JvmField val cacheProvider: OpenGraphCacheProvider? = null,
) {
    @JvmField val jsoupNetworkCall = JsoupNetworkCall()

    fun parse(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = with(OpenGraphFetcher(this@OpenGraphParser, url)) { fetch() } ?: return@launch
            withContext(Dispatchers.Main) { listener.onPostResponse(result) }
        }
    }

    companion object {
        @JvmField
        val AGENTS = listOf(
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36",
            "facebookexternalhit/1.1",
            "Googlebot/2.1",
        )
    }
}

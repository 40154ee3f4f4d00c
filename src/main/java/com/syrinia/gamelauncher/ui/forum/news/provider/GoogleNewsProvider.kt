/*
 * Searches a news site for a query and turns the result page into stored news items. searchNews
 * builds the search URL and downloads the page with Jsoup. It scrapes each article element into a
 * News record, then filters by validity and by the configured white and black source lists,
 * keeping at most five. Their thumbnails are prefetched into the image cache before the items are
 * wrapped as NewsEntity rows, inserted through the DAO and returned. All of this runs on the IO
 * dispatcher, and the two private helpers supply the publish timestamp and the language parameter.
 */
package com.syrinia.gamelauncher.ui.forum.news.provider

import android.content.Context
import com.syrinia.core.extension.md5
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.core_repo.news.NewsProvider
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import org.jsoup.Jsoup
import timber.log.Timber

class GoogleNewsProvider @Inject constructor(
    private val newsDao: NewsDao,
    private val appConfig: AppConfig,
    private val imagePrefetch: ImagePrefetch,
    private val languageRepo: LanguageRepo,
    @ApplicationContext private val context: Context,
) : NewsProvider {


    override suspend fun searchNews(query: String, pkgName: String, inDays: Int): List<NewsEntity> =
        withContext(Dispatchers.IO) {
            // A query of "foo" with inDays 0 becomes "foo when:1d", because values below 1 are
            // raised to 1.
            val keyword = StringBuilder(query).append(" ")
                .append("when:${inDays.coerceAtLeast(1)}d").toString()
            val locateParam = getLanguage()
            // The host comes from a string resource, and the keyword is form-encoded as UTF-8, so
            // the space becomes '+'.
            val url =
                context.getString(R.string.news_host) + "search?q=${
                    URLEncoder.encode(
                        keyword,
                        "UTF-8"
                    )
                }&hl=${locateParam}"
            val blackList = appConfig.newsBlackList()
            val whiteList = appConfig.newsWhiteList()
            Timber.d("whitelist $whiteList")
            Timber.d("query news url $url")
            // This is a blocking network call, which is why the body runs on Dispatchers.IO; if it
            // throws, nothing is inserted.
            val doc = Jsoup.connect(url)
                .get()
            val article = doc.getElementsByTag("article")
            val newsList =
                article.map {
                    val titleElements = it.select("h3 > a")
                    val title = titleElements.firstOrNull()?.text() ?: ""
                    val source = it.select("div > img").attr("alt") ?: ""
                    // When the time element is missing, the empty datetime string reaches
                    // convertDateToTimestamp, which yields 0.
                    val time = it.select("div > div > time").attr("datetime") ?: ""
                    val releaseTime = convertDateToTimestamp(time)
                    val link = it.select("h3 > a").attr("abs:href") ?: ""
                    val resources =
                        it.select("div > span").firstOrNull()?.text() ?: ""
                    // Last srcset candidate with its size descriptor removed
                    var thumbnail = it.parents().first()?.previousElementSibling()
                        ?.select("figure > img")?.attr("srcset")?.split(",")?.lastOrNull()
                        ?.replace(Regex("\\s\\d+\\w"), "")?.trim()?.toString() ?: ""

                    News(title, source, releaseTime, link, thumbnail, resources)
                }.filter {
                    it.valid()
                }.filter {
                    // A non-empty whitelist decides on its own and the blacklist is then ignored;
                    // with an empty whitelist, only blacklisted sources are dropped.
                    if (whiteList.isNotEmpty()) {
                        return@filter it.source in whiteList
                    }

                    it.source !in blackList
                }.take(5)
            // flatMapMerge runs the prefetches concurrently, so the result order can differ from
            // the page order.
            val newsEntity = newsList.asFlow().flatMapMerge {
                flow {
                    imagePrefetch.toCoilCache(it.thumbnailUrl)
                    emit(it)
                }
            }.map {
                // The id is the MD5 of the link, so the same article found again gets the same id.
                NewsEntity(it.link.md5(), it, pkgName)
            }.toList()
            newsDao.insertNewsList(newsEntity)
            newsEntity
        }

    /**
     * Returns epoch milliseconds. A new formatter is built on each call, so concurrent searches
     * share no SimpleDateFormat state.
     */
    private fun convertDateToTimestamp(time: String): Long {
        return try {
            // The 'Z' is matched literally, so the time is read in UTC.
            // Empty or unparseable input yields 0.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(
                time
            )?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    private fun getLanguage(): String {
        val locale = languageRepo.getSystemLanguage().locale
        // Produces a tag like "en-US"; a locale with an empty country gives "en-".
        return "${locale.language}-${locale.country}"
    }

    companion object
}

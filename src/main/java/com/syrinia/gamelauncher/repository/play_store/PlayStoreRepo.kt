/*
 * Looks up an installed package's store listing and turns it into an AppDetail with a locally
 * saved icon. fetchAppDetail reads the local label from PackageManager and calls
 * fetchPlayStoreAppDetail. That method bridges an OkHttp callback into a cancellable coroutine and
 * parses the returned HTML with Jsoup and Moshi. Failures other than plain cancellation become a
 * null result. The icon is then written to a file off the main thread.
 */
package com.syrinia.gamelauncher.repository.play_store

import android.content.Context
import android.content.pm.PackageManager
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.di.ExternalClient
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.ifNull
import com.syrinia.core.extension.resumeIfActive
import com.syrinia.core.utils.FileUtils
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.AppDetail
import com.syrinia.gamelauncher.model.AppDetailData
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup
import timber.log.Timber

/**
 * PlayStoreRepo
 *
 * 用于提供从Google Play使用包名获取App详细信息（等）的API
 *
 */
class PlayStoreRepo @Inject constructor(
    @ApplicationContext val context: Context,
    @ExternalClient val okHttpClient: OkHttpClient,
    val pkgMgr: PackageManager,
    val moshi: Moshi,
    val imagePrefetch: ImagePrefetch,
    val appDispatchers: AppCoroutineDispatchers,
    val fileUtils: FileUtils,
    val appConfig: AppConfig,
) {
    /**
     * Returns null when the fetch throws or yields no detail; otherwise returns the detail, with
     * iconFilePath set if the icon was saved.
     */
    suspend fun fetchAppDetail(pkgName: String): AppDetail? {
        val appInfo = ApplicationUtils.getApplicationInfo(pkgMgr, pkgName)
        val appName = appInfo?.loadLabel(pkgMgr)?.toString()
        val appDetail = try {
            Result.success(fetchPlayStoreAppDetail(pkgName, appName))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse {
            Timber.e(it)
            null
        }
        Timber.d("fetchAppDetail $pkgName $appDetail")
        if (appDetail == null) return null
        // Not-found and network-error details have no icon; they are kept without a file path.
        val filePath = saveGameAppIconToFile(appDetail)
        // If saving fails and returns null, the unchanged detail is returned.
        return filePath?.let { appDetail.copy(iconFilePath = it) }.ifNull { appDetail }
    }

    // 保存游戏图标到文件，返回文件路径
    private suspend fun saveGameAppIconToFile(appDetail: AppDetail): String? {
        return withContext(Dispatchers.IO) {
            // A detail without appImage skips saving and yields a null path.
            val icon = ImagePrefetch.toCoilBitmap(context, appDetail.appImage ?: return@withContext null)
            fileUtils.saveBitmapToFile(context, icon, appDetail.pkgName)
        }
    }

    /**
     * 从Google Play商店获取信息
     * 1.拿到的是json字符串，需要用moshi转成对应的模型类
     */
    private suspend fun fetchPlayStoreAppDetail(
        pkgName: String,
        appName: String?
    ): AppDetail? = withContext(appDispatchers.io) {
        // Each callback branch resumes the continuation once and then stops.
        suspendCancellableCoroutine<AppDetail?> { continuation ->
            val playStoreUrl =
                context.getString(R.string.play_store_host) + "store/apps/details?id=$pkgName"
            Timber.i("start fetch play store info $playStoreUrl")
            val request: Request = Request.Builder()
                .url(playStoreUrl).build()
            val call = okHttpClient.newCall(request)

            // The callback runs on an OkHttp thread, not in this coroutine; cancelling the
            // coroutine cancels the call through invokeOnCancellation below.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val appDetail =
                        (AppDetail.createWithNetworkError(
                            pkgName,
                            appName
                        ))
                    continuation.resumeIfActive(appDetail)
                }

                override fun onResponse(call: Call, response: Response) {
                    //当Google Play中没有此应用程序时
                    if (response.code == 404) {
                        // A 404 still yields a detail; its category depends on whether the package
                        // is in the configured game whitelist.
                        val isAppGame = appConfig.gameWhiteList().contains(pkgName)
                        Timber.i("$pkgName not in play store, isGame = ${isAppGame}")
                        val appDetail =
                            (AppDetail.createWithNotFound(
                                pkgName,
                                appName,
                                (if (isAppGame) AppCategory.GAME_IN_OTHER_STORE else AppCategory.UNKNOWN).toString()
                            ))
                        // The response is closed before resuming so the connection is released;
                        // close errors are ignored.
                        runCatching { response.close() }
                        continuation.resumeIfActive(appDetail)
                        return
                    }

                    // With a null charset, Jsoup detects the encoding from the page itself. The
                    // store URL is the base URI for relative links.
                    val document =
                        response.body?.byteStream()?.let { Jsoup.parse(it, null, playStoreUrl) }
                    runCatching { response.close() }

                    if (document == null) {
                        continuation.resumeIfActive(null)
                        return
                    }
                    // Only the first ld+json script block is used as the app's JSON data.
                    val allJson = document.select("script[type=application/ld+json]")
                    val support = allJson.getOrNull(0)?.data()
                    if (support != null) {
                        //解析json为类
                        val appDetailData = runCatching {
                            moshi.adapter(AppDetailData::class.java).fromJson(support)
                        }.getOrNull()
                        if (appDetailData == null) {
                            // This resumes with an exception, so fetchPlayStoreAppDetail throws.
                            // fetchAppDetail then logs it and returns null.
                            continuation.resumeWith(
                                Result.failure(Throwable("json parsing failed, pkgName = $pkgName"))
                            )
                        } else {
                            //解析版本号
                            val version = runCatching {
                                // A failure while scanning the HTML leaves the version as an empty
                                // string rather than failing the whole detail.
                                parseVersion(document.outerHtml())
                            }.getOrDefault("")
                            continuation.resumeIfActive(
                                AppDetail.from(
                                    appDetailData = appDetailData,
                                    pkgName = pkgName,
                                    localName = appName,
                                    appVersion = version,
                                )
                            )
                        }
                    } else {
                        continuation.resumeIfActive(null)
                        return
                    }
                }
            })

            //取消订阅时结束http请求
            continuation.invokeOnCancellation { call.cancel() }
        }
    }

    /**
     * Returns the first quoted version found inside a triple-bracket block, or "" if none is
     * found. For example, [[["1.2.3"]]] yields 1.2.3.
     */
    private fun parseVersion(pageSource: String): String {
        var result = ""
        val pattern = ("\\[\\[\\[\\\"[\\d.]*\"\\]\\]").toPattern()
        val matcher = pattern.matcher(pageSource)
        // A block such as [[[""]]] matches the outer pattern but has no digit-led string, so the
        // scan moves on to the next match.
        while (matcher.find()) {
            val versionBlock = matcher.group(0) ?: ""
            val versionMatcher = ("\\\"\\d[\\d.]*\\\"").toPattern().matcher(versionBlock)
            if (versionMatcher.find()) {
                // The surrounding quotes are removed from the match, and the loop stops at the
                // first hit.
                result = versionMatcher.group(0)?.replace("\"", "") ?: ""
                break
            }
        }
        return result
    }

}

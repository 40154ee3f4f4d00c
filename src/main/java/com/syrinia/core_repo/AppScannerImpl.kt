/*
 * Finds installed apps that the app store reports as missing from its database. For each one it
 * builds a detail, saves the app's icon as a PNG and inserts the results as entities that all
 * share one timestamp. run drives scanApps through retry, logs any exception that escapes and then
 * sends Finished on the state channel, so listeners learn the scan ended whether it worked or not.
 * Up to eight details are built at once, so the order of the inserted list may differ from the
 * order of the input.
 */
package com.syrinia.core_repo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.app.AppStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppScannerImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val moshi: Moshi,
  private val appStore: AppStore
) : AppScanner {

  /**
   * The channel is conflated, so a subscriber that arrives late sees only the latest state. It is
   * created on first use.
   */
  override val stateChannel: BroadcastChannel<AppScanner.State> by lazy {
    BroadcastChannel<AppScanner.State>(Channel.CONFLATED)
  }


  private suspend fun filterInstalledApps(manager: PackageManager, appStore: AppStore): List<ApplicationInfo> {
    val result = appStore
      .getAppsInstalledNotInDb()

    Timber.d("ready to filter: $result")

    return ApplicationUtils.getApplicationInfos(manager, result)
  }

  private suspend fun queryStoreDetail(
    info: ApplicationInfo,
    adapter: JsonAdapter<AppDetail>,
    manager: PackageManager
  ): AppDetail = withContext(Dispatchers.IO) {
    // Moshi builds the detail from a map that holds only packageName. A null result makes
    // checkNotNull throw IllegalStateException.
    checkNotNull(adapter.fromJsonValue(mapOf("packageName" to info.packageName)))
  }

  private suspend fun saveGameAppIconToFile(
    manager: PackageManager,
    detail: AppDetail,
    context: Context
  ) = withContext(Dispatchers.IO) {
    val icon = manager.getApplicationIcon(detail.packageName)
    // Writes "<packageName>.png" in filesDir, replacing any earlier file; the detail takes its path.
    val file = File(context.filesDir, "${detail.packageName}.png")
    file.outputStream().use {
      icon.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    detail.iconFilePath = file.absolutePath
  }

  private suspend fun scanApps() {
    val manager = context.packageManager
    val adapter = moshi.adapter(AppDetail::class.java)
    val result: List<ApplicationInfo> = filterInstalledApps(manager, appStore)
    val processed = AtomicInteger(0)
    // The timestamp is taken once, before the flow, so every entity in this batch carries the same
    // upsert time.
    val upsertDate = System.currentTimeMillis()

    // An exception from any detail or icon write fails the whole collection, so that attempt
    // inserts nothing.
    val success = result
      .asFlow()
      .flatMapMerge(concurrency = 8) { appInfo ->
        flow {
          emit(
            queryStoreDetail(
              appInfo,
              adapter,
              manager
            )
          )
        }
      }
      .filter { it.packageName.isNotEmpty() }
      .onEach { saveGameAppIconToFile(manager, it, context) }
      .map { it.toAppEntity(upsertDate) }
      .onEach { processed.incrementAndGet() }
      .toList()

    // This insert runs only after every item has been collected.
    appStore.insertAppsToDb(success)
    Timber.i("AppScanner success, process size ${success.size}")
  }

  override suspend fun run() {
    Timber.i("AppScanner start")

    try {
      retry(5) {
        scanApps()
      }
    } catch (e: Exception) {
      // Errors that are still thrown after retry land here. They are logged, not rethrown, so the
      // Finished send below still runs.
      Timber.e(e, "app filter worker error: $e")
    }

    stateChannel.send(AppScanner.State.Finished)
  }
}

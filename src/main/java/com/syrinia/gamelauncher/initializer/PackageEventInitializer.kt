/*
 * Keeps app data in step with package installs and full uninstalls for the life of the process. An
 * install is scanned by AppScanner and, for a game, its store image is fetched as a bitmap before
 * a new-game notification is shown; a full uninstall deletes that package's stored row. The
 * receiver only reads the intent, and all work runs on the process scope's IO dispatcher.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.extension.registerReceiver
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.image.ImagePrefetch
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.repository.app.AppScanner
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PackageEventInitializer @Inject constructor(
  @ProcessLifetime private val processScope: CoroutineScope,
  private val appDao: AppDao,
  private val dispatchers: AppCoroutineDispatchers,
  private val appScanner: AppScanner,
  private val notificationHelper: NotificationHelper,
  private val imagePrefetch: ImagePrefetch,
) : AppInitializer {

  override fun init(application: Application) {
    application.registerReceiver(
      IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        // Package broadcasts name their package in a package: URI, so the filter needs this scheme
        // to match them.
        addDataScheme("package")
      },
    ) { intent ->
      val uri = intent?.data ?: return@registerReceiver
      when (intent.action) {
        Intent.ACTION_PACKAGE_ADDED -> {
          // True when an already installed package is being updated rather than newly installed.
          val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
          processScope.launch(dispatchers.io) {
            // For package:com.example.game this yields com.example.game.
            val packageName = uri.schemeSpecificPart
            val app = appScanner.scanApp(packageName!!) ?: return@launch
            if (app.isGame()) {
              imagePrefetch.toBitmap(app.storeImageUrl) { bitmap ->
                notificationHelper.showNewGameInstalled(app, bitmap, isReplacing)
              }
            }
          }
        }

        Intent.ACTION_PACKAGE_FULLY_REMOVED -> processScope.launch(dispatchers.io) {
          appDao.deleteByPackageName(uri.schemeSpecificPart)
        }
      }
    }
  }
}

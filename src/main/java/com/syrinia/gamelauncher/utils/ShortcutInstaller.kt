/*
 * Pins a home-screen shortcut that opens the booster screen for an App. installShortcut works on
 * the main dispatcher and moves to io to load an icon and build the shortcut. It then derives a
 * result intent and starts a coroutine that waits for that intent as a broadcast. Finally it
 * submits the pin request with a PendingIntent wrapping that intent.
 */
package com.syrinia.gamelauncher.utils

import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.toast
import com.syrinia.core.flowBroadcasts
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ShortcutInstaller @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers
) {
    /**
     * The waiting coroutine is a child of this withContext scope, so a successful call suspends
     * until the confirmation broadcast arrives or the caller is cancelled.
     */
    suspend fun installShortcut(context: Context, app: App) {
        withContext(dispatchers.main) {
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                context.toast(R.string.shortcut_not_support)
                return@withContext
            }
            val launcherIntent = BoosterActivity.getLaunchBoostIntent(
                context, app.pkgName, app.isOXOPlayGame(), app.gameUrl
            )

            // Yields null after a network-error toast when no icon loads, and the elvis below then
            // ends the call without pinning; the shortcut id is the package name.
            val shortcutInfo = withContext(dispatchers.io) {
                // Prefer the local icon file, fall back to the store image
                val icon: Bitmap? = app.iconFilePath?.let { iconFilePath ->
                    val imgFile = File(iconFilePath)
                    // A missing or unreadable file decodes to null, which also falls through to
                    // the store image.
                    BitmapFactory.decodeFile(imgFile.absolutePath)
                } ?: app.storeImageUrl?.let { storeImageUrl ->
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(storeImageUrl)
                        .allowHardware(false)
                        .build()
                    val result = (loader.execute(request) as? SuccessResult)?.drawable
                    (result as? BitmapDrawable)?.bitmap
                }
                if (icon == null) {
                    withContext(dispatchers.main) { context.toast(R.string.hint_network_error) }
                    return@withContext null
                }
                ShortcutInfoCompat.Builder(context, app.pkgName)
                    .setShortLabel(app.appName)
                    .setLongLabel(app.appName)
                    .setIcon(IconCompat.createWithAdaptiveBitmap(icon))
                    .setIntent(launcherIntent)
                    .build()
            } ?: return@withContext

            val callbackIntent = withContext(dispatchers.io) {
                val intent = ShortcutManagerCompat.createShortcutResultIntent(context, shortcutInfo)
                // The IntentFilter below matches on the action, so one is set when absent; for
                // example, package com.a gives oxo-install-com.a.
                if (intent.action == null) {
                    Timber.d("set custom shortcut result action")
                    intent.action = "oxo-install-${app.pkgName}" // make sure we do have action
                }
                return@withContext intent
            }

            Timber.d("register callbackIntent ${callbackIntent.action}")

            // Shows the success toast after the first broadcast with that action, which is sent
            // through the PendingIntent once pinning completes.
            this@withContext.launch {
                context.flowBroadcasts(IntentFilter(callbackIntent.action)).first()

                Timber.d("receive callbackIntent ${callbackIntent.action}")

                context.toast(R.string.add_shortcut_success)
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a second request for the same package
            // reuses and updates the PendingIntent.
            ShortcutManagerCompat.requestPinShortcut(
                context, shortcutInfo, PendingIntent.getBroadcast(
                    context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).intentSender
            )
        }
    }
}

/*
 * Saves a game's icon as a PNG and returns the saved path. It first tries the installed app's icon
 * from the package manager; if there is none, it asks the image prefetcher to load the app image,
 * and IconSaveCallback writes that bitmap. Both paths put the path into one shared Ref.ObjectRef,
 * and invoke returns whatever that holder contains after the branch. Any thrown error is logged
 * and turns into null.
 */
package app.lambdas

import android.graphics.Bitmap
import com.syrinia.core.utils.BitmapUtils
import com.syrinia.gamelauncher.model.AppDetail
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import timber.log.Timber

// Saves the app icon as "<pkgName>.png" and yields the saved path, or null on failure.
class GameIconSaver(repo: PlayStoreRepo, detail: AppDetail) : suspend (CoroutineScope) -> String? {
    val repo = repo
    val detail = detail
    override suspend fun invoke(scope: CoroutineScope): String? {
        return try {
            Timber.d("app image: ${detail.appImage}")
            // Mutable holder shared with IconSaveCallback so the callback can hand back the saved
            // path; its element starts as null.
            val gameAppIconPath = Ref.ObjectRef<String>()
            val appIconBitmap = BitmapUtils.getAppIconBitmap(
                repo.packageManager, detail.pkgName)
            if (appIconBitmap == null) {
                // No installed icon: load the app image and save it from the callback.
                val callback = IconSaveCallback(gameAppIconPath, repo, detail)
                repo.imagePrefetch.toBitmap(detail.appImage, callback)
            } else {
                // The installed icon is written right here, so the holder is filled before it is
                // logged and returned.
                gameAppIconPath.element = repo.fileUtils.saveBitmapToFile(repo.context,
                    appIconBitmap, "${detail.pkgName}.png")
            }
            Timber.d("save game app icon: ${gameAppIconPath.element}, ${detail.pkgName}")
            gameAppIconPath.element
        } catch (error: Throwable) {
            Timber.e("${detail.pkgName}: error save game app icon: $error")
            null
        }
    }

    /**
     * Suspending bitmap callback that writes to the same file name as the direct path and stores
     * the result in the holder it shares with invoke.
     */
    class IconSaveCallback(gameAppIconPath: Ref.ObjectRef<String>, repo: PlayStoreRepo, detail: AppDetail) : suspend (Bitmap?) -> Unit {
        val gameAppIconPath = gameAppIconPath
        val repo = repo
        val detail = detail
        override suspend operator fun invoke(bitmap: Bitmap?) {
            // A null bitmap leaves the holder untouched, so the caller sees no path for that case.
            bitmap ?: return
            gameAppIconPath.element = repo.fileUtils.saveBitmapToFile(repo.context,
                bitmap, "${detail.pkgName}.png")
        }
    }
}

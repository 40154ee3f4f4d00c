/*
 * Makes sure a copy of the bundled logo.mp4 asset exists in the app's files directory and returns
 * its absolute path. Before that, it checks any stored copy against an MD5 checksum.
 */
package app.callbacks5

import com.syrinia.core.utils.md5
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutCommandGenerator

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class LogoAssetLoader(private val generator: AICutCommandGenerator) {
    suspend fun load(): String {
        val logoFile = File(generator.context.filesDir, "logo.mp4")
        // Any error from md5() becomes null. Null never equals the expected checksum, so it forces
        // a fresh copy.
        val logoMd5 = try { logoFile.md5() } catch (e: Throwable) { null }
        Timber.i("logo file md5: $logoMd5")
        // Copy the bundled asset again unless the stored copy matches its checksum.
        if (!logoFile.exists() || logoMd5 != "78a52a57f5437e75f9750372e90543e4") {
            Timber.i("copy logo to " + logoFile.absolutePath)
            // Overwrites the stored file with the asset. use closes both streams even if copying
            // throws.
            generator.context.assets.open("logo.mp4").use { input ->
                FileOutputStream(logoFile).use { output -> input.copyTo(output) }
            }
        }
        return logoFile.absolutePath
    }
}

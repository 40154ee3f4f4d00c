/*
 * Works out the video size for screen recording from the configured resolution and the display's
 * real metrics. getWidthHeight treats the configured value as the short side and scales it by the
 * display's long-to-short ratio to get the long side. It rounds that long side down to a multiple
 * of 16, then orders the two sides by the configured orientation, or by the current display
 * rotation when the setting is auto. The displayMetrics field is refilled on each call.
 */
package com.syrinia.gamelauncher.services.screen_record

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import com.syrinia.gamelauncher.config.RecordConfig
import com.syrinia.gamelauncher.model.record.Resolution
import javax.inject.Inject

class RecordResolution @Inject constructor(
    private val context: Context,
    private val recordConfig: RecordConfig
) {

    private val displayMetrics = DisplayMetrics()

    fun getWidthHeight(): Resolution {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm?.defaultDisplay
        display?.getRealMetrics(displayMetrics)
        val maxRes = recordConfig.resolution

        val width = maxRes.toInt()

        // The ratio is always the long side over the short side, so height is never less than
        // width, whatever the rotation. For example, 720 on a 1080x2340 display gives 2340/1080 ≈
        // 2.1667, and 720 × 2.1667 = 1560.
        var height =
            ((maxRes.toInt() * (if (displayMetrics.widthPixels > displayMetrics.heightPixels) displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels.toFloat() else displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels.toFloat())).toInt())
        // Rounds down to a multiple of 16: 1560 / 16 = 97, so height becomes 1552. A height under
        // 16 gives 0 here and is kept as it is.
        val modHeight = height / 16
        if (modHeight != 0) {
            height = 16 * modHeight
        }
        val size = Size(width, height)

        val orientation = recordConfig.orientation
        // Rotation matters only for AUTO. ROTATION_0 and ROTATION_180 keep the short side as width
        // and report portrait.
        val rotation =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

        lateinit var resolution: Resolution
        // orientation must equal one of the three constants. Any other value leaves resolution
        // unset, and the return throws.
        when (orientation) {
            // LANDSCAPE swaps width and height so the long side is horizontal, as AUTO does at 90
            // or 270 degrees.
            PORTRAIT -> resolution = Resolution(
                size.width,
                size.height,
                displayMetrics.densityDpi,
                Configuration.ORIENTATION_PORTRAIT
            )
            LANDSCAPE -> resolution = Resolution(
                size.height,
                size.width,
                displayMetrics.densityDpi,
                Configuration.ORIENTATION_LANDSCAPE
            )
            AUTO -> {
                resolution = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    Resolution(
                        size.width,
                        size.height,
                        displayMetrics.densityDpi,
                        Configuration.ORIENTATION_PORTRAIT
                    )
                } else {
                    Resolution(
                        size.height,
                        size.width,
                        displayMetrics.densityDpi,
                        Configuration.ORIENTATION_LANDSCAPE
                    )
                }
            }
        }
        return resolution
    }

    companion object {
        // Default settings
        const val AUTO = "auto"
        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 720
        const val DEFAULT_DPI = 72
        const val LANDSCAPE = "landscape"
        const val PORTRAIT = "portrait"
    }
}

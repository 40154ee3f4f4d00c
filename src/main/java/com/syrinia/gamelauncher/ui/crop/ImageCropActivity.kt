/*
 * Hosts the image crop screen. intentForLaunch packs a source URI, a destination URI and an
 * optional aspect ratio into an Intent, and onCreate reads them back under the same keys and
 * passes them to ImageCropScreen inside OXOTheme. Both URIs are required; onCreate throws if
 * either is missing.
 */
package com.syrinia.gamelauncher.ui.crop

import app.ui.actions3.ScreenActionCallback
import app.ui.callback.ActivityClickAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageCropActivity : Hilt_ImageCropActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added the typed getParcelableExtra overload
        val imageUri = if (Build.VERSION.SDK_INT >= 33) {
            // The elvis after this if-expression covers both branches, so a missing URI throws
            // IllegalStateException before any content is set.
            intent.getParcelableExtra(KEY_IMAGE_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>(KEY_IMAGE_URI)
        }
            ?: error("No imageUri")
        val destinationUri = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_DESTINATION_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>(KEY_DESTINATION_URI)
        }
            ?: error("No destinationUri")
        // A missing extra, or a null one written by intentForLaunch, reads back as null.
        val aspectRatio = intent.getFloatExtra(KEY_ASPECT_RATIO, Float.NaN).takeUnless { it.isNaN() }

        setContent {
            OXOTheme {
                // Each callback builds its object with this activity and a code, 0 or 1, and
                // invokes it at once.
                ImageCropScreen(
                    imageUri = imageUri,
                    destinationUri = destinationUri,
                    aspectRatio = aspectRatio,
                    // Cancel reports RESULT_CANCELED and a finished crop RESULT_OK; both close the screen.
                    onCancelled = { ScreenActionCallback(this@ImageCropActivity, 0)() },
                    onCropped = { ActivityClickAction(this@ImageCropActivity, 1)() },
                )
            }
        }
    }

    companion object {
        /**
         * The returned Intent targets this activity explicitly and carries exactly the extras
         * onCreate reads.
         */
        fun intentForLaunch(
            context: Context,
            imageUri: Uri,
            destinationUri: Uri,
            aspectRatio: Float? = null,
        ) = Intent(context, ImageCropActivity::class.java).apply {
            putExtra(KEY_IMAGE_URI, imageUri)
            putExtra(KEY_DESTINATION_URI, destinationUri)
            // aspectRatio is a Float?, so this call stores a boxed Float or a null, and
            // getFloatExtra reads either back.
            putExtra(KEY_ASPECT_RATIO, aspectRatio)
        }
    }
}

/**
 * These keys are private to this file, so only intentForLaunch writes them here and onCreate must
 * read the same strings.
 */
private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
private const val KEY_DESTINATION_URI = "KEY_DESTINATION_URI"
private const val KEY_ASPECT_RATIO = "ASPECT_RATIO"

/*
 * Hosts the publish flow as a Compose screen. launch builds an explicit intent that carries a
 * package name, an optional photo URI and a default description under the companion's keys.
 * onCreate then draws edge-to-edge and shows PublishRoute inside the theme, and navigating up
 * simply finishes the activity.
 */
package com.syrinia.gamelauncher.ui.publish

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PublishActivity : Hilt_PublishActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting off, content draws behind the system bars, so composables must apply
        // window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            OXOTheme {
                // navigateUp only finishes this activity, returning to whatever launched it.
                PublishRoute(navigator = object : PublishNavigator {
                    override fun navigateUp() {
                        finish()
                    }
                })
            }
        }
    }

    companion object {

        fun launch(
            context: Context,
            pkgName: String?,
            photoUri: Uri? = null,
            defaultText: String? = null
        ) {
            // Null arguments are still stored under their keys, so readers must treat each extra
            // as possibly null.
            context.startActivity(Intent(context, PublishActivity::class.java).apply {
                putExtra(KEY_INIT_PKG_NAME, pkgName)
                putExtra(KEY_PHOTO_URI, photoUri)
                putExtra(KEY_DEFAULT_DESCRIPTION, defaultText)
            })
        }

        /**
         * These public constants let the launching and reading sides share identical extra names.
         */
        const val KEY_PHOTO_URI = "KEY_PHOTO_URI"
        const val KEY_INIT_PKG_NAME = "KEY_INIT_PKG_NAME"
        const val KEY_DEFAULT_DESCRIPTION = "KEY_DEFAULT_DESCRIPTION"
    }
}

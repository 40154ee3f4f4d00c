/*
 * Binds an already inflated root view to FragmentScreenshotPreviewBinding; the preview fragment
 * passes it to viewBinding as the inflater function.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import android.view.View
import com.syrinia.gamelauncher.databinding.FragmentScreenshotPreviewBinding

internal object BindingInflater : (View) -> FragmentScreenshotPreviewBinding {
    override fun invoke(rootView: View): FragmentScreenshotPreviewBinding {
        return FragmentScreenshotPreviewBinding.bind(rootView)
    }
}

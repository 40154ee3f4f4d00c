/*
 * Places LineHeightTextSample inside a Material Surface with its default background and content
 * color, invoked through the shared companion instance.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class SurfaceLambda9Wrapper {
    @Composable
    operator fun invoke() {
        Surface(
            content = { LineHeightTextSample.instance() }
        )
    }

    companion object {
        val instance = SurfaceLambda9Wrapper()
    }
}

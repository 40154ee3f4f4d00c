/*
 * Places SingleCharTextSample inside a Material Surface with its default background and content
 * color, invoked through the shared companion instance.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class SurfaceLambda7Wrapper {
    @Composable
    operator fun invoke() {
        Surface(
            content = { SingleCharTextSample.instance() }
        )
    }

    companion object {
        val instance = SurfaceLambda7Wrapper()
    }
}

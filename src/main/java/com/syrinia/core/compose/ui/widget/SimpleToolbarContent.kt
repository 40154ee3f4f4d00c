/*
 * Holds a composable lambda that draws only the back-arrow drawable as an Icon.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.resource.R

internal object SimpleToolbarContent {

    /**
     * With contentDescription null, accessibility services treat the icon as decorative and
     * announce nothing for it.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }
}

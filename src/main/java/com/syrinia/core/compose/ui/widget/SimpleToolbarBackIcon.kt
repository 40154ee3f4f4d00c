/*
 * Draws the back-arrow drawable as a Material Icon with a null content description, so
 * accessibility services treat it as decorative.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.resource.R

@Composable
public fun SimpleToolbarBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
    )
}

/*
 * Shows a fixed link icon with no content description, inside an object whose invoke lets it be
 * called like a composable lambda.
 */
package com.syrinia.gamelauncher.ui.publish.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal object LinkIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_link),
            contentDescription = null
        )
    }
}

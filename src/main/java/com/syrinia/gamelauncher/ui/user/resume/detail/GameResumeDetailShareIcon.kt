/*
 * Renders the share drawable as a Material icon. Its content description is null, so accessibility
 * services treat it as decorative and announce nothing.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal val GameResumeDetailShareIcon: @Composable () -> Unit =
    {
        Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
        )
    }

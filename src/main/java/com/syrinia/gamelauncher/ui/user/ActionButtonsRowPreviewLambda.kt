/*
 * Preview content that renders ActionButtonsRow for a fake profile, with every button callback a
 * no-op lambda.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.user.UserProfile

internal val ActionButtonsRowPreviewLambda: @Composable () -> Unit = {
    ActionButtonsRow(
        user = UserProfile.fake(),
        follow = {},
        block = {},
        report = {},
        editProfile = {},
    )
}

/*
 * A composable lambda showing PublishContent in its progressing state, with other fields default.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.runtime.Composable

internal val PublishRouteLambda3: @Composable () -> Unit = {
    PublishContent(PublishViewState(isProgressing = true))
}

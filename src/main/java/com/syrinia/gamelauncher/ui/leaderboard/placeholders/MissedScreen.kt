/*
 * Declares the PreviewMissedScreen Compose preview, which renders its content inside OXOTheme for
 * the IDE preview pane.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.theme.OXOTheme

@Preview(showBackground = true)
@Composable
fun PreviewMissedScreen() {
    OXOTheme {

    }
}

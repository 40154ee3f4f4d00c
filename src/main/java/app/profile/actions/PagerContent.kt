/*
 * Passes a pager state and an enabled flag straight to ProfileScreenPager; being private, it can
 * only be called from this file.
 */
package app.profile.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.ProfileScreenPager

@Composable
private fun PagerContent(
    pagerState: PagerState,
    isEnabled: Boolean,
) {
    ProfileScreenPager(
        pagerState = pagerState,
        isEnabled = isEnabled,
    )
}

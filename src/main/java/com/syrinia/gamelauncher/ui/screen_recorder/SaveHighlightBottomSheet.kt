/*
 * Shows a bottom sheet that offers a rewarded ad in exchange for saving a highlight. While the
 * sheet is visible, an ad for the adUnit string resource is fetched and loaded, and the view is
 * logged; the ad is held in currentAd so the button can show it later. A completed ad calls
 * onRewarded and collapses the sheet, and a failed load is retried. A tap while no ad is ready
 * calls onNoRewardedAd instead.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.applovin.mediation.ads.MaxRewardedAd
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.RewardedAdDelegate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SaveHighlightBottomSheet(
    state: BottomSheetState,
    onRewarded: () -> Unit,
    onNoRewardedAd: () -> Unit
) {
    val adUnit = stringResource(R.string.reward_ai_cut_upload)
    // Stays null until the load effect finds an activity, and while it is null the button always
    // takes the onNoRewardedAd path.
    val currentAd = remember { mutableStateOf<MaxRewardedAd?>(null) }
    val context = LocalContext.current
    // The ad callbacks run on this scope, which lives as long as the composable. That keeps the
    // collapse and the retry independent of the LaunchedEffect coroutine, which is cancelled when
    // visible turns false.
    val coroutineScope = rememberCoroutineScope()
    // Both effects sit inside this branch, so they leave composition when the sheet hides. They
    // start again the next time it becomes visible, which means loading and logging repeat for
    // each showing.
    if (state.visible) {
        LaunchedEffect(Unit) {
            // If the context yields no activity, no ad is requested and currentAd keeps its
            // previous value.
            context.findActivity()?.let { activity ->
                MaxRewardedAd.getInstance(adUnit, activity).apply {
                    currentAd.value = this
                    val delegate = RewardedAdDelegate()
                    // onRewarded runs first, and only after it returns is the collapse launched.
                    delegate.setOnCompleteListener {
                        onRewarded()
                        coroutineScope.launch {
                            state.collapse()
                        }
                    }
                    // Retry loading the ad a little later after a failure
                    delegate.setOnFailListener {
                        coroutineScope.launch {
                            // Waits 2000 ms and then reloads whatever instance currentAd holds at
                            // that moment.
                            delay(2000)
                            currentAd.value?.loadAd()
                        }
                    }
                    delegate.setOnVideoStartListener {
                    }
                    // The listener is attached before loadAd so that load failures and completion
                    // reach the handlers above.
                    currentAd.value?.setListener(delegate)
                    currentAd.value?.loadAd()
                }
            }
        }
        LaunchedEffect(Unit) {
            Analytics.logViewWindowSaveHighlight()
        }
    }
    BottomSheet(
        state,
        skipPeeked = true,
        dragHandle = {},
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        backgroundColor = deepBlack,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            Text(
                text = stringResource(R.string.save_highlight_title),
                color = Color.White,
                style = OXOTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.save_highlight_hint),
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.6.em
            )
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = {
                    val ad = currentAd.value
                    if (ad != null && ad.isReady) {
                        ad.showAd()
                    } else {
                        onNoRewardedAd()
                    }
                },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(80),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = PaddingValues(0.dp),
                content = SaveHighlightButtonLabel
            )
        }
    }
}

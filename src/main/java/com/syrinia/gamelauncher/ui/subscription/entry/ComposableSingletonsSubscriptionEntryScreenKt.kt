/*
 * Composable lambdas for the subscription entry screen. Three are checked feature lines. One is a
 * padded column of two bullet points drawn inside an animated-visibility scope. Two are preview
 * setups built from the same fixed monthly and annual plans. Both previews hold their sample data
 * in remember, so it survives recomposition. The plan-card preview sends every card's selection
 * through one shared state holder, while the full-screen preview draws SubscriptionEntryScreen in
 * preview mode.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.BulletText
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause

// Shared composable lambdas for the subscription entry screen and its previews.
object ComposableSingletonsSubscriptionEntryScreenKt {
  /**
   * Row content for one checked feature line; the text is looked up from resources each time it is
   * composed.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    CheckedFeatureText(
      text = stringResource(R.string.new_premium_feature_intro_1),
    )
  }

  internal val lambda_2: @Composable RowScope.() -> Unit = {
    CheckedFeatureText(
      text = stringResource(R.string.new_premium_feature_intro_2),
    )
  }

  /**
   * Runs in an AnimatedVisibility scope, so both bullets show and hide with its animation. The
   * 16dp bottom and 8dp start padding indent them and set them apart from what follows.
   */
  internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
      modifier = Modifier.padding(bottom = 16.dp).padding(start = 8.dp)
    ) {
      BulletText(
        text = stringResource(R.string.new_premium_feature_intro_2_1),
        style = OXOTheme.typography.body2,
      )
      // Puts a 16dp gap between the two bullets, the same as the column's bottom padding.
      Spacer(modifier = Modifier.height(16.dp))
      BulletText(
        text = stringResource(R.string.new_premium_feature_intro_2_2),
        style = OXOTheme.typography.body2,
      )
    }
  }

  internal val lambda_4: @Composable RowScope.() -> Unit = {
    CheckedFeatureText(
      text = stringResource(R.string.new_premium_feature_intro_3),
    )
  }

  /**
   * Stacks PlanCards for three experimentId values against the same plans, so the variants can be
   * compared side by side.
   */
  internal val lambda_5: @Composable () -> Unit = {
    val previewState = remember {
        // The two plans differ only in type, amount and the boolean fourth argument, which is true
        // just for the monthly plan.
        mutableStateOf(SubscriptionViewState(
            monthlyPlan = PlanInfo(PlanType.MONTHLY, 60000000L, "TWD", true, "", ""),
            annuallyPlan = PlanInfo(PlanType.ANNUALLY, 600000000L, "TWD", false, "", ""),
            videoDurationLimit = VideoDurationLimitInMinutes(4L, 3L, 2L, 1L)
        ))
    }
    val selectedPlan = remember { mutableStateOf(null as PlanInfo?) }
    Column {
      // All three cards read and write the same selectedPlan, so picking a plan in one card marks
      // it in all three. Until a pick is made, null falls back to ANNUALLY.
      PlanCards(
        planInfo = previewState.value.monthlyPlan,
        yearlyPlanInfo = previewState.value.annuallyPlan,
        experimentId = "simple",
        selectedPlan = selectedPlan.value?.planType ?: PlanType.ANNUALLY,
        onSelectPlan = { plan -> selectedPlan.value = plan },
      )
      heightSpacer(height = 12.dp)
      PlanCards(
        planInfo = previewState.value.monthlyPlan,
        yearlyPlanInfo = previewState.value.annuallyPlan,
        experimentId = "free_trial",
        selectedPlan = selectedPlan.value?.planType ?: PlanType.ANNUALLY,
        onSelectPlan = { plan -> selectedPlan.value = plan },
      )
      heightSpacer(height = 12.dp)
      PlanCards(
        planInfo = previewState.value.monthlyPlan,
        yearlyPlanInfo = previewState.value.annuallyPlan,
        experimentId = "high_free_trial",
        selectedPlan = selectedPlan.value?.planType ?: PlanType.ANNUALLY,
        onSelectPlan = { plan -> selectedPlan.value = plan },
      )
    }
  }

  /**
   * Shows the full screen with experiment free_trial, subType positive, no cause, the monthly plan
   * preselected and inPreview set to true.
   */
  internal val lambda_6: @Composable () -> Unit = {
    val previewState = remember {
        // Same sample plans as the card preview. Nothing in this lambda writes back to this state.
        mutableStateOf(SubscriptionViewState(
            monthlyPlan = PlanInfo(PlanType.MONTHLY, 60000000L, "TWD", true, "", ""),
            annuallyPlan = PlanInfo(PlanType.ANNUALLY, 600000000L, "TWD", false, "", ""),
            videoDurationLimit = VideoDurationLimitInMinutes(4L, 3L, 2L, 1L)
        ))
    }
    SubscriptionEntryScreen(
      planInfo = previewState.value.monthlyPlan,
      yearlyPlanInfo = previewState.value.annuallyPlan,
      experimentId = "free_trial",
      subType = "positive",
      cause = SubscriptionCause.None,
      selectedSubPeriod = previewState.value.monthlyPlan,
      inPreview = true,
      )
  }
}

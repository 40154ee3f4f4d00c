/*
 * Returns a composable lambda that picks its screen by kind and casts the two untyped arguments to
 * the types that screen takes.
 */
package ui.routing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games.AICutSupportedGamesDialog
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageRoute

/**
 * Kind 0 shows the AI cut supported games dialog, any other kind the subscription management route.
 */
@Suppress("UNCHECKED_CAST")
fun routeContentLambda(kind: Int, first: Any?, second: Any?): @Composable () -> Unit =
    {
        when (kind) {
            // Casts run only when the lambda is composed, so a mismatched argument throws
            // ClassCastException then. The function-type cast cannot check the parameter types.
            0 -> AICutSupportedGamesDialog(
                first as Modifier,
                second as (Any?, Any?) -> Unit
            )

            else -> SubscriptionManageRoute(
                first as SubscriptionViewModel,
                second as SubscriptionNavigator
            )
        }
    }

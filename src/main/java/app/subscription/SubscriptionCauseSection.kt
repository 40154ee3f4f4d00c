/*
 * Keeps a subscription cause and renders SubscriptionCauseContent for it each time the object is
 * invoked as composable content.
 */
package app.subscription

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import app.subscription.SubscriptionCauseContent

class SubscriptionCauseSection(
    val subscriptionCause: SubscriptionCause,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        SubscriptionCauseContent(subscriptionCause = subscriptionCause)
    }
}

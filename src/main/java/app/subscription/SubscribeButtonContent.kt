/*
 * Renders the subscribe button with the stored click callback. isTrial is passed under the
 * parameter name isFreeTrial.
 */
package app.subscription

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.subscription.entry.SubscribeButton

class SubscribeButtonContent(
    val onClick: () -> Unit,
    val isTrial: Boolean,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        SubscribeButton(onClick = onClick, isFreeTrial = isTrial)
    }
}

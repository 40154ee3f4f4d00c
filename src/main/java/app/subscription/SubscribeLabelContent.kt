/*
 * Supplies the subscribe button's label as content with a RowScope receiver. It draws one of two
 * string resources in oxoBlack, using the theme's cta text style.
 */
package app.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.syrinia.core.R
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack

/**
 * Label of the subscribe button: free trial offer or plain subscribe
 */
class SubscribeLabelContent(val isFreeTrial: Boolean) : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * The RowScope receiver goes unused, and the Text is emitted straight into the calling row.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        Text(
            text = when {
                // A true isFreeTrial picks the free trial string, and false falls through to the
                // plain subscribe string.
                isFreeTrial -> stringResource(R.string.start_free_trial_14_days)
                else -> stringResource(R.string.subscribe)
            },
            color = oxoBlack,
            style = OXOTheme.typography.cta
        )
    }
}

package app.profile.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.SubscriptionEntry

/**
 * Shows the subscription entry of the profile screen.
 *
 * @param onSubscriptionEntryClick A callback to be invoked when the subscription entry is clicked.
 */
@Composable
internal fun SubscriptionEntryContent(
    subscribed: Boolean,
    onSubscriptionEntryClick: () -> Unit,
    modifier: Modifier,
    showHeader: Boolean,
) {
    // Named arguments keep each value on its own parameter if SubscriptionEntry reorders them;
    // modifier has no default, so callers must supply one.
    SubscriptionEntry(
        subscribed = subscribed,
        onSubscriptionEntryClick = onSubscriptionEntryClick,
        modifier = modifier,
        showHeader = showHeader,
    )
}

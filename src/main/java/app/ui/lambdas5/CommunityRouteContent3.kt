/*
 * Forwards its four arguments to CommunityRoute in the same order and unchanged, adding no state,
 * layout or logic of its own.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.forum.community.CommunityRoute
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel

@Composable
fun CommunityRouteContent3(
    navigator: CommunityNavigator,
    viewModel: CommunityViewModel,
    onAction: (() -> Unit) -> Unit,
    showHeader: Boolean,
) {
    CommunityRoute(
        navigator,
        viewModel,
        onAction,
        showHeader,
    )
}

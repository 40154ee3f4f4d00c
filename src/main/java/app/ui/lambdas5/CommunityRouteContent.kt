/*
 * Wraps a CommunityRoute call as a composable no-argument lambda that holds the navigator, view
 * model, callback and visibility flag and forwards them unchanged on each invoke.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.forum.community.CommunityRoute
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel

class CommunityRouteContent(
    val navigator : CommunityNavigator,
    val viewModel : CommunityViewModel,
    val onCallback : (String) -> Unit,
    val visible : Boolean

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommunityRoute(navigator, viewModel, onCallback, visible)
    }
}

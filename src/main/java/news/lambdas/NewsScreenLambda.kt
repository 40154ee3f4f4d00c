/*
 * Composable that passes the news UI state and the back, refresh and item-click callbacks straight
 * to NewsScreen, like the kind 0 branch of NewsPageLambda.
 */
package news.lambdas

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsScreen
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsUIState

@Composable
fun NewsScreenLambda(state: NewsUIState, onBack: () -> Unit, onRefresh: () -> Unit, onNewsClick: (NewsEntity) -> Unit) {
    NewsScreen(state, onBack, onRefresh, onNewsClick)
}

/*
 * Composable wrapper that passes a news entity, modifier and click callback unchanged to
 * NewsHolder, with no state or layout of its own.
 */
package news.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.news.entity.News
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsHolder

@Composable
fun NewsHolderComposable(newsEntity: NewsEntity, modifier: Modifier, onNewsClick: (News) -> Unit) {
    NewsHolder(newsEntity, modifier, onNewsClick)
}

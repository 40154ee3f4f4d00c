/*
 * Re-invokes one of five composables with the composer, the recorded changed and defaults masks
 * and two captured values, so one class serves as the recomposition callback for all of them. kind
 * picks the composable and fixes how item and secondary are cast. changed always has its lowest
 * bit set before updateChangedFlags, while defaults passes through untouched.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.forum.community.GameTopicItem
import com.syrinia.gamelauncher.ui.link_preview.LinkDetails
import com.syrinia.gamelauncher.ui.reels.ReelsPublishFAB
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListRoute
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.RecentPlayHistorySection

// Recomposition callback shared by several composables; kind selects which one is re-invoked.
class ComposeContentLambda(
    val changed: Int,
    val defaults: Int,
    val kind: Int,
    val item: Any?,
    val secondary: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * The ReelsPublishFAB constructor fixes kind to 2, stores onClick as item and stores modifier
     * as secondary, which matches the casts in branch 2.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, changed: Int, defaults: Int) :
        this(changed, defaults, 2, onClick, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, arg1: Int) {
        // Any kind other than 0 to 3 falls to RecentPlayHistorySection, so item must then be a
        // GameResume and secondary a Modifier.
        when (kind) {
            // Parameter order differs by branch: GameTopicItem and RecentPlayHistorySection take
            // the masks and composer first, the others take them last. For example, changed 4 is
            // or-ed to 5 before updateChangedFlags sees it.
            0 -> GameTopicItem(
                updateChangedFlags(changed or 1), defaults, composer,
                secondary as Modifier, item as GameInfo
            )
            1 -> LinkDetails(
                item as LinkInfo, secondary as Modifier, composer,
                updateChangedFlags(changed or 1), defaults
            )
            2 -> ReelsPublishFAB(
                secondary as Modifier, item as () -> Unit, composer,
                updateChangedFlags(changed or 1), defaults
            )
            3 -> GameResumeListRoute(
                item as GameResumeListNavigator, secondary as GameResumeListViewModel, composer,
                updateChangedFlags(changed or 1), defaults
            )
            else -> RecentPlayHistorySection(
                updateChangedFlags(changed or 1), defaults, composer,
                secondary as Modifier, item as GameResume
            )
        }
    }
}

/*
 * Two public constructors fix caseIndex and place their arguments into shared fields; invoke reads
 * caseIndex and casts the fields back for the matching composable. The callback field names only
 * fit case 0, so reordering either constructor's arguments means changing the casts in invoke to
 * match.
 */
package app.callbacks3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.compose.ForumContent
import com.syrinia.gamelauncher.ui.forum.compose.ForumNavigator
import com.syrinia.gamelauncher.ui.forum.compose.ForumState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterHeader
import kotlinx.collections.immutable.ImmutableList
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

// Recomposes either the forum content or the notification center header with the captured arguments.
class ScreenContentLambda private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val onDragCallback: Any?,
    private val onDismissCallback: Any?,
    private val onSubscribeCallback: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Uses caseIndex 0 for ForumContent. onNestedDragState is stored in onDragCallback,
     * onDismissVipBanner in onDismissCallback and onSubscribeClick in onSubscribeCallback, so the
     * stored order differs from the parameter order.
     */
    constructor(
        navigator: ForumNavigator,
        state: ForumState,
        pagerState: PagerState,
        onDismissVipBanner: () -> Unit,
        onSubscribeClick: () -> Unit,
        onNestedDragState: (Boolean) -> Unit,
        changed: Int,
    ) : this(0, navigator, state, pagerState, onNestedDragState, onDismissVipBanner, onSubscribeClick, changed)

    /**
     * Uses caseIndex 1 for NotificationCenterHeader. Despite the field names, onAnnouncementClick
     * is stored in onDragCallback, onNavigateUp in onDismissCallback and onAnnouncementDismiss in
     * onSubscribeCallback.
     */
    constructor(
        scope: CollapsingToolbarScope,
        scaffoldState: CollapsingToolbarScaffoldState,
        announcements: ImmutableList<*>,
        onAnnouncementClick: Function1<*, *>,
        onAnnouncementDismiss: Function1<*, *>,
        onNavigateUp: () -> Unit,
        changed: Int,
    ) : this(1, scope, scaffoldState, announcements, onAnnouncementClick, onNavigateUp, onAnnouncementDismiss, changed)

    /**
     * changedFlags is ignored; both branches pass the captured changed value with its lowest bit
     * set, so changed 4 becomes 5. The header branch reads its click, dismiss and navigate-up
     * callbacks from onDragCallback, onSubscribeCallback and onDismissCallback, in that order.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (caseIndex) {
            0 -> ForumContent(
                firstArg as ForumNavigator,
                secondArg as ForumState,
                thirdArg as PagerState,
                onDismissCallback as () -> Unit,
                onSubscribeCallback as () -> Unit,
                onDragCallback as (Boolean) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> NotificationCenterHeader(
                firstArg as CollapsingToolbarScope,
                secondArg as CollapsingToolbarScaffoldState,
                thirdArg as ImmutableList<*>,
                onDragCallback as (Any) -> Unit,
                onSubscribeCallback as (Any) -> Unit,
                onDismissCallback as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}

/*
 * Replays one of two composable calls with stored arguments when invoked with a Composer as the
 * first argument. The private constructor stores a kind plus two untyped slots, and each public
 * constructor fixes the kind and what those slots hold. Kind 1 keeps a Modifier and a UserProfile
 * for GameResumeDetailContent; kind 0 keeps a GamePost and a hide callback for PostHeader. invoke
 * casts the slots back according to kind, so each constructor's slot order must stay in step with
 * those casts.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.community.PostHeader
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailContent

/**
 * payload and secondary are typed Any because their contents depend on kind.
 */
internal class ScreenContentLambda private constructor(
    private val kind: Int,
    private val payload: Any,
    private val secondary: Any,
    private val onAction: (GameResumeUiModel) -> Unit,
    private val secondaryAction: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * Kind 1: payload holds the Modifier and secondary holds the UserProfile.
     */
    constructor(
        modifier: Modifier,
        userProfile: UserProfile,
        onAction: (GameResumeUiModel) -> Unit,
        secondaryAction: () -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) : this(1, modifier, userProfile, onAction, secondaryAction, changedFlags, extraFlags)

    /**
     * Kind 0: the last callback parameter, secondary, becomes the hide handler, while
     * secondaryAction becomes the report handler.
     */
    constructor(
        gamePost: GamePost,
        onAction: (GameResumeUiModel) -> Unit,
        secondaryAction: () -> Unit,
        secondary: () -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) : this(0, gamePost, secondary, onAction, secondaryAction, changedFlags, extraFlags)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any = when (kind) {
        0 -> {
            // In both branches the long binary literal equals 1, so changedFlags gets its lowest
            // bit set before updateChangedFlags; for example, 0b0100 becomes 0b0101. onAction
            // serves as authorClick here and as onUserClick in the other branch.
            PostHeader(
                gamePost = payload as GamePost,
                authorClick = onAction,
                onReportClick = secondaryAction,
                onHideClick = secondary as () -> Unit,
                composer = p1 as Composer,
                changed = updateChangedFlags(changedFlags or 0b000000000000000000000000000001),
                changed1 = extraFlags,
            )
            Unit
        }
        else -> {
            // Any kind other than 0 reaches this branch; the public constructors only ever produce
            // 1.
            GameResumeDetailContent(
                modifier = payload as Modifier,
                userProfile = secondary as UserProfile,
                onUserClick = onAction,
                onEditResume = secondaryAction,
                composer = p1 as Composer,
                changed = updateChangedFlags(changedFlags or 0b000000000000000000000000000001),
                changed1 = extraFlags,
            )
            Unit
        }
    }
}

package app.ui.actions5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.friendship.HighlightUsers
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.onboarding.OnboardingScreen
import com.syrinia.gamelauncher.ui.onboarding.onboardingPages
import kotlinx.collections.immutable.ImmutableList

/**
 * Unified screen-content restart lambda.
 *
 * Both kinds wrap a single screen-level composable.
 *
 * Kinds:
 * - 0: HighlightUsers(users)
 * - other: OnboardingScreen(onClose)
 */
class ComposableScreenContent(
    private val payload: Any?, // users (kind 0) | onClose (other kinds)
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is never read. The flags passed on are always changed with its lowest bit
     * set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                // The element type is not checked, so a wrong list type fails only when its
                // elements are read.
                0 -> HighlightUsers(payload as ImmutableList<UserItemUiModel>)
                else -> {
                    @Suppress("UNUSED_VARIABLE")
                    val pages = onboardingPages
                    // Every kind other than 0 shows onboarding. Payload must be a () -> Unit, or
                    // the cast throws.
                    OnboardingScreen(payload as () -> Unit)
                }
            }
        }
        // A composable lambda runs as (Composer, Int) -> Unit; recompose it in the given composer.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

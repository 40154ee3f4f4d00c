/*
 * Applies one of seven one-argument transforms to a state value, using the stored str as the
 * second operand. Most branches return a data-class copy with one or two fields replaced. One
 * branch adds vertical scrolling to a Modifier, and the last checks the output of an error
 * transform. Wrong types for state or str throw at the casts.
 */
package ui.callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.toImmutableList

class StateCopyFunction2(
    val str: Any?, val variant: Int,
) : (Any?) -> Any? {
    /**
     * Variants 0 to 5 are matched exactly. Every other value, negatives included, goes to the
     * error branch.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(state: Any?) = when (variant) {
        0 -> (state as PostDetailUiState).copy(currentUserState = str as UserState)
        1 -> (state as Modifier).verticalScroll(str as ScrollState)
        2 -> (state as PublishViewState).copy(selectedTopic = str as GameInfo)
        // Both template fields are read from the same AppConfig, so they always come from one
        // config.
        3 -> (str as AppConfig).let { (state as SubscriptionViewState).copy(subscriptionDesignTemplate = it.subscriptionDesignTemplate, editorSubscriptionDesignTemplate = it.editorSubscriptionDesignTemplate) }
        4 -> (state as UserProfileBottomSheetViewState).copy(similarGames = (str as List<*>).toImmutableList())
        // The stored profile is marked verified whatever its own isVerified value was.
        5 -> (state as GameResumeDetailViewState).copy(userProfile = (str as UserProfile).copy(isVerified = true))
        // Keeps the transformed exception only if it carries the original message
        else -> {
            val transformError = str as (Throwable) -> Throwable
            val originalError = state as Throwable
            // An exception thrown by transformError is caught here and gives null.
            runCatching<Any?> {
                val transformed = transformError(originalError)
                // With the original IOException("timeout"), a result whose message is "timeout" or
                // "java.io.IOException: timeout" is kept, and any other result gives null. Two
                // null messages count as equal.
                if (originalError.message == transformed.message || transformed.message == originalError.toString()) transformed else null
            }.getOrNull()
        }
    }
}

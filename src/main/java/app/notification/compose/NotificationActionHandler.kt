/*
 * A function object whose integer kind selects one of three actions, applied to the single
 * argument passed to invoke. Kind 0 returns a copy of a NotificationCenterUiState in which one
 * category's list page state is replaced. Kind 1 runs a stored reel callback. Any other kind wraps
 * a Modifier with a click that opens a video category's game profile. The first and second slots
 * hold different types for each kind and are cast only at call time, so a wrong pairing fails with
 * ClassCastException when the handler runs, not when it is built.
 */
package app.notification.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.toPersistentMap
import kotlin.jvm.internal.Ref

/**
 * The meaning of first, second and the invoke argument depends entirely on kind, so the creator
 * must pair them to match the branch below.
 */
class NotificationActionHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The map is copied before the put, so the previous state's map is left untouched and
            // every other category keeps its entry.
            val prevState = value as NotificationCenterUiState
            prevState.copy(
                listPageStates = prevState.listPageStates
                    .toMutableMap()
                    .apply {
                        // The value is read from the ref when invoke runs, not when the handler
                        // was built, so a later write to the ref changes what gets stored.
                        putElement(first as NotificationCategory, second as Ref.ObjectRef<*>)
                    }
                    .toPersistentMap()
            )
        }

        1 -> {
            // The argument is only checked to be a String and is otherwise unused; a null or
            // non-String value throws before the callback runs.
            value as String
            (first as (ReelModel) -> Unit)(second as ReelModel)
            Unit
        }

        else -> {
            val category = first as VideoCategory
            val onOpenGameProfile = second as (VideoCategory) -> Unit
            // Opens the category's game profile on click, without a ripple
            (value as Modifier).then(
                Modifier.composed {
                    // Because remember sits inside composed, each composition of the modifier
                    // keeps its own interaction source across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onOpenGameProfile(category) }
                }
            )
        }
    }

    // Puts the ref's current value under the given category
    @Suppress("UNCHECKED_CAST")
    private fun <V> MutableMap<NotificationCategory, V>.putElement(key: NotificationCategory, ref: Ref.ObjectRef<*>) {
        // The cast is unchecked, so an element of the wrong type is not caught here and only fails
        // later, when the entry is read.
        this[key] = ref.element as V
    }
}

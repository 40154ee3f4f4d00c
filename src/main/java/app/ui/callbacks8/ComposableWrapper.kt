/*
 * Wraps one of four composables as a parameterless composable lambda. Their arguments are stored
 * untyped in three slots and cast back each time invoke runs. The primary constructor takes the
 * slots in first, second, kind, third order. The two secondary constructors fill the slots for the
 * FAQ list and the reels carousel in those composables' own parameter order. A kind that does not
 * match the slot types fails with ClassCastException only when the wrapper is invoked, not when it
 * is built.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.LoadFailedContent
import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarousel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.subscription.entry.FaqList
import com.syrinia.gamelauncher.ui.user.resume.detail.MultiChoiceLabels
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

// kind selects the composable: 0 load-failed content, 1 reels carousel, 2 FAQ list, otherwise label selector
class ComposableWrapper(private val first: Any, private val second: Any, private val kind: Int, private val third: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to here.
                    MultiChoiceLabels(first as ImmutableList<String>, second as  ImmutableSet<String>, third as Function1<Any, Unit>)
                } else {
                    // The slots are reversed relative to this call: third holds the modifier and
                    // first the no-argument callback.
                    FaqList(third as Modifier, second as Function1<Any?, Unit>, first as () -> Unit)
                }
            } else {
                ReelsCarousel(first as SimpleReelModel , third as Modifier, second as Function1<SimpleReelModel, Unit>)
            }
        } else {
            // Kind 0 alone reads all three slots as plain values before the call.
            val onRefresh = first as () -> Unit
            val onDelete = second as () -> Unit
            val modifier = third as Modifier
            LoadFailedContent(modifier, onRefresh, onDelete)
        }
    }

    /**
     * Passes kind 2, so its first parameter lands in the third slot that the FaqList cast reads as
     * the modifier.
     */
    constructor(third: Modifier, second: Function1<*, Unit>, first: () -> Unit) : this(first, second, 2, third)
    constructor(first: SimpleReelModel, third: Modifier, second: Function1<*, Unit>) : this(first, second, 1, third)

}

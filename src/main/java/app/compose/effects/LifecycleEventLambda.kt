/*
 * Dispatches on kind to one of two behaviors, and each has its own public constructor. Kind 0 is a
 * DisposableEffect body: it adds a LifecycleEventMatcherObserver for one target event to the
 * owner's lifecycle and returns a LifecycleEventDisposable for it. Kind 1 handles a chosen
 * UserProfile: it logs the friend deletion, then launches a coroutine that runs
 * CollapseSheetThenCallback with the sheet state, the delete callback and that profile.
 */
package app.compose.effects

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.LifecycleEventDisposable
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.CollapseSheetThenCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so kind and slots are set only through the two public
 * constructors, and each kind stays paired with the types its branch casts to.
 */
class LifecycleEventLambda private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {
    constructor(lifecycleOwner: State<LifecycleOwner>, targetEvent: Lifecycle.Event, eventHandler: State<() -> Unit>) :
            this(
                kind = 0,
                first = lifecycleOwner,
                second = targetEvent,
                third = eventHandler
            )

    /**
     * Parameter order differs from slot order: the scope goes to first, onDelete to second and the
     * sheet state to third.
     */
    constructor(friendDeleteConfirmSheetState: BottomSheetState, onDelete: (UserProfile) -> Unit, scope: CoroutineScope) :
            this(kind = 1, first = scope, second = onDelete, third = friendDeleteConfirmSheetState)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val lifecycleOwner = first as State<LifecycleOwner>
                @Suppress("UNCHECKED_CAST") val targetEvent = second as Lifecycle.Event
                @Suppress("UNCHECKED_CAST") val eventHandler = third as State<() -> Unit>
                // p1 must be the DisposableEffectScope the effect runs in, and the observer goes
                // on the lifecycle of whatever owner the State holds at that moment.
                @Suppress("UNCHECKED_CAST") (p1 as DisposableEffectScope).run {
                    lifecycleOwner.value.lifecycle.run {
                        val observer =
                            LifecycleEventMatcherObserver(
                                targetEvent,
                                eventHandler
                            )
                        addObserver(observer)
                        // This is the last expression of the nested run blocks, so the disposable
                        // is what invoke returns to the effect.
                        LifecycleEventDisposable(this, observer)
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val scope = first as CoroutineScope
                @Suppress("UNCHECKED_CAST") val onDelete = second as (UserProfile) -> Unit
                @Suppress("UNCHECKED_CAST") val friendDeleteConfirmSheetState = third as BottomSheetState
                // p1 is the profile chosen for deletion, and this@run below passes that same
                // profile into the launched block.
                @Suppress("UNCHECKED_CAST") (p1 as UserProfile).run {
                    // The log call happens before launch, whether or not the coroutine later runs
                    // to completion.
                    Analytics.logDeleteFriend(uid)
                    scope.launch(block = CollapseSheetThenCallback(friendDeleteConfirmSheetState, onDelete, this@run))
                    // Makes the branch yield Unit instead of the Job that launch returns.
                    Unit
                }
            }
        }

}

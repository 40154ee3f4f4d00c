/*
 * Reacts to a Boolean flow only while the owner's lifecycle is at least the given state. True
 * switches the activity to the screen recorder and shows the completed highlight in the main
 * container, and false dismisses every AI cut notification.
 */
package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectOnCreate5(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    activity: MainActivity,
) {
    // Each time the lifecycle reaches the state, a new collection starts, and it is cancelled when
    // the lifecycle drops below it.
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (value) {
                        activity.switchToScreenRecorder()

                        // Show the completed highlight fragment in the main container
                        CompletedHighlightFragment.launch(
                            activity.supportFragmentManager,
                            R.id.fragment_container,
                        )
                    } else {
                        activity.viewModel.dismissAllAICutNotifications()
                    }
                }
            },
        )
    }
}

/*
 * A closed set of forum events with no payload, so a `when` over them can cover every case.
 */
package com.syrinia.gamelauncher.ui.forum.compose

sealed class ForumEvent {
    data object SwitchToReels : ForumEvent()
    data object ShowHomeSubscriptionBottomSheet : ForumEvent()
    data object ShowAICutHint : ForumEvent()
}

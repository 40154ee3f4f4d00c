/*
 * Immutable snapshot of the recorder screen's data. The defaults describe a state that is not
 * loading and not premium, with no user yet and with the amazing-moment feature on.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

data class ScreenRecorderState(

    val loading: Boolean = false,

    val isOXOHelperAlive: Boolean = false,

    val isAmazingMomentEnabled: Boolean = true,

    val userState: UserState? = null,

    val isPremium: Boolean = false,

    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),

    val cutListEmpty: Boolean? = null

)

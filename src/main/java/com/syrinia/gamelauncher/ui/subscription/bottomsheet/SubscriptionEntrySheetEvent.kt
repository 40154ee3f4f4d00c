/*
 * Closed set of sheet events, so a when over them can be exhaustive without an else.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

sealed class SubscriptionEntrySheetEvent {
    object OnSubscribed : SubscriptionEntrySheetEvent()
    object OnFailToSubscribe : SubscriptionEntrySheetEvent()
    object OnLegacyClickSubscribeAction : SubscriptionEntrySheetEvent()
}

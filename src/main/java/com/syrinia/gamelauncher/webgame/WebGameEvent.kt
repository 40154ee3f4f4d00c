/*
 * One-off UI event type; its single case requests the break-record notification.
 */
package com.syrinia.gamelauncher.webgame

sealed class WebGameEvent {
    object ShowBreakRecordNotification : WebGameEvent()
}

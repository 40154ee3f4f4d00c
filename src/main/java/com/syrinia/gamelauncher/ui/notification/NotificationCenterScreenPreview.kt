/*
 * Preview that renders NotificationCenterScreen with a default NotificationCenterUiState and an
 * EmptyOnNotificationItemClickListener.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun NotificationCenterScreenPreview() {
  NotificationCenterScreen(
    state = NotificationCenterUiState(),
    listener = EmptyOnNotificationItemClickListener(),
  )
}

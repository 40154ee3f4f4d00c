/*
 * Runs one of three click actions chosen by _iKey: key 0 hands payload GameInfo to a callback, key
 * 1 logs a highlight-failure click and passes the notification id on, and any other key installs a
 * pending game. handler and payload are cast only when invoked, so types that do not match the key
 * throw ClassCastException.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel

// kotlin.jvm.functions.Function0
public class ClickAction(public val _iKey: Int, public val handler: Any?, public val payload: Any?) : () -> Unit {

  /**
   * Pins key 1, so handler is onClick and payload is the notification.
   */
  public constructor(
          notification: NotificationListItem.Notification.HighlightFailureNotification,
          onClick: (String) -> Unit
  ) : this(1, onClick, notification)

  @Suppress("UNCHECKED_CAST")
  public override fun invoke() {
    when (_iKey) {
      0 -> {
        val onItemClick = handler as (GameInfo) -> Unit
        val item = payload as GameInfo
        onItemClick.invoke(item)
      }
      1 -> {
        val notificationState = payload as
                NotificationListItem.Notification.HighlightFailureNotification
        val onFixHighlightClicked = handler as (String) -> Unit
        Analytics.logClickNotificationHighlightFail(notificationState.isFileMissing)
        onFixHighlightClicked(notificationState.id)
      }
      else -> {
        val viewModel = handler as OXOPlayViewModel
        val pendingInstallGame = payload as MutableState<GameInfo?>
        // The game is installed and then the state is cleared, so a second call before the state
        // is set again does nothing.
        if (pendingInstallGame.value != null) {
          val value = pendingInstallGame.value!!
          viewModel.installGame(value)
          pendingInstallGame.value = null
        }
      }
    }
  }
}

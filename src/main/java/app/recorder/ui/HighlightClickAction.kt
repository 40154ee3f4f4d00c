/*
 * For signed-in users, logs an analytics event and runs the confirm action; otherwise it only
 * raises the maintenance dialog flag.
 */
package app.recorder.ui

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

class HighlightClickAction(
  val isSignedIn: Boolean,
  val onConfirm: () -> Unit,
  val showMaintenanceDialog: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
        if (!isSignedIn) {
      showMaintenanceDialog.value = true
      return
    }
    Analytics.logClickHighlight()
    onConfirm()
  }
  }

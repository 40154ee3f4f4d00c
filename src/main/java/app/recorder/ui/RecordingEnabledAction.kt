package app.recorder.ui

import android.content.Context
import com.syrinia.core.extension.toast

class RecordingEnabledAction(
  val context: Context,
  val onStart: () -> Unit,
  val isEnabled: Boolean
) : Function0<Unit> {
  override fun invoke() {
    // When already enabled, only a toast shows and onStart is skipped.
    if (isEnabled) {
      context.toast(res = com.syrinia.core.R.string.recording_already_enabled)
      } else
      onStart()
  }
}

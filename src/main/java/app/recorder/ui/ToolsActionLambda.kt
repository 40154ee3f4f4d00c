package app.recorder.ui

import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderNavigator
import com.syrinia.ui_floating.screen_tools.ScreenToolsControllerView

// Selector 0 opens the AI cut chooser, any other value stops the recording from the tools view.
class ToolsActionLambda(val target: Any, val caller: Int) : Function0<Unit> {
  override fun invoke() {
    when(caller) {
      0 -> {
        (target as ScreenRecorderNavigator).openZendeNex()
        }
        else -> {
          // Any other target type throws ClassCastException here.
          val view = target as ScreenToolsControllerView
          // A paused recording is left alone.
          if (view.isPause && view.isRecording) return
            // Reached when not paused or not recording; a null listener skips the stop.
            view.listener?.stop()
        }
      }

    }
}

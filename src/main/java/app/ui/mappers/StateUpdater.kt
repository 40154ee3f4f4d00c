/*
 * Packs several small lambdas selected by kind, each using the captured first value as a callback,
 * state holder, brush, view model or channel. They report upload progress, pass on a timestamp,
 * draw a brush mask over content, store a video model in Compose state, and copy record or web
 * game states. Any kind above 5 cancels the captured channel with the input as cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.mappers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.syrinia.gamelauncher.webgame.WebGameViewState
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

// [kind] selects which of the shared lambdas this instance runs.
class StateUpdater(first: Any?, kind: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (kind) {
    0 -> (first as (Double) -> Unit).invoke(
      (input as UploadTask.TaskSnapshot).let {
        // Progress is a Double percentage, for example 512 of 2048 bytes gives 25.0; a zero total
        // gives NaN or infinity instead of throwing.
        it.bytesTransferred * 100.0 / it.totalByteCount
      }
    )
    // The Boolean argument passed here is always true.
    1 -> (first as (Long, Boolean) -> Unit).invoke(input as Long, true)
    2 -> (input as ContentDrawScope).run {
      // Content is drawn first so the rectangle lands on top of it.
      drawContent()
      // Draws the mask brush over the content with all other arguments defaulted.
      drawRect(first as Brush)
    }
    3 -> {
      (first as MutableState<ExternalVideoUIModel?>).value = input as ExternalVideoUIModel
      Unit
    }
    4 -> (input as RecordSettingState).copy(videoFPS = (first as RecordSettingViewModel).recordConfig.getFrameRateDescription())
    5 -> (input as WebGameViewState).copy(gamePlayingStatus = first as WebGamePlayingStatus)
    else -> (first as ReceiveChannel<*>).cancelConsumed(input as Throwable?)
  }

  val kind: Int = kind
  val first: Any? = first
}

/*
 * Bundles several small lambdas in one class, where kind picks the branch and first holds the
 * captured value that branch needs. Branches set a storage content type from the media kind, wrap
 * an index around a banner list, return a fixed player view, copy editor or record states with new
 * segments or bitrate, refresh notification settings, or cancel channels. Any kind above 6 cancels
 * the captured token source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.mappers

import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.storage.MediaStorageType
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewModel
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.storage.StorageMetadata
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

// [kind] selects which of the shared lambdas this instance runs.
class MappingFunction(first: Any?, kind: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        val type = first as MediaStorageType
        (input as StorageMetadata.Builder).setContentType(
          when (type) {
            // Audio maps to audio/mp4 and video to video/mp4; the branch then returns Unit rather
            // than the builder.
            MediaStorageType.AUDIO -> "audio/mp4"
            MediaStorageType.VIDEO -> "video/mp4"
          }
        )
        Unit
      }
      1 -> {
        // Wraps an index into the list bounds, for example index 7 with 3 banners gives 1; a
        // negative index stays negative, since -1 gives -1, and an empty list throws
        // ArithmeticException.
        val banners = first as ImmutableList<*>
        (input as Int) % banners.size
      }
      // Ignores the input and returns the captured view every time.
      2 -> first as PlayerView
      3 -> (input as HighlightEditorViewState).copy(
        segments = (first as Array<EditableSegmentObject>).toList()
          .toPersistentList()
      )
      4 -> (input as RecordSettingState).copy(videoBitrate = (first as RecordSettingViewModel).recordConfig.bitRateDescription)
      5 -> {
        // The input is only cast, so a wrong type throws before the refresh runs.
        first as NotificationSettingViewModel
        input as LifecycleOwner
        first.refreshAppNotificationSetting()
      }
      6 -> {
        // Every channel is cancelled even when an earlier one throws; the first failure is kept,
        // later ones are added to it as suppressed, and it is rethrown after the loop.
        var exception: Throwable? = null
        for (channel in first as Array<ReceiveChannel<*>>) {
          try {
            channel.cancelConsumed(input as Throwable?)
          } catch (e: Throwable) {
            if (exception == null) exception = e
            else exception.addSuppressed(e)
          }
        }
        exception?.let { throw it }
        Unit
      }
      else -> (first as  CancellationTokenSource).cancel()
    }
  }

  val kind: Int = kind
  val first: Any? = first
}

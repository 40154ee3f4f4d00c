/*
 * Handles a tap on one sharing option by checking the target app, optionally producing a content
 * Uri, and starting a share intent. invoke returns early with a toast when the option names a
 * package that is not installed; otherwise it launches a coroutine in scope. Inside it,
 * shareAction runs under the sharingInProgress flag in a NonCancellable context. The produced Uri,
 * or content parsed as a Uri when none was produced, then goes either to a system chooser for
 * SharingOption.Other or to an ACTION_SEND intent aimed at the option's package.
 */
package com.syrinia.gamelauncher.ui.sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.app.ShareCompat
import com.syrinia.core.compose.extension.isAppInstalled
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Click handler (an invoke lambda) for one sharing option. It validates the target
 * app, optionally produces a content Uri via [shareAction] (under the
 * in-progress guard), then either falls back to the system chooser for
 * [SharingOption.Other], or launches the matching ACTION_SEND intent for the
 * option's app, reporting the chosen option through [onSelected] and calling [onDone].
 */
class SharingOptionClickAction(
    private val option: SharingOption,
    private val context: Context,
    private val scope: CoroutineScope,
    private val shareAction: (suspend (hasStorageAccess: Boolean) -> Uri?)?,
    private val mediaType: MediaType,
    private val onSelected: (String) -> Unit,
    private val onDone: () -> Unit,
    private val sharingInProgress: MutableState<Boolean>,
    private val content: String
) : () -> Unit {

    override fun invoke() {
        // An empty packageName skips the install check, so such options go straight to sharing.
        if (option.packageName.isNotEmpty() && !context.isAppInstalled(option.packageName)) {
            context.toast(
                context.getString(
                    R.string.error_sharing_app_not_installed,
                    option.name
                )
            )
            return
        }

        scope.launch {
            // When shareAction is null or another share is already running, contentUri stays null
            // and the later fallback Uri.parse(content) is used instead.
            val contentUri = if (shareAction != null && !sharingInProgress.value) {
                sharingInProgress.value = true
                // NonCancellable keeps the action and the flag reset together; without it,
                // cancelling scope during shareAction would skip the also block and leave
                // sharingInProgress stuck at true.
                withContext(NonCancellable) {
                    shareAction.invoke(true).also { sharingInProgress.value = false }
                }
            } else {
                null
            }

            // Video is matched with a type check (is), while Image and Text are matched by
            // equality.
            val mimeType = when (mediaType) {
                is MediaType.Video -> "video/*"
                MediaType.Image -> "image/*"
                MediaType.Text -> "text/plain"
            }

            if (option is SharingOption.Other) {
                val chooserIntent = ShareCompat.IntentBuilder(context)
                    .setType(mimeType)

                // Text is sent as the share text; every other media type is sent as a stream.
                if (mediaType is MediaType.Text) {
                    chooserIntent.setText(content)
                    chooserIntent.setChooserTitle("Share text...")
                } else {
                    chooserIntent.setStream(contentUri ?: Uri.parse(content))
                    chooserIntent.setChooserTitle("Share video...")
                }
                // This branch ends here without calling onSelected or onDone.
                chooserIntent.startChooser()
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = when (mediaType) {
                    is MediaType.Video -> "video/*"
                    MediaType.Image -> "image/*"
                    MediaType.Text -> "text/plain"
                }

                if (mediaType is MediaType.Text) {
                    intent.putExtra(Intent.EXTRA_TEXT, content)
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri ?: Uri.parse(content))
                    // The read grant lets the receiving app open the stream Uri in the activity
                    // this intent starts.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Setting the package limits resolution to the chosen app, so no chooser is shown.
                intent.setPackage(option.packageName)
                // If startActivity throws, for example because no activity matches, the error
                // becomes a toast and is not rethrown; onSelected and onDone still run afterwards.
                runCatching { context.startActivity(intent) }.onFailure {
                    context.toast(R.string.error_sharing_failed)
                }

                onSelected(option.name)
                onDone()
            }
        }
    }
}

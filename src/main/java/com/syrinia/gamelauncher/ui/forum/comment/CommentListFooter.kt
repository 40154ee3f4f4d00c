/*
 * Renders the footer row of a lazy comment list from the view state: a spinner while older
 * comments are being prepended, a tap-to-load button when more previous comments remain, and
 * otherwise nothing.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.forum.content.compose.LoadBeforeTextButton

@Composable
fun LazyItemScope.CommentListFooter(
    state: PostCommentBottomSheetViewState,
    onLoadBefore: () -> Unit,
) {
    when {
        // Checked first, so the spinner replaces the button while a prepend is in flight; a null
        // load state counts as not prepending.
        state.commentLoadState?.isPrepending == true -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
        }

        state.hasMorePreviousComment -> {
            // The full-width row is the click target, and padding comes after clickable, so the
            // padded area also responds to taps.
            LoadBeforeTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onLoadBefore)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }

        else -> {
            // Do nothing
        }
    }
}

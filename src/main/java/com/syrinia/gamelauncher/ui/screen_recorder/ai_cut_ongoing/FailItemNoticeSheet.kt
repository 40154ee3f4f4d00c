/*
 * Shows a bottom sheet, driven by a BottomSheetState that the caller owns, telling the user that a
 * cut failed, listing three possible reasons as bullets and offering a delete action. The sheet is
 * configured not to collapse on a back press or a tap outside it. The close icon and the delete
 * button each collapse it themselves. Collapsing is a suspend call, so both launch it in a
 * coroutine scope tied to this composable, and the delete button first calls the caller's
 * onDeleteItem callback.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.BulletText

import kotlinx.coroutines.launch

@Composable
fun FailItemNoticeSheet(
    state: BottomSheetState,
    onDeleteItem: () -> Unit
) {
    // The scope is bound to this composable's lifetime, so a collapse launched from a click is
    // cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // skipPeeked = true makes expanding go straight to the full state without a peeked
    // intermediate step.
    BottomSheet(
        state = state,
        skipPeeked = true,
        shape = RoundedCornerShape(16.dp, 16.dp),
        backgroundColor = deepBlack,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(
            collapseOnBackPress = false,
            collapseOnClickOutside = false
        ),
        // No drag handle is shown
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the row width left after the 16 dp close icon,
                // which pushes the icon to the trailing edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cut_failure_title),
                    color = Color.White,
                    style = OXOTheme.typography.h3,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // This path only collapses the sheet. Unlike the delete button below,
                            // it never calls onDeleteItem, so the failed item is kept.
                            scope.launch {
                                state.collapse()
                            }
                        }
                        .clip(CircleShape)
                        .size(16.dp),
                    tint = Color.White,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.cut_failure_subtitle),
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.4.em,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // spacedBy(16.dp) puts gaps only between children, so the three bullets get two 16 dp
            // gaps and no extra space at the top or bottom.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                BulletText(
                    text = stringResource(R.string.cut_failure_reason1),
                    color = Color.White,
                    fontSize = 14.sp,
                )
                BulletText(
                    text = stringResource(R.string.cut_failure_reason2),
                    color = Color.White,
                    fontSize = 14.sp,
                )
                BulletText(
                    text = stringResource(R.string.cut_failure_reason3),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }

            // This 20 dp gap is the only spacing between the last bullet and the button, because
            // the inner column adds none after its final child.
            Spacer(modifier = Modifier.height(20.dp))

            // onDeleteItem runs synchronously inside the click, before the collapse coroutine is
            // launched. The caller's delete therefore happens even if the collapse animation is
            // later cancelled. With zero content padding, the 56 dp minimum height alone sets the
            // button's size around its label.
            Button(
                shape = RoundedCornerShape(80),
                colors = ButtonDefaults.textButtonColors(backgroundColor = deepGray),
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    onDeleteItem.invoke()
                    scope.launch {
                        state.collapse()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
            ) {
                Text(
                    text = stringResource(R.string.cut_failure_delete),
                )
            }
        }
    }
}

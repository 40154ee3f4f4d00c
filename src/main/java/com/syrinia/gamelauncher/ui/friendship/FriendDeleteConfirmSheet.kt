/*
 * Shows a bottom sheet that asks the user to confirm removing a friend, with the friend's avatar
 * and name, a confirm button and two ways to dismiss it. Two public overloads take either a
 * UserProfile or a UserItemUiModel, pull the same five display fields from it and forward them to
 * DeleteConfirmBody. Each overload wraps the callback so the caller gets back the object it passed
 * in. DeleteConfirmBody logs an analytics view when the sheet appears, draws the layout inside
 * BottomSheet, and collapses the shared BottomSheetState when cancel or the close icon is tapped.
 * Confirming only calls the callback and does not collapse the sheet.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.coroutines.launch

/**
 * Maps a UserProfile's photoUrl, displayName and the two flags onto the shared body; the trailing
 * lambda becomes onConfirm.
 */
@Composable
fun FriendDeleteConfirmSheet(
    sheetState: BottomSheetState,
    user: UserProfile,
    onConfirmClick: (UserProfile) -> Unit,
) = DeleteConfirmBody(sheetState, user.photoUrl, user.displayName, user.isSubscribed, user.isOfficial) {
    // Captures the original profile, so the caller's callback receives the whole object rather
    // than the extracted fields.
    onConfirmClick(user)
}

/**
 * Works like the UserProfile overload but reads avatar and name from the list-item model.
 */
@Composable
fun FriendDeleteConfirmSheet(
    sheetState: BottomSheetState,
    user: UserItemUiModel,
    onConfirmClick: (UserItemUiModel) -> Unit,
) = DeleteConfirmBody(sheetState, user.avatar, user.name, user.isSubscribed, user.isOfficial) {
    onConfirmClick(user)
}

/**
 * Shared layout for both overloads; photoUrl may be null and is passed straight to UserAvatar.
 */
@Composable
fun DeleteConfirmBody(
    sheetState: BottomSheetState,
    photoUrl: String?,
    displayName: String,
    subscribed: Boolean,
    official: Boolean,
    onConfirm: () -> Unit,
) {
    // The effect exists in composition only while visible is true. Keyed on Unit, it fires once
    // each time the sheet appears, so recompositions while visible don't log again. Hiding the
    // sheet and showing it again puts the effect back into composition and logs a second view.
    if (sheetState.visible) {
        LaunchedEffect(Unit) {
            Analytics.logViewDeleteFriendWindow()
        }
    }
    // collapse is a suspend call, so click handlers need a scope tied to this composable to launch
    // it.
    val scope = rememberCoroutineScope()
    // The empty dragHandle lambda replaces the default handle, so no handle is drawn.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {
        // The Box lets the close icon sit over the Column's top-end corner while the Column fills
        // the width inside the 20dp padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.string_delete_friend),
                    color = Color.White,
                    style = OXOTheme.typography.h3,
                )
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    UserAvatar(userIcon = photoUrl, size = 40.dp, isVip = subscribed, isOfficial = official)
                    Spacer(modifier = Modifier.width(10.dp))
                    // weight(1f) gives the name whatever width is left after the 40dp avatar and
                    // 10dp gap, so a long name is cut to one line with an ellipsis instead of
                    // pushing past the edge.
                    Text(
                        text = displayName,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = OXOTheme.typography.h4,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.string_delete_friend_check),
                    color = Color.White,
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                )
                Spacer(modifier = Modifier.height(20.dp))
                // onConfirm runs without collapsing the sheet, so hiding it after a confirm is
                // left to whoever holds sheetState. heightIn keeps the button at least 56dp tall,
                // and RoundedCornerShape(50) rounds each corner by half the size, giving a pill
                // shape.
                TextButton(
                    onClick = { onConfirm() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp),
                ) {
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A null indication with its own interaction source lets the cancel text respond
                // to taps without showing a ripple.
                Text(
                    text = stringResource(id = R.string.string_cancel),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Collapsing hides the sheet, which sets visible to false and takes
                            // the analytics effect above out of composition.
                            scope.launch {
                                sheetState.collapse()
                            }
                        },
                    color = Color.White,
                    style = OXOTheme.typography.cta,
                )
            }
            // The 14dp close icon is aligned to the Box's top end and performs the same collapse
            // as cancel; the white tint replaces the drawable's own colours.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        scope.launch {
                            sheetState.collapse()
                        }
                    },
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}

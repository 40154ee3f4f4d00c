package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.view.GameIcon

/**
 * Shows the game icon and name beside the game user id; when editable the id row opens the editor,
 * otherwise it offers a copy button.
 */
@Composable
fun GameInfoWithGameUserId(
    model: GameResumeUiModel,
    editable: Boolean,
    onEditClick: () -> Unit = {},
    onIconClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GameIcon(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(model.gameInfo?.icon).crossfade(true).build(),
                imageLoader = Coil.imageLoader(LocalContext.current)
            ),
            {},
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(16.dp)).clickable(onClick = onIconClick),
            isOXOGame = model.gameInfo?.isOXOGame ?: false,
            cornerRadius = 16.dp,
            18.sp,
            24.dp,
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column (
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.gameInfo?.name ?: "",
                color = Color.White,
                lineHeight = 1.4.em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = OXOTheme.typography.h3,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // A null id and an empty id are handled the same way from here on.
            val gameUserId = model.gameResume.gameUserId.orEmpty()

            if (editable) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onEditClick,
                    )
                ) {
                    // With no id, a prompt replaces the id text, and the whole row still triggers
                    // onEditClick.
                    if (gameUserId.isEmpty()) {
                        Text(
                            text = stringResource(R.string.click_to_edit_game_id),
                            color = secondaryBlue,
                            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                        )
                    } else {
                        // With weight(1f, fill = false) a long id shrinks and ellipsizes so the
                        // edit icon stays visible, while a short id keeps its own width and the
                        // icon sits right after it.
                        Text(
                            modifier = Modifier.weight(1f, fill = false),
                            text = stringResource(R.string.game_user_id_format, gameUserId),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }

                    // The edit icon appears only next to an existing id, since the prompt text
                    // already signals that it can be clicked.
                    if (gameUserId.isNotEmpty()) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White,
                        )
                    }
                }
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same weighting as the editable row, so a long id never pushes the copy icon
                    // off the row.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = stringResource(
                            R.string.game_user_id_format,
                            gameUserId.ifEmpty { "-" }
                        ),
                        color = if (gameUserId.isEmpty()) lightGrey else Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    if (gameUserId.isNotEmpty()) {
                        // The context is read here during composition, because
                        // LocalContext.current cannot be called inside the onClick lambda.
                        val context = LocalContext.current
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { copyGameUserId(model, context, gameUserId) },
                            ),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R

@Composable
internal fun GameResumeAchievement(
    photo: Any?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit = {},
    onPreview: (url: String) -> Unit,
) {
    // One 12.dp value sets the gap under the header, the gap under the camera icon and the
    // placeholder's side padding.
    val padding = 12.dp
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 1 makes the title take the leftover width, which pins the edit link to
            // the right end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.game_resume_achievement),
                color = Color.White,
                style = OXOTheme.typography.h4,
            )

            // The edit link shows only while the item is selected, and the placeholder text below
            // depends on the same flag.
            if (selected) {
                Text(
                    modifier = Modifier.clickable {
                        onEditClick()
                    },
                    text = stringResource(R.string.edit),
                    color = secondaryBlue,
                    style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
        Spacer(Modifier.height(padding))
        // The empty placeholder uses the same 16:9 ratio (1.7777778 ≈ 16 / 9) and 16.dp corners as
        // the image, so a loaded photo takes the same space.
        if (photo == null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.7777778f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = deepBlack),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = padding,
                        vertical = 0.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_camera_photo),
                        modifier = Modifier.size(40.dp),
                        contentDescription = null,
                        tint = deepGray,
                    )
                    Spacer(Modifier.height(padding))
                    if (selected) {
                        Text(
                            text = stringResource(id = R.string.game_resume_achievement_no_image_edit),
                            color = lightGrey,
                            style = OXOTheme.typography.body3,
                        )
                    } else {
                        Text(
                            text = stringResource(id = R.string.game_resume_achievement_no_image),
                            color = lightGrey,
                            style = OXOTheme.typography.body3,
                        )
                    }
                }
            }
        } else {
            // The photo is passed to Coil as is, so any model type Coil accepts can be shown.
            // Crossfade fades the image in when it loads.
            val imgRequest = ImageRequest.Builder(LocalContext.current)
                .data(photo)
                .crossfade(true)
                .build()
            AsyncImage(
                model = imgRequest,
                contentDescription = null,
                modifier = Modifier
                    // Click without ripple feedback opens the preview
                    .then(
                        Modifier.composed {
                            // composed lets remember run inside the modifier, so the interaction
                            // source survives recomposition; with indication null the tap gives no
                            // ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The preview gets the model's toString(), so a non-String photo
                                // reaches the callback as its string form, not the object itself.
                                onPreview(photo.toString())
                            }
                        }
                    )
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.7777778f)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )
        }
    }

}

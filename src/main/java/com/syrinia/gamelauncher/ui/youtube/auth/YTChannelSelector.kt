/*
 * Shows a panel with rounded top corners that lists YouTube channels, lets the user pick exactly
 * one, and reports the choice or a cancel through callbacks. The selection lives only in local
 * Compose state, so nothing leaves this panel until Confirm is pressed. Every row reads that state
 * and compares channel ids to decide whether its radio button is checked. The Confirm button is
 * disabled and dimmed while nothing is selected. Each row's avatar is loaded asynchronously with
 * Coil, and a default drawable is drawn until the image loads or if it fails.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList

/**
 * onSelect fires only from Confirm and only with a chosen channel, and onCancel fires only from
 * the Cancel text. The selection is not hoisted, so it resets to none whenever this composable
 * leaves and re-enters composition.
 */
@Composable
internal fun YTChannelSelector(
    channels: ImmutableList<YTChannel>,
    onCancel: () -> Unit,
    onSelect: (YTChannel) -> Unit
){

    // Null means nothing is picked yet, and that value drives the Confirm button's enabled and
    // alpha checks below. Each pick replaces the state with a new wrapper, which triggers
    // recomposition of every row.
    val selectedChannelState = remember { mutableStateOf<SelectedChannel?>(null) }

    Surface(
        shape = RoundedCornerShape(16.dp,16.dp,0.dp,0.dp),
        color = deepBlack
    ){

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.select_channel),
                color = Color.White,
                style = OXOTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The list is capped at 160dp and scrolls beyond that. With 40dp rows, four channels
            // fit, and six channels (240dp) need scrolling.
            Column(
                modifier = Modifier
                    .heightIn(max = 160.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are matched to the selection by id and not by identity. If two channels
                // share an id, both show as selected once either one is tapped.
                channels.forEach { channel ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .selectable(
                                selected = channel.id == selectedChannelState.value?.channel?.id,
                                onClick = {
                                    selectedChannelState.value = SelectedChannel(
                                        channel = channel
                                    )
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // This sets the same state as the row's selectable handler, so tapping the
                        // radio itself or anywhere else on the row has the same effect.
                        RadioButton(
                            selected = channel.id == selectedChannelState.value?.channel?.id,
                            onClick = {
                                selectedChannelState.value = SelectedChannel(
                                    channel = channel
                                )
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = themePurple,
                                unselectedColor = Color.White
                            ),
                        )

                        // The row passes only the thumbnail URL, and loading and fallback are
                        // handled inside ChannelAvatar.
                        ChannelAvatar(url = channel.snippet.thumbnails.thumbnail.url)

                        Text(
                            text = channel.snippet.title,
                            color = Color.White,
                            style = OXOTheme.typography.body3.copy(fontSize = 14.sp),
                            modifier = Modifier.padding(start = 12.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The disabled colours are set to the same primary background that the enabled default
            // uses, so the only visible sign of the disabled state is the half alpha from
            // graphicsLayer. The let guard makes a click with no selection do nothing.
            Button(
                onClick = { selectedChannelState.value?.channel?.let { onSelect(it) } },
                enabled = selectedChannelState.value != null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .graphicsLayer {
                        // Dim the button until a channel is picked
                        alpha = if (selectedChannelState.value != null) 1f else 0.5f
                    },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    disabledBackgroundColor = MaterialTheme.colors.primary,
                    disabledContentColor = contentColorFor(MaterialTheme.colors.primary),
                )
            ) {
                // The label colour is fixed to deepBlack, so it does not follow the button's
                // enabled or disabled content colour.
                Text(
                    text = stringResource(id = R.string.string_confirm),
                    color = deepBlack,
                    style = OXOTheme.typography.cta
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Cancel is drawn as plain text rather than a button, centred under Confirm.
            Text(
                text = stringResource(id = R.string.string_cancel),
                color = Color.White,
                style = OXOTheme.typography.cta,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .then(
                        // Click without ripple indication
                        Modifier.composed {
                            // composed gives remember a composition context, so each use of this
                            // modifier keeps its own interaction source across recompositions.
                            // Passing a null indication removes the ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onCancel.invoke() }
                        }
                    )
            )
        }
    }
}

/**
 * Draws a 30dp circular avatar for one URL, showing the default avatar drawable while the image
 * loads or when loading fails.
 */
@Composable
private fun ChannelAvatar(url: String){

    val context = LocalContext.current
    // The painter is built only to produce this ImageRequest, which is then handed to AsyncImage
    // as its model. The request circle-crops the image and crossfades it in once it loads.
    val painter = rememberAsyncImagePainter(
       ImageRequest.Builder(LocalContext.current)
           .data(url)
           .transformations(CircleCropTransformation())
           .crossfade(true)
           .build(),
        imageLoader = Coil.imageLoader(context)
    )

    // Clipping to CircleShape also rounds the placeholder, error and fallback drawables, which the
    // request's circle-crop transformation does not touch. All three of those states show the same
    // default avatar.
    AsyncImage(
        model = painter.request,
        contentDescription = null,
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape),
        placeholder = painterResource(id = R.drawable.ic_default_avatar),
        error = painterResource(id = R.drawable.ic_default_avatar),
        fallback = painterResource(id = R.drawable.ic_default_avatar),
        contentScale = ContentScale.Crop
    )
}

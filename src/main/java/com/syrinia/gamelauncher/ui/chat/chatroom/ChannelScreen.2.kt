package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.onLongPressedCopyText
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.R

@Composable
fun ChatMessageContent(
    content: MessageContent?,
    cacheKey: String,
    highlighted: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The highlight color applies only to text bubbles. Images ignore it and always sit on
    // deepBlack.
    val background = if (highlighted) themePurple else deepGray
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (content) {
            is MessageContent.Text -> {
                // The background is applied before the padding so the bubble color fills the 12dp
                // padding too. Long-pressing copies only this raw text.
                Text(
                    text = content.content,
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .onLongPressedCopyText(content.content, stringResource(R.string.copied))
                        .padding(12.dp),
                    lineHeight = 1.6.em
                )
            }
            is MessageContent.Image -> {
                // sizeIn only caps the image at 192dp wide and 300dp tall, and ContentScale.Fit
                // keeps its aspect ratio within those caps.
                val imageSize = 192.dp
                val maxImageSize = 300.dp
                // The disk cache is keyed by the caller's cacheKey rather than by the path. The
                // clip comes before the background so the black fill also gets the rounded
                // corners. Clicking passes the image path to onSelect.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(content.path)
                        .diskCacheKey(cacheKey)
                        .crossfade(false)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(deepBlack)
                        .sizeIn(maxWidth = imageSize, maxHeight = maxImageSize)
                        .clickable(onClick = { onSelect(content.path) }),
                    placeholder = painterResource(R.drawable.ic_cat_deepgray),
                    error = painterResource(R.drawable.ic_image_error),
                    contentScale = ContentScale.Fit
                )
            }
            is MessageContent.Accepted -> {
                // This fixed notice has no long-press copy, unlike a plain text message.
                Text(
                    text = stringResource(R.string.chat_accepted_msg),
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .padding(12.dp)
                )
            }
            // A missing content is shown as an unknown message type
            null -> {
                Text(
                    text = stringResource(R.string.chat_unknown_msg_type),
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .padding(12.dp)
                )
            }
        }
    }
}

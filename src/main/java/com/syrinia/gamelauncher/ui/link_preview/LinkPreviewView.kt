/*
 * Renders a link preview in two layouts: a compact row of fixed height and a full-width card. Each
 * layout shows a looping Lottie spinner while loading, and otherwise a thumbnail with the title
 * and URL below or beside it. The state-taking entry points unpack LinkPreviewViewState's linkInfo
 * and isLoading and hand them to the LinkInfo-taking views. Both layouts share LinkThumbnail,
 * which loads the image with Coil, and LinkDetails, which shows the title and URL. Passing onClose
 * adds a close button, and in the compact layout it also changes the frame.
 */
package com.syrinia.gamelauncher.ui.link_preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.grey2
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.publish.component.CloseButton
import com.syrinia.gamelauncher.ui.youtube.list.YTIcon
import com.syrinia.gamelauncher.utils.forwardingPainter

/**
 * Thin wrapper over CompactLinkView that leaves onLinkClick at its no-op default, so tapping the
 * preview does nothing here.
 */
@Composable
fun CompactLinkPreviewView(
    state: LinkPreviewViewState,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null
) {
    CompactLinkView(state.linkInfo, modifier, state.isLoading, onClose = onClose)
}

@Composable
fun CompactLinkView(
    linkInfo: LinkInfo,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onLinkClick: (LinkInfo) -> Unit = {},
    onClose: (() -> Unit)? = null,
) {
    // The clip comes before clickable, so the click ripple is cut to the rounded corners. The two
    // conditional calls test opposite conditions, so a closable preview gets the lightBlue block
    // and a non-closable one gets the grey2 border block.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onLinkClick(linkInfo) }
            .conditional(onClose != null, { background(lightBlue) })
            .conditional(onClose == null, { border(1.dp, grey2, RoundedCornerShape(8.dp)) }),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the spinner replaces the whole row, including the close button. The
        // composition value stays null until the raw resource has loaded, and the spinner only
        // appears after that.
        if (isLoading) {
            LottieAnimation(
                composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(
                    R.raw.refresh
                )).value,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center)
            )

        } else {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Box stacks its children, so the YouTube icon is drawn centred over the
                // thumbnail. Ratio 1f inside an 80dp size gives an 80 by 80 square that matches
                // the row height.
                Box(contentAlignment = Alignment.Center){
                    LinkThumbnail(
                        linkInfo.imageUrl ?: "",
                        1f,
                        Modifier.size(80.dp)
                    )
                    if (linkInfo.isYTVideo()){
                        YTIcon(modifier = Modifier.size(30.dp))
                    }
                }
                // weight(1f) gives the text only the width left after the 80dp thumbnail and the
                // optional close button. Long titles therefore ellipsize and do not push the
                // button off the row.
                LinkDetails(
                    linkInfo = linkInfo,
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                )
                // The close button is pinned to the top of the row rather than centred like the
                // other children.
                onClose?.also { onClose ->
                    CloseButton(
                        modifier = Modifier
                            .padding(top = 10.dp, end = 10.dp)
                            .align(Alignment.Top),
                        onClick = onClose,
                    )
                }
            }
        }
    }
}

@Composable
fun LinkPreviewView(
    state: LinkPreviewViewState,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null
) {
    // Full-card wrapper; as in the compact wrapper, clicks on the link are ignored.
    LinkView(state.linkInfo, modifier, state.isLoading, onClose = onClose)
}

@Composable
fun LinkView(
    linkInfo: LinkInfo,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onLinkClick: (LinkInfo) -> Unit = {},
    onClose: (() -> Unit)? = null
) {
    // No height is set here, so the card is as tall as its content: the thumbnail's aspect ratio
    // plus the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onLinkClick(linkInfo) }
            .background(deepBlack),
        contentAlignment = Alignment.TopStart
    ) {

        if (isLoading) {
            // The aspect ratio of 1.3 reserves roughly card-sized space while loading. For
            // example, a 300dp-wide card holds about 231dp of height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3f),
                contentAlignment = Alignment.TopStart
            ) {
                LottieAnimation(
                    composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(
                        R.raw.refresh
                    )).value,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                )
            }

        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(contentAlignment = Alignment.Center){
                    // With the default ratio of 2f, the thumbnail is half as tall as it is wide.
                    // For example, a 360dp-wide card gets a 180dp-tall image.
                    LinkThumbnail(linkInfo.imageUrl ?: "",)
                    if (linkInfo.isYTVideo()){
                        YTIcon(modifier = Modifier.size(60.dp))
                    }
                }
                LinkDetails(
                    linkInfo = linkInfo,
                    Modifier
                        .padding(12.dp)
                )
            }
        }

        // This sits outside the loading branch, so the card shows its close button in both states,
        // unlike the compact row. It is drawn after the Column, so it overlays the thumbnail's
        // top-end corner.
        onClose?.also { onClose ->
            CloseButton(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.TopEnd),
                onClick = onClose,
            )
        }

    }
}

@Composable
fun LinkThumbnail(imageUrl: String, ratio: Float = 2f, modifier: Modifier = Modifier) {
    // The same painter serves both fallback (no data) and error (failed load): a deepGray-tinted
    // camera icon with a 20% black rectangle drawn in onDraw.
    val painterError = forwardingPainter(
        painter = painterResource(id = R.drawable.ic_camera_photo),
        colorFilter = ColorFilter.tint(deepGray),
        onDraw = {
            drawRect(color = Color.Black.copy(0.2f))
        }
    )

    // The caller's modifier is applied first. An earlier size such as 80dp therefore bounds
    // fillMaxWidth, and aspectRatio then derives the height from the resulting width.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        fallback = painterError,
        error = painterError,
        placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .background(Color.Black.copy(0.2f))
    )
}

@Composable
fun LinkDetails(linkInfo: LinkInfo, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is replaced by the og_access_failed string. The title may wrap to two lines
        // and the URL is held to one; both are cut with an ellipsis.
        Text(
            text = linkInfo.title ?: stringResource(R.string.og_access_failed),
            style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.SemiBold),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.height(8.dp))
        Text(
            linkInfo.url,
            style = OXOTheme.typography.body3,
            color = lightGrey,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/*
 * Draws a circular user avatar: Coil loads the image with a circle crop, and the default avatar
 * drawable stands in while loading, on error or for null data. A ring is drawn around the image.
 * The ring's colour depends on the VIP and official flags, but those rings appear only after a
 * successful load sets the remembered isLoaded state. A badge drawable for official or VIP users
 * is layered over the image inside the same box.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.resource.R

/**
 * The previews pass the same size constant, so only the flags differ between the three variants.
 */
@Preview
@Composable
fun PreviewUserAvatar() {
    OXOTheme {
        UserAvatar(
            userIcon = defaultUrl,
            size = ReelUiConstants.UserAvatarSizes.Medium20
        )
    }
}

@Preview
@Composable
fun PreviewPremiumUserAvatar() {
    OXOTheme {
        UserAvatar(
            userIcon = iconMaleUrl,
            isVip = true,
            size = ReelUiConstants.UserAvatarSizes.Medium20
        )
    }
}

@Preview
@Composable
fun PreviewOfficialUserAvatar() {
    OXOTheme {
        UserAvatar(
            userIcon = iconFemaleUrl,
            isOfficial = true,
            size = ReelUiConstants.UserAvatarSizes.Medium20
        )
    }
}

@Composable
fun UserAvatar(
    userIcon: Any?,
    size: Dp,
    isVip: Boolean = false,
    isOfficial: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    borderColor: Color = deepBlack
) {

    val context = LocalContext.current
    val imageLoadRequest = ImageRequest.Builder(context)
        .data(userIcon)
        .transformations(
            CircleCropTransformation()
        )
        .crossfade(true)
        .build()

    // updateState sets this to true on the first successful load, and nothing here sets it back,
    // so it stays true across recompositions even if userIcon later changes.
    val isLoaded = remember { mutableStateOf(false) }
    // One drawable serves as placeholder, error and fallback, so loading, a failed load and null
    // data all look the same.
    val placeholder = painterResource(R.drawable.ic_default_avatar)
    val errorLoad = painterResource(R.drawable.ic_default_avatar)
    val fallback = painterResource(R.drawable.ic_default_avatar)
    // Thinner ring below 40dp, thicker above it
    val borderWidth = when {
        size < 40.dp -> 1.dp
        // Only exactly 40dp gets 1.5dp; for example, 32dp gives 1dp and 48dp gives 2dp.
        size == 40.dp -> 1.5.dp
        else -> 2.dp
    }


    // Keyed on width and colour, so the lambda is rebuilt when size crosses a threshold or the
    // caller passes another borderColor.
    val borderModifier: Modifier.() -> Modifier = remember(borderWidth, borderColor) {
        { border(borderWidth, borderColor, CircleShape) }
    }

    val purpleBorderModifier: Modifier.() -> Modifier = remember(borderWidth) {
        { border(borderWidth, Color(0xFF8B5CF6), CircleShape) }
    }

    val premiumBorderModifier: Modifier.() -> Modifier = remember(borderWidth) {
        { border(borderWidth, Color(0xFFFFC107), CircleShape) }
    }

    // onClick is wrapped so a null value becomes a no-op, because combinedClickable needs a
    // non-null click handler.
    val onItemClickListener: Modifier.() -> Modifier =
        remember(onLongClick, onClick) {
            { combinedClickable(onLongClick = onLongClick, onClick = { onClick?.invoke() }) }
        }

    // Writing isLoaded triggers a recomposition, which replaces the default ring with the VIP or
    // official ring.
    val updateState: (AsyncImagePainter.State.Success) -> Unit = remember {
        { isLoaded.value = true }
    }

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Until the image loads, every avatar gets the default ring; after that, VIP or official
        // users get their coloured ring instead. With both flags set, both coloured rings are
        // applied. The click modifier comes after the clip, so touch feedback stays inside the
        // circle, and it is attached only when at least one handler is given.
        AsyncImage(
            model = imageLoadRequest,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .conditional((!isVip && !isOfficial) || !isLoaded.value, borderModifier)
                .conditional(isOfficial && isLoaded.value, purpleBorderModifier)
                .conditional(isVip && isLoaded.value, premiumBorderModifier)
                .clip(CircleShape)
                .conditional(onLongClick != null || onClick != null, onItemClickListener),
            placeholder = placeholder,
            error = errorLoad,
            fallback = fallback,
            onSuccess = updateState,
            contentScale = ContentScale.Crop
        )



        // Official is checked first, so with both flags set only the official badge shows, even
        // though both rings are drawn.
        val specialBadge = when {
            isOfficial -> R.drawable.ic_oxo_official
            isVip -> R.drawable.ic_oxo_vip
            else -> null
        }

        specialBadge?.let {
            // The badge fills the whole box, so the drawable's own artwork decides where the mark
            // sits over the circle.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
            )
        }
    }
}

/*
 * Shows an announcement in a full-width dialog and renders its image either as a looping Lottie
 * animation or as a Coil-loaded picture. AnnouncementDialog logs one view, then passes the screen
 * height, the announcement and both callbacks to AnnouncementDialogContent inside a rounded dark
 * surface. AnnouncementImage keeps a local flag for whether its media has loaded and feeds it to
 * an AnimatedVisibility that is visible while loading is not done. The preview keeps an open flag
 * in state, so dismissing removes the dialog.
 */
package com.syrinia.gamelauncher.ui.announcement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepBlack

@Composable
fun AnnouncementDialog(announcementInfo: AnnouncementInfo, onDismiss: () -> Unit = {}, onConfirm: () -> Unit = {}) {

    // Keyed on Unit, so the view is logged once when the dialog enters composition, not on each
    // recomposition, and a new announcementInfo passed to the same dialog logs nothing more.
    LaunchedEffect(Unit) {
        Analytics.logViewAnnouncement(announcementInfo.id)
    }

    // Screen height in dp from the current configuration; only its raw Float is passed on, so
    // 800.dp becomes 800f.
    val height = LocalConfiguration.current.screenHeightDp.dp

    // Turning off the platform default width lets the dialog take its width from its content
    // instead of the framework's standard dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        Surface(shape = RoundedCornerShape(8.dp), color = deepBlack) {
            AnnouncementDialogContent(height.value, announcementInfo, onConfirm, onDismiss)
        }
    }
}

@Preview
@Composable
fun PreviewAnnouncementDialog() {
    // Held in state so onDismiss can set it to false and drop the dialog on the next composition.
    val openDialog = remember {
        mutableStateOf(true)
    }
    val announcementInfo = remember {
        // Joins 301 copies of the phrase with List.toString, giving one long bracketed,
        // comma-separated text to show long content.
        mutableStateOf(
            AnnouncementInfo.fake("0").copy(contentText = (0..300).map { "long paragraph balabala " }.toString())
        )
    }
    OXOThemeWithBackground {
        if (openDialog.value) {
            AnnouncementDialog(
                announcementInfo.value,
                onDismiss = { openDialog.value = false },
                onConfirm = {}
            )
        }

    }
}

@Composable
fun AnnouncementImage(
    announcementInfo: AnnouncementInfo,
    modifier: Modifier = Modifier
) {
    // Starts false and turns true only when the Lottie composition completes or the Coil request
    // succeeds.
    val ready = remember {
        mutableStateOf(false)
    }
    // With no image path, nothing is drawn, not even the clipping box.
    if (announcementInfo.imgFilePath == null) return
    Box(modifier = modifier.clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.TopStart) {
        // Only an explicit true selects Lottie; false and null both fall through to Coil.
        if (announcementInfo.isLottieAnimation == true) {
            // composition.value stays null until the file has been parsed.
            val composition = rememberLottieComposition(spec = LottieCompositionSpec.File(announcementInfo.imgFilePath))
            val progress by animateLottieCompositionAsState(
                composition.value,
                iterations = LottieConstants.IterateForever
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress },
                modifier = modifier,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            // Re-runs when the parsed composition changes, so ready turns true once loading has
            // completed.
            LaunchedEffect(composition.value) {
                ready.value = composition.isComplete
            }
        } else {
            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(announcementInfo.imgFilePath)
                .crossfade(true)
                .build()
            // Every state change rewrites ready, so loading, empty and error states reset it to
            // false and only Success sets it to true.
            AsyncImage(
                model = request,
                onState = {
                    ready.value = it is AsyncImagePainter.State.Success
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = modifier,
            )
        }

        AnimatedVisibility(
            visible = ready.value.not(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
        }
    }
}

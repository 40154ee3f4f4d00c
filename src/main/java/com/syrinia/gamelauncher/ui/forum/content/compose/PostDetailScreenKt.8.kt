package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R

import java.io.File

// Screen code for post details: the screen shown when a post has been deleted,
// and the preview of a picked image with a close button.

@Composable
fun PostDeletedScreen(onBack: () -> Unit) {
    // The extra 60.dp bottom padding adds to the Scaffold insets, so the centred message sits
    // higher than the true centre.
    Scaffold(
        topBar = { CommonAppBar(onBack = onBack) },
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .padding(paddings),
            contentAlignment = Alignment.TopStart
        ) {
            // Align.Center overrides the Box's TopStart for this column only.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Crop trims the drawable to the 80 × 40 dp box.
                Image(
                    painter = painterResource(id = R.drawable.ic_common_error),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp, 40.dp),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = stringResource(id = R.string.post_deleted),
                    style = OXOTheme.typography.body2,
                    color = lightGrey,
                    lineHeight = 1.4.em,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // Uses the same onBack as the app bar, so both ways out behave alike.
                TextButton(
                    onClick = onBack,
                    content = { Text(stringResource(id = R.string.back)) },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = blue
                    ),
                )
            }
        }
    }
}

@Composable
fun ImageResultPreview(file: File, onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 22.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Read here because the offset lambda below converts dp to pixels with it.
            val density = LocalDensity.current
            // Crop fills the 100.dp square and, with BottomStart alignment, keeps the bottom-left
            // part of a picture that does not fit.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(file)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                alignment = Alignment.BottomStart,
                contentScale = ContentScale.Crop
            )
            // The 10.dp offset pushes the close badge right, past the Box edge, so it overhangs
            // the image corner; at density 2.0 that is 20 px. The lambda is remembered per
            // density, so it is rebuilt only when density changes. Background is drawn before
            // padding, so the circle fills the full 25.dp and the glyph gets 25 - 2 × 7.5 = 10.dp.
            // Indication is null, so a tap shows no ripple.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack
                    )
                    .offset(
                        remember<Density.() -> IntOffset>(density) {
                            { IntOffset(with(density) { 10.dp.toPx().toInt() }, 0) }
                        }
                    )
                    .size(25.dp)
                    .background(oxoBlack, CircleShape)
                    .padding(7.5.dp )
            )
        }
    }
}

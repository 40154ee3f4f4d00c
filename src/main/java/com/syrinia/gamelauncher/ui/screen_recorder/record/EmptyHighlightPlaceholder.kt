/*
 * Compose placeholders for empty highlight and recording lists. EmptyHighlightPlaceholder and
 * EmptyRecordingPlaceholder centre a grey icon over a "no content" label inside the caller's
 * modifier. EmptyRecordingCtaPlaceholder shows nothing until a Lottie composition has loaded, then
 * shows an illustrated prompt with a primary button and a tutorial link. Every click goes straight
 * to a callback the caller passes in, and no state is shared between the three. Each preview
 * renders one placeholder with default modifiers and no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

@Composable
fun EmptyHighlightPlaceholder(modifier: Modifier = Modifier) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // Only the height is fixed here, so the icon's width comes from the drawable's own aspect
      // ratio, unlike the fixed 40 by 40 size in EmptyRecordingPlaceholder.
      Icon(
        painter = painterResource(R.drawable.ic_film),
        contentDescription = null,
        modifier = Modifier.height(40.dp),
        tint = lightGrey,
      )
      Spacer(Modifier.height(12.dp))
      Text(
        text = stringResource(R.string.no_content_yet),
        color = lightGrey,
        style = OXOTheme.typography.body3,
      )
    }
  }
}

@Preview
@Composable
fun EmptyHighlightPlaceholderPreview() {
  EmptyHighlightPlaceholder()
}

/**
 * Needs both callbacks. onAction fires from the purple button and onCheckTutorial from the link
 * text below it, and neither is ever called before the content is visible.
 */
@Composable
fun EmptyRecordingCtaPlaceholder(
  modifier: Modifier = Modifier,
  onAction: () -> Unit,
  onCheckTutorial: () -> Unit,
) {
  val context = LocalContext.current

  // Held by remember, so it survives recomposition but resets to false if the composable leaves
  // composition and re-enters, which makes the load run again.
  var visible by remember { mutableStateOf(false) }

  // Show the placeholder only once the Lottie composition has been loaded
  LaunchedEffect(Unit) {
    // The effect is keyed on Unit, so it runs once per entry into composition and does not restart
    // on recomposition. visible only flips once this await call returns, and if it throws, visible
    // stays false.
    LottieCompositionFactory.fromRawRes(context, R.raw.recording_cat).await()
    visible = true
  }

  // The early return emits no layout at all, so the caller's modifier, including the 40dp top
  // padding, has no effect until loading finishes.
  if (!visible) return

  Column(
    modifier = modifier.padding(top = 40.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Box children draw in order, so the animation is painted over the 180dp background image,
    // which sits at the bottom centre of the full-width box.
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.Center,
    ) {
      Image(
        painter = painterResource(R.drawable.bg_recording_cat),
        contentDescription = null,
        modifier = Modifier
          .width(180.dp)
          .align(Alignment.BottomCenter),
        contentScale = ContentScale.FillWidth,
      )
      // rememberLottieComposition returns state whose value can be null until the composition is
      // parsed, and LottieAnimation draws nothing while it is null. With Int.MAX_VALUE iterations
      // the loop effectively never ends.
      LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.recording_cat)).value,
        iterations = Int.MAX_VALUE,
        contentScale = ContentScale.Inside,
      )
    }

    Spacer(Modifier.height(12.dp))

    Text(
      text = stringResource(R.string.empty_recording_with_ai_cut_hint),
      color = Color.White,
      textAlign = TextAlign.Center,
      lineHeight = 1.4.em,
      style = OXOTheme.typography.body2.copy(
        fontWeight = FontWeight.SemiBold,
      ),
    )
    Spacer(Modifier.height(16.dp))
    // RoundedCornerShape(50) is a percentage of the smaller side, so at 44dp height the corner
    // radius is 22dp, giving a pill shape.
    TextButton(
      onClick = onAction,
      modifier = Modifier.height(44.dp),
      shape = RoundedCornerShape(50),
      colors = ButtonDefaults.textButtonColors(
        backgroundColor = themePurple,
      ),
      contentPadding = PaddingValues(horizontal = 32.dp),
      content = {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
        }
      },
    )
    Spacer(Modifier.height(16.dp))
    // composed is required because remember can only be called in a composition, and the
    // interaction source must survive recomposition. A fresh source each time would lose any press
    // state in progress.
    Text(
      text = stringResource(R.string.check_tutorial),
      modifier = Modifier.then(
        Modifier.composed {
          // Clickable without ripple indication
          clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) { onCheckTutorial() }
        },
      ),
      color = lightBlue,
      textAlign = TextAlign.Center,
      lineHeight = 1.4.em,
      style = OXOTheme.typography.body2.copy(
        fontWeight = FontWeight.SemiBold,
      ),
    )
  }
}

@Preview
@Composable
fun EmptyRecordingCtaPlaceholderPreview() {
  EmptyRecordingCtaPlaceholder(
    onAction = {},
    onCheckTutorial = {},
  )
}

/**
 * onAction is optional. When it is null, only the icon and label are shown and the view has no
 * click target.
 */
@Composable
fun EmptyRecordingPlaceholder(
  modifier: Modifier = Modifier,
  onAction: (() -> Unit)? = null,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // size fixes both width and height to 40dp, so the drawable is scaled into a square box
      // whatever its own proportions.
      Icon(
        painter = painterResource(R.drawable.ic_screen_record),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = lightGrey,
      )
      Spacer(Modifier.height(12.dp))
      Text(
        text = stringResource(R.string.no_content_yet),
        color = lightGrey,
        style = OXOTheme.typography.body3,
      )
      // The extra spacer sits inside the same branch, so the gap below the label exists only when
      // the start-recording link is present.
      if (onAction != null) {
        Spacer(Modifier.height(12.dp))
        Text(
          text = stringResource(R.string.start_recording),
          modifier = Modifier.then(
            Modifier.composed {
              // Clickable without ripple indication
              clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
              ) { onAction() }
            },
          ),
          color = blue,
          style = OXOTheme.typography.cta,
        )
      }
    }
  }
}

@Preview
@Composable
fun EmptyRecordingPlaceholderPreview() {
  // Passes a non-null callback so the preview includes the optional start-recording link.
  EmptyRecordingPlaceholder(onAction = {})
}

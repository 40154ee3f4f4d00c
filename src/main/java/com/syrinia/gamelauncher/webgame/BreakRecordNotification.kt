/*
 * Shows a purple banner that slides in from the top with the player's highest score or reached
 * level, a looping trophy animation and a button that calls the publish callback.
 * BreakRecordNotification is the entry point. It picks a score or level layout from the board type
 * and a landscape or portrait layout from the current orientation, then wraps that layout in
 * AnimatedVisibility. A LaunchedEffect keyed on visible logs a view event, waits five seconds and
 * then calls onDismiss. The four layouts share the same text, button and trophy building blocks,
 * and the previews render each combination.
 */
package com.syrinia.gamelauncher.webgame

import android.content.res.Configuration
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.delay

/**
 * The banner only hides when the caller turns visible false, normally from inside onDismiss. If
 * onDismiss leaves visible unchanged, the banner stays on screen after the timer ends.
 */
@Composable
fun BreakRecordNotification(
	visible: Boolean,
	boardType: BoardType,
	playingStatus: WebGamePlayingStatus,
	gameId: String,
	onDismiss: () -> Unit,
	onPublishAchievementClick: () -> Unit) {

	// The click handler is remembered per gameId and onPublishAchievementClick, so a new callback
	// passed with the same gameId is picked up at once.
	val onPublishClick = remember(gameId, onPublishAchievementClick) {
		{ onPublishAchievementClick() }
	}

	// Each offset lambda receives the content's full height, so negating it places the banner
	// exactly one height above its slot. It therefore slides down on enter and back up on exit.
	androidx.compose.animation.AnimatedVisibility(visible = visible,
		enter = slideInVertically(initialOffsetY = { -it }),
		exit = slideOutVertically(targetOffsetY = { -it })) {
		// The orientation is read inside the animated content, so rotating the device recomposes
		// into the other layout while the banner is shown.
		val configuration = androidx.compose.ui.platform.LocalConfiguration.current
		// A board type other than Score or Level draws nothing. The LaunchedEffect below still
		// waits and calls onDismiss for it, but it logs no event.
		when (boardType) {
			BoardType.Score -> {
				// A missing highest score is shown as 0.
				val highestScore = playingStatus.highestScore ?: 0L
				// Any orientation value other than landscape or portrait, such as undefined, draws
				// an empty animated area.
				when (configuration.orientation) {
					Configuration.ORIENTATION_LANDSCAPE -> {
						LandscapeScoreRecord(
							highestScore = highestScore, onClick = onPublishClick
						)
					}
					Configuration.ORIENTATION_PORTRAIT -> {
						PortraitScoreRecord(
							highestScore = highestScore, onClick = onPublishClick
						)
					}
					else -> {}
				}
			}
			BoardType.Level -> {
				// A missing level is shown as 0.
				val level = playingStatus.level ?: 0
				when (configuration.orientation) {
					Configuration.ORIENTATION_PORTRAIT -> {
						PortraitLevelRecord(
							level = level, onClick = onPublishClick
						)
					}
					Configuration.ORIENTATION_LANDSCAPE -> {
						LandscapeLevelRecord(
							level = level, onClick = onPublishClick
						)
					}
					else -> {}
				}
			}
			else -> {}
		}
	}

	// Log the view, then dismiss automatically after five seconds
	LaunchedEffect(visible) {
		// When visible changes, the effect is cancelled and relaunched. Turning it false before
		// five seconds pass cancels the pending onDismiss. Turning it true again logs a second
		// view and starts a fresh timer.
		if (visible) {
			if (boardType == BoardType.Score) {
				Analytics.logViewTopHintOfPoint(gameId)
			} else if (boardType == BoardType.Level) {
				Analytics.logViewTopHintOfLevel(gameId)
			}
			// 5 * 1000 milliseconds gives a five-second wait.
			delay(5 * 1000)
			onDismiss()
		}
	}
}


/**
 * onDismiss flips the local state, so the banner slides out after five seconds in interactive
 * preview mode.
 */
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Composable
fun PreviewLandscapeBreakScoreRecordNotification() {
	// This initialises ThreeTenABP's time-zone data from the preview context before any content
	// renders.
	androidx.compose.ui.platform.LocalContext.current.let {
		com.jakewharton.threetenabp.AndroidThreeTen.init(it)
	}
	var visible by remember { mutableStateOf(true) }
	OXOThemeWithBackground {
		BreakRecordNotification(
			visible =visible ,
			boardType = BoardType.Score,
			playingStatus = WebGamePlayingStatus(
				highestScore = 100,
				boardType = BoardType.Score,
			),
			gameId = "123",
			onDismiss = { visible = false },
			onPublishAchievementClick = { },
		)
	}
}

@Preview()
@Composable
fun PreviewPortraitBreakScoreRecordNotification() {
	androidx.compose.ui.platform.LocalContext.current.let {
		com.jakewharton.threetenabp.AndroidThreeTen.init(it)
	}
	var visible by remember { mutableStateOf(true) }
	OXOThemeWithBackground {
		BreakRecordNotification(
			visible =visible ,
			boardType = BoardType.Score,
			playingStatus = WebGamePlayingStatus(
				highestScore = 100,
				boardType = BoardType.Score,
			),
			gameId = "123",
			onDismiss = { visible = false },
			onPublishAchievementClick = { },
		)
	}
}

@Preview
@Composable
fun PreviewPortraitBreakLevelRecordNotification() {
	androidx.compose.ui.platform.LocalContext.current.let {
		com.jakewharton.threetenabp.AndroidThreeTen.init(it)
	}
	// visible is fixed true and onDismiss does nothing, so this preview keeps the banner after the
	// timer.
	OXOThemeWithBackground {
		BreakRecordNotification(
			visible =true ,
			boardType = BoardType.Level,
			playingStatus = WebGamePlayingStatus(
				level = 5,
				boardType = BoardType.Level
			),
			gameId = "123",
			onDismiss = { },
			onPublishAchievementClick = { },
		)
	}
}


@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Composable
fun PreviewLandscapeBreakLevelRecordNotification() {
	androidx.compose.ui.platform.LocalContext.current.let {
		com.jakewharton.threetenabp.AndroidThreeTen.init(it)
	}
	OXOThemeWithBackground {
		BreakRecordNotification(
			visible =true ,
			boardType = BoardType.Level,
			playingStatus = WebGamePlayingStatus(
				level = 5,
				boardType = BoardType.Level
			),
			gameId = "123",
			onDismiss = { },
			onPublishAchievementClick = { },
		)
	}
}

/**
 * The text column and the button sit side by side in one row, with the button at the end.
 */
@Composable
private fun LandscapeScoreRecord(
	highestScore: Long,
	onClick: () -> Unit
) {
	// Modifier order matters here. The first 20dp padding is a margin outside the purple rounded
	// background, and the second padding sits inside it.
	Row(
		Modifier
			.padding(20.dp)
			.wrapContentHeight()
			.background(softPurple, RoundedCornerShape(8.dp))
			.padding(start = 6.dp, end = 20.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		// Bottom alignment overrides the row's centre alignment for the trophy, so it rests on the
		// banner's lower edge.
		TrophyAnimation(Modifier.align(Alignment.Bottom))
		Spacer(modifier = Modifier.width(22.dp))
		// weight(1f) gives the text column all leftover width, so the button keeps its natural
		// size at the row's end.
		Column(
			Modifier
				.weight(1f)
				.padding(vertical = 12.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			ScoreValue(highestScore)
			Spacer(modifier = Modifier.height(16.dp))
			ScoreDescription()
		}
		Spacer(Modifier.width(12.dp))
		RecordButton(onClick)
	}
}

@Composable
private fun LandscapeLevelRecord(
	level: Int,
	onClick: () -> Unit
) {
	Row(
		Modifier
			.padding(20.dp)
			.wrapContentHeight()
			.background(softPurple, RoundedCornerShape(8.dp))
			.padding(start = 6.dp, end = 20.dp)
		,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		// Unlike the score layout, the trophy keeps the row's vertical centring here.
		TrophyAnimation()
		Spacer(modifier = Modifier.width(8.dp))
		// The description takes the leftover width between the trophy and the button.
		BreakLevelDescription(level, Modifier.weight(1f).padding(vertical = 12.dp))
		Spacer(Modifier.width(16.dp))
		RecordButton(onClick)
	}
}

@Composable
fun PortraitScoreRecord(highestScore: Long, onClick: () -> Unit) {
	// The inner padding has no bottom value, so the trophy row sits directly on the banner's
	// bottom edge.
	Column(
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.Start,
		modifier = Modifier
			.padding(20.dp)
			.wrapContentHeight()
			.background(softPurple, RoundedCornerShape(8.dp))
			.padding(start = 16.dp, top = 16.dp, end = 16.dp)
	) {
		ScoreValue(highestScore)
		ScoreDescription()
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			TrophyAnimation()
			Spacer(Modifier.width(20.dp))
			// fillMaxWidth stretches the button across the width that remains after the trophy and
			// the 20dp spacer.
			RecordButton(onClick, Modifier.fillMaxWidth())
		}
	}
}

@Composable
private fun ScoreValue(highestScore: Long) {
	// The label and the numeric value sit on one line with a 12dp gap.
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(12.dp)
	) {
		Text(
			text = stringResource(R.string.score),
			color = themePurple,
			style = OXOTheme.typography.body3.copy(
				fontWeight = FontWeight.SemiBold
			)
		)
		// The value is shown with Long.toString, with no grouping separators.
		Text(
			text = highestScore.toString(),
			color = themePurple,
			style = OXOTheme.typography.body2.copy(
				fontSize = 16.sp, fontWeight = FontWeight.SemiBold
			)
		)
	}
}

@Composable
private fun ScoreDescription() {
	Text(
		text = stringResource(R.string.break_score_record_notification_description),
		color = themePurple,
		style = OXOTheme.typography.body2.copy(
			fontWeight = FontWeight.SemiBold
		), lineHeight = 1.4.em
	)
}

@Composable
private fun BreakLevelDescription(level: Int, modifier: Modifier = Modifier) {
	// The level is passed as the format argument of the string resource.
	Text(
		text = stringResource(
			R.string.break_level_record_notification_description,
			level
		), modifier = modifier, color = themePurple,
		style = OXOTheme.typography.body2.copy(
			fontWeight = FontWeight.SemiBold
		), lineHeight = 1.5.em
	)
}

@Composable
fun PortraitLevelRecord(level: Int, onClick: () -> Unit) {
	Column(
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.Start,
		modifier = Modifier
			.padding(20.dp)
			.wrapContentHeight()
			.background(softPurple, RoundedCornerShape(8.dp))
			.padding(start = 16.dp, top = 16.dp, end = 16.dp)
	) {
		// The portrait level layout has no separate value row; the level appears only inside the
		// description text.
		BreakLevelDescription(level)
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			TrophyAnimation()
			Spacer(Modifier.width(20.dp))
			RecordButton(onClick, Modifier.fillMaxWidth())
		}
	}
}

@Composable
private fun RecordButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	contentPadding: PaddingValues = PaddingValues(horizontal = 17.dp, vertical = 11.dp)
) {
	// RoundedCornerShape(50) means 50 percent of the size, which gives the button fully rounded
	// ends.
	Button(
		onClick = onClick, modifier = modifier,
		shape = RoundedCornerShape(50),
		contentPadding = contentPadding
	) {
		Text(
			text = stringResource(R.string.publish_to_social_media),
			color = themePurple,
			style = OXOTheme.typography.body2.copy(
				fontWeight = FontWeight.SemiBold
			)
		)
	}
}

@Composable
private fun TrophyAnimation(modifier: Modifier = Modifier) {
	// The composition loads asynchronously and is null until ready, so nothing is drawn in the
	// animation's place at first.
	val composition by rememberLottieComposition(
		LottieCompositionSpec.RawRes(R.raw.trophycat)
	)
	// Lottie treats Int.MAX_VALUE iterations as looping forever.
	LottieAnimation(
		composition,
		modifier = modifier,
		iterations = Int.MAX_VALUE
	)
}

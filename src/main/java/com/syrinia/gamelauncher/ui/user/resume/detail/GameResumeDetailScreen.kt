/*
 * Compose building blocks for a game resume detail screen: a header with the game icon, name and
 * in-game user id, an achievement photo card, a paginated staggered grid of reels, a two-tab row,
 * a 14-day play-time bar chart and two pill-shaped chips. Data and events come in through
 * parameters and callbacks. The composables hold no state of their own beyond remembered UI
 * objects such as interaction sources, grid and impression state, a gradient brush and chart
 * lists. GameResumeDetailContent places the header above ResumeDetailStats, and
 * RecentPlayHistorySection places a title above PlayTimeChart; the other pieces are used
 * independently.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import app.resume.detail.ReelsGridBuilder
import app.ui.callbacks4.StateCopyReducer
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.border
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.widget.BarChart
import com.syrinia.core.extension.formatCurrentZoneTimeWithoutYear
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

/**
 * Shows the header row; editable decides whether the user id line opens the editor via onEditClick
 * or offers a copy icon instead.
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
        // When gameInfo is null, the icon request gets null data and isOXOGame falls back to
        // false; the icon itself is clickable through onIconClick.
        GameIcon(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(model.gameInfo?.icon).crossfade(true).build(),
                imageLoader = Coil.imageLoader(LocalContext.current)
            ),
            {},
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(16.dp)).clickable(onClick = onIconClick),
            isOXOGame = model.gameInfo?.isOXOGame() ?: false,
            roundCornerRadius = 16.dp,
            18.sp,
            24.dp,
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column (
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null game name renders as an empty string, and long names wrap to two lines before
            // ellipsizing.
            Text(
                text = model.gameInfo?.name ?: "",
                color = Color.White,
                lineHeight = 1.4.em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = OXOTheme.typography.h3,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // orEmpty turns a null id into an empty string, so every check below only has to test
            // isEmpty.
            val gameUserId = model.gameResume.gameUserId.orEmpty()

            if (editable) {
                // The whole row is the edit target and uses a null indication, so tapping shows no
                // ripple.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onEditClick,
                    )
                ) {
                    // With no id yet, a prompt in secondaryBlue replaces the formatted id, and no
                    // edit icon follows it.
                    if (gameUserId.isEmpty()) {
                        Text(
                            text = stringResource(R.string.click_to_edit_game_id),
                            color = secondaryBlue,
                            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                        )
                    } else {
                        // weight(1f, fill = false) lets a long id shrink and ellipsize while still
                        // leaving room for the 16dp edit icon on its right.
                        Text(
                            modifier = Modifier.weight(1f, fill = false),
                            text = stringResource(R.string.game_user_id_format, gameUserId),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }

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
                    // For read-only viewing an empty id is shown as "-" in lightGrey rather than
                    // hidden, so the line keeps its place.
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

                    // This spacer is added even when no copy icon follows it.
                    Spacer(modifier = Modifier.width(4.dp))

                    // The copy icon appears only for a non-empty id; GameInfoCopyIdClick is given
                    // the model, context and id, and its result is used as the click handler.
                    if (gameUserId.isNotEmpty()) {
                        val context = LocalContext.current
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = GameInfoCopyIdClick(model, context, gameUserId),
                            ),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the achievement section: a title row, then either a placeholder box or the photo;
 * selected switches on both the Edit link and the edit-specific empty text.
 */
@Composable
internal fun GameResumeAchievement(
    photo: Any?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit = {},
    onPreview: (url: String) -> Unit,
) {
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
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.game_resume_achievement),
                color = Color.White,
                style = OXOTheme.typography.h4,
            )

            // The Edit link is shown only while selected is true.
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
        // A null photo gets a dark 16:9 placeholder with a camera icon instead of an image
        // request.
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
                    // The empty message differs by mode, inviting the user to add an image only
                    // when selected.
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
            // photo is typed Any?, so whatever Coil accepts as data can be passed; crossfade
            // animates the change from placeholder to image.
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
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The preview callback receives photo.toString(), so a non-String
                                // photo reaches it in its toString form.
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

/**
 * Stacks the header and the stats for one resume; enabled becomes the header's editable flag, and
 * onSaveClick is handed on as the header's icon click handler.
 */
@Composable
fun GameResumeDetailContent(
    modifier: Modifier = Modifier,
    model: GameResumeUiModel,
    enabled: Boolean,
    onClickEditGameId: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GameInfoWithGameUserId(model, enabled, onClickEditGameId, onSaveClick)
        Spacer(Modifier.height(24.dp))
        // ResumeDetailStats is given only the raw GameResume from the model.
        ResumeDetailStats(resume = model.gameResume)

    }

}

/**
 * Chooses between loading, error, empty and content states for a paged reel list, with the load
 * state taking precedence over the list contents.
 */
@Composable
internal fun GameResumeReelsGrid(
    modifier: Modifier = Modifier,
    state: Paginator.PagingState.LoadState?,
    list: ImmutableList<SimpleReelModel>,
    hasMore: Boolean,
    onItemClick: (SimpleReelModel) -> Unit = {},
    onHideClick: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefreshClick: () -> Unit = {}
) {


    when {
        // A null state is treated like a refresh, so the loading animation shows before the first
        // load state arrives.
        state == null || state.isRefreshing -> {
            PostLoadingAnimation(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp))
        }

        // The error check runs only when the state is not refreshing, so a retry in progress shows
        // the loading animation rather than the error screen.
        state.isErrorState -> {
            ErrorStatusScreen(Modifier, 0.1f, onRefresh = onRetry)
        }


        else -> if (list.isEmpty()) {
            // hasMore is passed as the placeholder's visible flag, and onRefreshClick is forwarded
            // to it.
            EmptyGameResumeReelsPlaceholder(visible = hasMore, onRefreshClick)
        } else {
            val gridState = rememberLazyStaggeredGridState()
            // OnApproachingEnd is given a threshold of 2 so onLoadMore is requested before the
            // user reaches the final items.
            gridState.OnApproachingEnd(threshold = 2, callback = onLoadMore)
            // Inside this branch, state and list name the impression state and the built grid
            // content, not the parameters.
            val state = rememberDefaultImpressionState()

            // The builder is recreated whenever the reels, impression state, hasMore flag or any
            // callback changes, so callers passing new lambda instances on each recomposition
            // cause a rebuild every time.
            val list = remember(list, state, hasMore, onItemClick, onHideClick, onReportClick) {
                ReelsGridBuilder(
                    reels = list,
                    impressionState = state,
                    hasMore = hasMore,
                    onItemClick = onItemClick,
                    onHideClick = onHideClick,
                    onReportClick = onReportClick
                )

            }
            // Adaptive(140.dp) fits as many columns of at least 140dp as the width allows; on a
            // 360dp screen, 16dp padding on each side leaves 328dp, which gives two columns once
            // the 8dp gap is counted.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(140.dp),
                modifier = modifier
                    .background(oxoBlack)
                    .fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = list
            )
        }
    }
}


/**
 * Builds the About and Amazing Moment tabs and hands them to CommonTabRow along with pagerState.
 */
@Composable
internal fun GameResumeTabRow(pagerState: PagerState) {
    // The tab list is remembered with no keys, so it is built once for the lifetime of this
    // composition.
    val tabs = remember { persistentListOf(TabProps(R.string.string_about), TabProps(R.string.amazing_moment)) }

    // The gradient runs from transparent at the top to oxoBlack at the bottom.
    val brush = remember { Brush.verticalGradient(0f to Color.Transparent, 1f to oxoBlack) }
    // The brush and the value 6 go to StateCopyReducer once, and the result is invoked with the
    // draw scope each time the tab row draws.
    val drawContent = remember { StateCopyReducer(brush, 6) }

    CommonTabRow(tabs, pagerState, Modifier.drawWithContent { drawContent.invoke(this) }, backgroundColor = Color.Transparent)
}

// Composables for the game resume detail screen:
// the play-time bar chart, the recent play history section, a tag chip and a label chip.
@Composable
fun PlayTimeChart(
  resume: GameResume
) {
  // Up to 14 play-time values padded with zeros, capped at 24 hours and scaled to a percentage of a day.
  val chartValues = remember(resume) {
    // Worked example: playTimeChart [30, 12] is padded with twelve zeros, then 30 is capped to 24
    // and becomes 100, and 12 becomes 50.
    resume.playTimeChart.take(14).toMutableList().run {
      // Padding keeps the bar count at 14 even when the resume has fewer entries, so values line
      // up with the 14 date labels.
      while (size < 14) add(0f)
      this
    }.map { it.toFloat().coerceAtMost(24f) }
      .map { it * 100f / 24 }
      .toImmutableList()
  }
  // Dates of the last 14 days, oldest first.
  val chartLabels = remember {
    (13 downTo 0).map {
      // The labels are remembered without keys, so they keep the dates from the first composition
      // even if the day changes while the chart stays on screen.
      val date = ZonedDateTime.now().minusDays(it.toLong())
      // Each label is the date formatted without its year through
      // formatCurrentZoneTimeWithoutYear.
      date.formatCurrentZoneTimeWithoutYear(true, true)
    }.toImmutableList()
  }
  // The axis labels run from 24 down to 0, the same range the values are capped to before scaling.
  val leftLabels = remember {
    persistentListOf("24", "18", "12", "6", "0")
  }
  Box(contentAlignment = Alignment.TopStart) {
    BarChart(
      chartValues,
      chartLabels,
      leftLabels
    )
  }
}

/**
 * Places a title and, 12dp below it, the play-time chart for the same resume.
 */
@Composable
fun RecentPlayHistorySection(
  resume: GameResume,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.game_resume_recent_play_history),
      color = Color.White,
      style = OXOTheme.typography.h4,
    )
    Spacer(modifier = Modifier.height(12.dp))
    PlayTimeChart(resume = resume)
  }
}

@Composable
fun AddTagChip(
  text: String,
  modifier: Modifier = Modifier
) {
  // RoundedCornerShape(50) rounds each corner by half the chip's height, giving pill ends; the
  // padding comes after the border, so it falls inside the outline.
  Row(
    modifier = modifier.border(
      width = 1.dp,
      color = lightGrey,
      shape = RoundedCornerShape(50)
    ).padding(14.dp, 6.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // The add icon and the text share lightGrey so the chip reads as a single muted control.
    Icon(
      painter = painterResource(id = R.drawable.ic_add),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = lightGrey
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
      text = text,
      style = OXOTheme.typography.body2.copy(
        color = lightGrey
      )
    )
  }
}

/**
 * Shows a resume label as a white-outlined pill with its text centered.
 */
@Composable
fun GameResumeLabelChip(
  label: GameResumeLabel,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier.border(
      width = 1.dp,
      color = Color.White,
      shape = RoundedCornerShape(50)
    ).padding(16.dp, 6.dp),
    contentAlignment = Alignment.Center
  ) {
    // The label's text comes from label.localize, which is called with the current Context.
    Text(
      text = label.localize(LocalContext.current),
      textAlign = TextAlign.Center,
      style = OXOTheme.typography.body2.copy(
        color = Color.White
      )
    )
  }
}

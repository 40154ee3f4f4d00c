/*
 * Renders the body of a bottom sheet for picking a video's related game category: a fixed title
 * and subtitle, a scrollable list with one row per category, and a close icon in the top corner.
 * Rows for Game categories show an icon loaded from a URL and the game name. Every other category
 * gets a placeholder tile with an "unspecified" label and hint. Tapping a row reports the category
 * and then calls onDismissed, so the host hides the sheet in one callback. The selection is passed
 * in rather than held here, and the preview shows hosting inside a BottomSheetDialog driven by a
 * state flag.
 */
package com.syrinia.gamelauncher.ui.user.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeCategories
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * When category is null, no row compares equal to it, so no check mark is drawn.
 */
@Composable
fun GameCategoryBottomSheet(
    categories: ImmutableList<VideoCategory>,
    category: VideoCategory? = null,
    onDismissed: () -> Unit,
    onCategorySelected: (VideoCategory) -> Unit,
) {
    // Hands scroll deltas to the View-based parent, so scrolling the list and dragging the hosting
    // sheet can coordinate instead of competing for the gesture.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = deepBlack
    ) {
        // A Box lets the close icon overlay the column's top-end corner, and the 20dp padding
        // insets both of them equally.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.add_related_game_category),
                    style = OXOTheme.typography.h3,
                    color = Color.White,
                )

                Spacer(Modifier.height(24.dp))

                Text(
                    stringResource(R.string.games_you_have),
                    style = OXOTheme.typography.body3,
                    color = lightGrey,
                )

                Spacer(Modifier.height(12.dp))

                // Only this inner column scrolls, so the two headings stay fixed while the rows
                // move beneath them with 8dp gaps.
                Column(
                    modifier = Modifier
                        .nestedScroll(nestedScrollInterop)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    categories.forEach {
                        // Selection is decided with == against the passed-in category, so it
                        // follows VideoCategory's equals rather than object identity.
                        CategoryItem(
                            it,
                            category == it,
                            onCategorySelected,
                            onDismissed,
                        )
                    }
                }
            }

            // Drawn after the Column, so it sits on top; its clickable area is just the 14dp icon
            // itself.
            Image(
                painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    // Close without a ripple
                    .then(
                        Modifier.composed {
                            // composed lets remember run inside the modifier chain, keeping one
                            // interaction source per element across recompositions.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onDismissed()
                            }
                        }
                    ),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}

@Preview
@Composable
fun PreviewGameCategoryBottomSheet() {
    // Four fake entries plus Unclassified, so the preview renders both the game-row and
    // placeholder-row branches.
    val categories = (fakeCategories(4) + VideoCategory.Unclassified).toPersistentList()

    // Starts false, so the sheet appears only after the button is tapped; both the dialog's
    // dismiss request and the close icon reset it.
    val bottomSheetVisibility = remember { mutableStateOf(false) }

    OXOTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            Button(
                { bottomSheetVisibility.value = true },
                content = { Text("Show Bottom Sheet") },
            )

            if (bottomSheetVisibility.value) {
                BottomSheetDialog(
                    onDismissRequest = { bottomSheetVisibility.value = false },
                ) {
                    // No category argument, so the preview shows the list with nothing checked.
                    GameCategoryBottomSheet(
                        categories,
                        onDismissed = { bottomSheetVisibility.value = false },
                        onCategorySelected = {},
                    )
                }
            }
        }
    }
}

/**
 * One 44dp row that is tappable across its full width, with a check icon at the end when
 * isSelected is true.
 */
@Composable
fun CategoryItem(
    category: VideoCategory,
    isSelected: Boolean,
    onCategorySelected: (VideoCategory) -> Unit,
    onDismissed: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable {
                // Selection is reported before dismissal, so the caller receives the choice before
                // it hides the sheet.
                onCategorySelected(category)
                onDismissed()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any category that is not a Game, Unclassified included, falls to the else branch.
        when (category) {
            is VideoCategory.Game -> {
                GameIconImage(
                    category.iconUrl,
                    category.gameType
                )

                // weight(1f) takes the leftover width, so a long name ellipsizes on one line
                // instead of pushing the check icon out of the row.
                Text(
                    category.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = OXOTheme.typography.body3.copy(
                        fontSize = 14.sp
                    ),
                    color = Color.White,
                )
            }

            else -> {
                GameIconPlaceholderSection()

                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.unspecified_category),
                        modifier = Modifier.padding(start = 12.dp),
                        style = OXOTheme.typography.body3.copy(
                            fontSize = 14.sp
                        ),
                        color = Color.White
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        stringResource(R.string.unspecified_category_hint),
                        modifier = Modifier.padding(start = 12.dp),
                        style = OXOTheme.typography.body3,
                        color = lightGrey
                    )
                }
            }
        }
        // This gap is added even when the check icon is absent, so the text width is the same on
        // selected and unselected rows.
        Spacer(Modifier.width(12.dp))

        if (isSelected) {
            Icon(
                painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Builds a Coil request for url with crossfade, using the shared Coil image loader for this
 * context. The painter goes to GameIcon with an empty click lambda and a 40dp tile clipped to 10dp
 * corners. The flag passed is true only when type is GameType.WebGame, and the last two size
 * values are passed through unchanged.
 */
@Composable
fun GameIconImage(url: String, type: GameType) {
    val context = LocalContext.current

    GameIcon(
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .build(),
            imageLoader = coil.Coil.imageLoader(context)
        ),
        {},
        Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(10.dp)),
        type == GameType.WebGame,
        10.dp,
        8.sp,
    )
}

@Composable
fun GameIconPlaceholderSection() {
    // A 40dp deep-gray rounded tile that matches the size and clip of GameIconImage, so
    // placeholder rows line up with game rows; the 24dp modifier and heavyGray are handed to
    // GameIconPlaceholder.
    GameIconPlaceholder(
        Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(deepGray),
        Modifier.size(24.dp),
        heavyGray,
    )
}

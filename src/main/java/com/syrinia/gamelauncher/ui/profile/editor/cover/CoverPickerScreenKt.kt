/*
 * Builds the profile cover picker: a route that connects a Hilt view model to a stateless screen,
 * and the grid of tiles that screen shows. The route collects the model's state, and both the
 * gallery and clipper launchers report back through updateImageResult. An effect keyed on the
 * image result then sends a picked file to the clipper and leaves the screen once a clipped file
 * or network URL arrives. The screen shows a two-column grid, with an upload tile first, one tile
 * per cover URL and a default tile last, above a save button. Selecting a tile passes its URL, or
 * null for the default, to the model.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.toImmutableList
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import timber.log.Timber

@Composable
fun CoverPickerRoute(
    navigator: CoverPickerNavigator,
    model: CoverPickerViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        Analytics.logScreenView("edit_profile_background")
    }
    val state by model.state.collectAsStateWithLifecycle()
    // Both launchers feed the same model callback, so the gallery pick and the clipped file both
    // arrive through state.imageResult rather than being handled here.
    val launcher = rememberGalleryLauncher(model::updateImageResult)
    val clipper = rememberClipperLauncher(false, model::updateImageResult)

    // Runs when the route leaves composition. The effect below keys on state.imageResult, so
    // whatever the model still holds there when the route is composed again is the first thing it
    // reacts to.
    DisposableEffect(Unit) {
        onDispose {
            model.clearImageState()
        }
    }

    // Restarts each time the result changes, which turns the upload into a chain: the tile opens
    // the gallery, a FileSelected result opens the clipper on that file, and the clipper's
    // FileClipped result closes the screen. Any other result, null included, is only logged.
    LaunchedEffect(key1 = state.imageResult) {
        Timber.d("imageResult ${state.imageResult}")
        when (val imageResult = state.imageResult) {
            is ImageResult.FileSelected -> {
                // The clipper reports through updateImageResult again, so its output re-enters
                // this same effect under a new key.
                clipper.launch(
                    imageResult.file,
                    false,
                    4,
                    3,
                    model::updateImageResult,
                )
            }
            is ImageResult.FileClipped, is ImageResult.NetworkUrl -> {
                navigator.onNavigateUp()
            }
            else -> {
                Timber.d("imageResult $imageResult not handled")
            }
        }
    }

    CoverPickerScreen(
        state = state,
        onUpload = {
            launcher.launch()
        },
        onSelect = model::selectImage,
        onSave = model::save,
        onNavigateUp = navigator::onNavigateUp,
    )
}

@Preview
@Composable
fun PreviewCoverPicker() {
    // Nine entries give eleven tiles in the preview, laid out two per row: the upload tile, nine
    // covers and the default tile.
    val mockState = CoverPickerState(
        coverUrls = (0..8).map {
            ""
        }.toImmutableList(),
        isLoading = false,
    )

    OXOTheme {
        CoverPickerScreen(
            state = mockState,
            onSelect = {},
            onUpload = {},
            onSave = {}
        )
    }
}

@Composable
fun CoverPickerScreen(
    state: CoverPickerState,
    onUpload: () -> Unit,
    onSelect: (String?) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.pick_a_cover),
                onNavigationClick = onNavigateUp
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(horizontal = 18.dp),
        ) {
            // While loading, an empty weighted box takes the grid's place, so the save button
            // keeps its spot at the bottom instead of moving up.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                )
            } else {
                CoverGrid(state = state, onSelect = onSelect, onUpload = onUpload)
            }

            // The save button is shown in both the loading and loaded states, so onSave can be
            // called before the covers appear.
            TextButton(
                onClick = onSave,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple,
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                ApplyButtonLambda()
            }
        }
    }
}

@Composable
fun ColumnScope.CoverGrid(
    state: CoverPickerState,
    onSelect: (String?) -> Unit = {},
    onUpload: () -> Unit = {},
) {
    // Tiles flow two per row in this order: upload, then each cover URL, then the default. With
    // three URLs, row one holds upload and the first cover, row two holds the next two covers, and
    // row three holds the default tile alone.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, false) // limits the grid to the remaining height so the TextButton stays visible
        ,
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            UploadItemContent(onUpload)
        }

        // Items are addressed by index, so every index passed to BasicCoverItemContent is within
        // coverUrls.
        this.items(state.coverUrls.size) { index ->
            BasicCoverItemContent(state, index, onSelect)
        }

        item {
            DefaultCoverItemContent(state, onSelect)
        }
    }
}

@Composable
private fun LazyGridItemScope.UploadItemContent(onUpload: () -> Unit) {
    // Indication is null, so taps show no ripple. The click logs the upload event before asking
    // the caller to open the gallery.
    UploadBlock(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            Analytics.logClickUploadCover()
            onUpload()
        },
    )
}

@Composable
private fun LazyGridItemScope.BasicCoverItemContent(
    state: CoverPickerState,
    index: Int,
    onSelect: (String?) -> Unit,
) {
    val coverUrl = state.coverUrls[index]

    CoverBlock(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            Analytics.logClickBasicCover()
            // The tile's URL becomes the selection. The check below compares strings, so two equal
            // URLs in the list would both show as selected.
            onSelect(coverUrl)
        },
        url = coverUrl,
        selected = state.selectedCoverUrl == coverUrl,
    )
}

@Composable
private fun LazyGridItemScope.DefaultCoverItemContent(
    state: CoverPickerState,
    onSelect: (String?) -> Unit,
) {
    CoverBlock(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            Analytics.logClickBasicCover()
            // Null stands for the default cover: this tile is highlighted exactly when
            // selectedCoverUrl is null, so a state with no selected URL shows the default as
            // chosen.
            onSelect(null)
        },
        selected = state.selectedCoverUrl == null,
        isDefaultCover = true,
    )
}

@Composable
fun UploadBlock(
    modifier: Modifier = Modifier,
) {
    // Uses the same aspect ratio, corner radius and gray outline as CoverBlock, so the upload tile
    // lines up with the cover tiles in the grid.
    Box(
        modifier = modifier
            .aspectRatio(1.3628318f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .border(1.dp, deepGray, RoundedCornerShape(8.dp))
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tint is Unspecified, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_camera_photo),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.upload_cover),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
        }
    }
}

@Composable
fun CoverBlock(
    modifier: Modifier = Modifier,
    url: String? = null,
    selected: Boolean = false,
    imageColor: Color = oxoBlack,
    isDefaultCover: Boolean = false,
) {
    // Order matters here. The purple selection border comes before the clip, so it is drawn over
    // everything inside the tile, the image and gray outline included. The clip rounds the
    // background, the image and the 1dp outline.
    val boxModifier = modifier
        .aspectRatio(1.3628318f)
        .fillMaxWidth()
        .conditional(selected) {
            border(7.dp, themePurple, RoundedCornerShape(8.dp))
        }
        .clip(RoundedCornerShape(8.dp))
        .background(imageColor)
        .border(1.dp, deepGray, RoundedCornerShape(8.dp))
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The default tile loads no image, so it shows only the imageColor background and the
        // outline.
        if (!isDefaultCover) {
            // Placeholder and error use the same drawable, so a tile that is still loading looks
            // the same as one that failed.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .placeholder(R.drawable.ic_cat_deepgray)
                .error(R.drawable.ic_cat_deepgray)
                .build()
            // The image scales to the tile's width, and TopStart alignment on the box pins it to
            // the top-left corner.
            AsyncImage(
                modifier = Modifier
                    .aspectRatio(1.3628318f)
                    .fillMaxWidth(),
                model = imageRequest,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

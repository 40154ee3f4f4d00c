/*
 * Builds the profile-cover picker. The user can pick a preset cover from a two-column grid or
 * upload a photo from the gallery and crop it. CoverPickerRoute collects the view model's state
 * and routes user actions back into the model. It also reacts to changes in the image result and
 * submission state by cropping, navigating up or showing toasts. Covers that are locked and not
 * owned open a subscription bottom sheet instead of being selected. CoverPickerScreen and its
 * tiles render the state and do no work of their own.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.ui.subscription.entry.PremiumFeatureCard
import com.dokar.sheets.rememberBottomSheetState
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Connects CoverPickerViewModel to the stateless CoverPickerScreen and the subscription sheet;
 * billingDealer is passed on as a provider rather than called here.
 */
@Composable
fun CoverPickerRoute(
    navigator: CoverPickerNavigator,
    billingDealer: () -> BillingDealer,
    model: CoverPickerViewModel = hiltViewModel(),
) {

    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on recompositions.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("edit_profile_background")
    }
    val state by model.state.collectAsStateWithLifecycle()
    val clipper = rememberClipperLauncher(
        module = false,
    ) { imageResult ->
        model.updateImageResult(imageResult)
    }
    // Both launchers only hand their result to the model; the effect below reacts to the updated
    // state.imageResult, not to these callbacks.
    val gallery = rememberGalleryLauncher { imageResult ->
        model.updateImageResult(imageResult)
    }
    // Restarts whenever imageResult changes. A gallery pick (FileSelected) opens the clipper. A
    // clipped file or a network URL means a cover was chosen, so the screen closes. None and any
    // other value are only logged.
    LaunchedEffect(state.imageResult) {
        val imageResult = state.imageResult
        Timber.d("imageResult $imageResult")
        if (imageResult is ImageResult.FileSelected) {
            clipper.launch(
                imageResult.file,
                false,
                4,
                3,
            ) {
                // Resetting to None changes the effect key, so picking the same file again later
                // still restarts this effect and opens the clipper.
                model.updateImageResult(ImageResult.None)
            }
        } else if (imageResult is ImageResult.FileClipped) {
            navigator.onNavigateUp()
        } else if (imageResult is ImageResult.NetworkUrl) {
            navigator.onNavigateUp()
        } else {
            Timber.d("imageResult $imageResult not handled")
        }
    }
    // Clears the result when the route leaves composition, so a retained FileClipped or NetworkUrl
    // value cannot navigate up immediately when the screen is shown again.
    DisposableEffect(Unit) {
        onDispose {
            model.updateImageResult(ImageResult.None)
        }
    }
    // 底部支付详情页
    val sheetScope =  rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    val context = LocalContext.current
    // Submission state of the subscription purchase, observed separately from the cover state.
    val subscribeState by model.observeSubmitState().collectAsStateWithLifecycle()
    // SUCCESS and FAIL are acted on once and then reset through onPurchaseResultHandled, so the
    // next purchase with the same outcome changes the key and runs this effect again; other states
    // are ignored.
    LaunchedEffect(subscribeState) {
        when (subscribeState) {
            SubmissionState.SUCCESS -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                // collapse suspends, which is allowed here because it runs inside the effect's
                // coroutine.
                sheetState.collapse()

                /**
                 * 恢复初始状态
                 */
                model.onPurchaseResultHandled()
            }

            SubmissionState.FAIL -> {
                context.toast(R.string.subscribe_failed_hint)
                /**
                 * 恢复初始状态
                 */
                model.onPurchaseResultHandled()
            }

            else -> {
            }
        }
    }
    // Expanding the sheet suspends, so onPremiumTap launches it in sheetScope rather than calling
    // it from the click handler directly.
    CoverPickerScreen(
        state = state,
        onUpload = { gallery.launch() },
        onSelect = { model.selectImage(it) },
        onSave = { model.save() },
        onPremiumTap = { sheetScope.launch { sheetState.expand() } },
        onNavigateUp = navigator::onNavigateUp,
    )
    // The sheet is always composed; whether it is visible depends only on sheetState.
    SubscriptionEntrySheetScreen(
        sheetState = sheetState,
        isUserLoggedIn = state.isUserLoggedIn,
        subscribeState = subscribeState,
        currentPremiumFeature = PremiumFeatureCard.Cover,
        billingDealerProvider = billingDealer,
        onPurchase = {
            sheetScope.launch {
                model.purchase(it)
            }
        }
    )

}

/**
 * Stateless layout of the grid and the Save button. Save stays clickable even while loading.
 */
@Composable
fun CoverPickerScreen(
    state: CoverPickerState,
    onUpload: () -> Unit,
    onSelect: (String) -> Unit,
    onSave: () -> Unit,
    onPremiumTap: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            CommonAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                onNavigateUp = onNavigateUp,
                title = stringResource(R.string.pick_a_cover),
            )
        },
    ) {
        //页面容器
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            //顶部图标网格
            if (!state.isLoading) {
                // Here the grid takes weight(1f, false), so it can shrink to its content and the
                // button follows right after it.
                CoverGrid(
                    state = state,
                    onSelect = onSelect,
                    onUpload = onUpload,
                    onPremiumTap = onPremiumTap,
                )
            } else {
                //等待加载的填充
                Box(modifier = Modifier.weight(1f))
            }
            //完成按钮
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
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(R.string.save),
                    style = OXOTheme.typography.button,
                    color = Color.White,
                )
            }

        }


    }
}

@Composable
@Preview
fun PreviewCoverPicker() = OXOTheme {

}
/**
 * Needs the ColumnScope receiver so the grid can take a weight inside the screen's Column.
 */
@Composable
private fun ColumnScope.CoverGrid(
    state: CoverPickerState,
    onSelect: (String) -> Unit = {},
    onUpload: () -> Unit = {},
    onPremiumTap: () -> Unit = {},
) {
    val coverSpacedBy = Arrangement.spacedBy(12.dp)
    // Rebuilds the grid content lambda only when the state or one of the callbacks changes;
    // otherwise the same lambda is reused.
    val content: LazyGridScope.() -> Unit = remember(state, onSelect, onUpload, onPremiumTap) {
        {
            // The upload tile always takes the first cell, so cover i lands in slot i + 1. With
            // two columns, the first cover sits to the right of the upload tile.
            item {
                UploadBlock(modifier = Modifier.clickable(onClick = onUpload))
            }
            // A cover counts as locked only when isLocked is true and isOwned is false. A locked
            // cover that the user owns is shown normally and can be selected.
            items(state.covers) { cover ->
                CoverBlock(
                    url = cover.url,
                    isLocked = (cover.isLocked && !cover.isOwned),
                    isVip = cover.isVip,
                    modifier = Modifier.clickable {
                        // Tapping a locked cover opens the premium sheet and never reaches
                        // onSelect, so the model only ever receives URLs of covers that can be
                        // used.
                        if (cover.isLocked && !cover.isOwned) {
                            onPremiumTap()
                        } else {
                            onSelect(cover.url)
                        }
                    },
                )
            }
        }
    }

    // Fixed two columns with 12 dp gaps both ways. The non-filling weight lets the grid scroll
    // when the covers overflow while leaving room for the Save button.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, false),
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = coverSpacedBy,
        horizontalArrangement = coverSpacedBy,
        content = content,
    )
}

@Composable
fun BoxScope.TopEndVIPMark() {
    // Only the bottom-start corner is rounded, so the badge sits flush against the tile's top-end
    // corner, which the tile's own clip rounds.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .clip(RoundedCornerShape(bottomStart = 8.dp))
            .background(themePurple)
            .padding(horizontal = 6.dp)
            .padding(top = 2.dp, bottom = 4.dp),
    ) {
        Text(
            text = "VIP",
            color = yellow,
            style = OXOTheme.typography.body4.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

//上传按钮
@Composable
fun UploadBlock(
    modifier: Modifier = Modifier,
    isVip: Boolean = false,
) {
    // Uses the same aspect ratio, corners and border as CoverBlock, so the upload tile lines up
    // with the cover tiles in each grid row.
    Box(
        modifier = modifier
            .aspectRatio(1.3628318f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(secondLayerBlack)
            .border(1.dp, deepGray, RoundedCornerShape(8.dp)),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_camera_photo),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.upload_cover),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
        }
        // CoverGrid never passes isVip, so the upload tile there shows no badge.
        if (isVip) {
            TopEndVIPMark()
        }
    }
}

@Composable
fun CoverBlock(
    modifier: Modifier = Modifier,
    url: String? = null,
    isLocked: Boolean = false,
    backgroundColor: Color = oxoBlack,
    isVip: Boolean = false,
    hideImage: Boolean = false,
) {
    // A single shape instance is shared by the clip and the border, so both follow the same
    // rounded outline.
    val corner8dp = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .aspectRatio(1.3628318f)
            .fillMaxWidth()
            // dims locked covers
            .conditional(isLocked) {
                // Applied before the clip and background, so the whole tile, including any VIP
                // badge, is drawn at half opacity.
                alpha(0.5f)
            }
            .clip(corner8dp)
            .background(backgroundColor)
            .border(BorderStroke(1.dp, deepGray), corner8dp),
    ) {
        // With hideImage set, no image request is built and the tile shows only its background
        // colour, border and optional badge.
        if (!hideImage) {
            // The same drawable serves as the placeholder while loading and as the image when
            // loading fails.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .placeholder(R.drawable.ic_cat_deepgray)
                .error(R.drawable.ic_cat_deepgray)
                .build()

            // FillWidth scales the image to the tile's width. Any excess height is cut off by the
            // parent's rounded clip.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1.3628318f)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
        if (isVip) {
            TopEndVIPMark()
        }
    }
}

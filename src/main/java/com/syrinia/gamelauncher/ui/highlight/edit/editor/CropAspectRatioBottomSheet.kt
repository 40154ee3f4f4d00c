/*
 * Shows a bottom sheet in which the user picks a crop aspect ratio for highlight editing. The
 * sheet is composed only while visible, and it logs a screen view each time it enters composition.
 * Inside, a panel holds a pending selection that the horizontal ratio list updates on every tap.
 * The confirm button sends that selection up, and the sheet hides before the caller's callback
 * runs. Each ratio except ORIGINAL is drawn as an outlined rounded rectangle sized from its width
 * and height parts.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import kotlinx.coroutines.launch

/**
 * 裁切宽高比选择底部弹窗
 *
 * 参数：
 * - sheetState 弹窗状态
 * - currentCropRatio 当前选中的裁切宽高比
 * - onCropRatioSelected 选中回调
 */
@Composable
fun CropAspectRatioBottomSheet(
    sheetState: BottomSheetState,
    currentCropRatio: EditorConfig.CropRatio,
    onCropRatioSelected: (EditorConfig.CropRatio) -> Unit
) {
    // Returning early drops the sheet's content from composition. When the sheet becomes visible
    // again, the LaunchedEffect below runs again and the panel's remembered selection is rebuilt.
    if (!sheetState.visible) return

    // The Unit key means the screen view is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_edit_crop")
    }

    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        CropRatioPanel(
            currentCropRatio = currentCropRatio,
            onCropRatioSelected = { ratio ->
                coroutineScope.launch {
                    // hide() is awaited before the callback runs, so the caller receives the
                    // chosen ratio only after the sheet has finished hiding.
                    sheetState.hide()
                    onCropRatioSelected(ratio)
                }
            }
        )
    }
}

@Composable
fun CropRatioPanel(
    currentCropRatio: EditorConfig.CropRatio,
    onCropRatioSelected: (EditorConfig.CropRatio) -> Unit
) {
    // This is remembered without a key, so it is seeded from currentCropRatio only when the panel
    // enters composition. Later changes to the parameter do not reset it while the sheet stays
    // open.
    var selectedRatio by remember { mutableStateOf(currentCropRatio) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping an item only changes the local selection. Nothing reaches the caller until the
        // confirm button is pressed.
        CropAspectRatioList(
            selectedRatio = selectedRatio,
            onSelect = { selectedRatio = it },
            modifier = Modifier.padding(top = 94.dp, bottom = 24.dp)
        )

        val confirmButtonText = stringResource(R.string.string_confirm)
        OxoButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .height(56.dp),
            text = confirmButtonText,
            onClick = {
                onCropRatioSelected(selectedRatio)
            }
        )
    }
}

@Composable
fun CropAspectRatioList(
    selectedRatio: EditorConfig.CropRatio,
    onSelect: (EditorConfig.CropRatio) -> Unit,
    modifier: Modifier = Modifier
) {
    // Bottom alignment keeps the labels on one line even though the shapes above them have
    // different heights.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Items appear in the enum's declaration order, and every constant gets an entry.
        items(EditorConfig.CropRatio.values().toList()) { ratio ->
            val isSelected = selectedRatio == ratio
            val maxSize = 136.dp

            Column(
                // 无点击波纹的可点击项
                modifier = Modifier.composed {
                    // The composed modifier gives each item its own remembered interaction source.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onSelect(ratio) }
                    )
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (ratio) {
                    // ORIGINAL has no width and height parts to draw from, so it shows a fixed
                    // 60dp icon instead of a proportional shape.
                    EditorConfig.CropRatio.ORIGINAL -> {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_smartphone),
                            contentDescription = null,
                            modifier = Modifier.size(60.dp),
                            tint = if (isSelected) yellow else Color.White
                        )
                    }
                    else -> {
                        // maxSize is shared between width and height, so w + h always equals
                        // 136dp. For example, 16:9 gives a total of 25, so w = 136 * 16 / 25 =
                        // 87.04dp and h = 136 * 9 / 25 = 48.96dp; 1:1 gives a 68dp square.
                        val total = ratio.widthRatio + ratio.heightRatio
                        val w = maxSize * ratio.widthRatio / total
                        val h = maxSize * ratio.heightRatio / total

                        // The rectangle is drawn at the full canvas size with a 2dp stroke and 8dp
                        // corners. The stroke colour follows the selection, matching the label.
                        Canvas(
                            modifier = Modifier.size(w, h),
                            onDraw = {
                                drawRoundRect(
                                    color = if (isSelected) yellow else Color.White,
                                    size = Size(w.toPx(), h.toPx()),
                                    cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                                    style = Stroke(width = 2.dp.toPx())
                                )
                            }
                        )
                    }
                }

                // This spacing separates the shape from its label for both branches above.
                heightSpacer(12.dp)

                Text(
                    text = when (ratio) {
                        // ORIGINAL uses a fixed text label, while every other ratio is shown as
                        // its parts joined by a colon, such as "16:9".
                        EditorConfig.CropRatio.ORIGINAL -> "原始"
                        else -> "${ratio.widthRatio}:${ratio.heightRatio}"
                    },
                    style = OXOTheme.typography.body2,
                    color = if (isSelected) yellow else Color.White
                )
            }
        }
    }
}

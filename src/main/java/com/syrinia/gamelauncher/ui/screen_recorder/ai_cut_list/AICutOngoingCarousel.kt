/*
 * Shows a horizontally scrolling row of AI cut task cards. Each card shows a game icon, a name and
 * an update time, then one of three things: a failure notice, a percentage with a progress bar, or
 * a check button, depending on the model's isFailed and isDone flags. AICutOngoingCarousel hosts
 * the row and one bottom sheet shared by every card. Tapping a failed card stores that model and
 * opens the sheet, and the sheet's callback later sends the stored model to onDeleteFailItem.
 * Cards that have not failed carry an ActionMenu, and its delete entry raises a confirmation
 * dialog for that card; only confirming the dialog calls onDeleteOngoingItem.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.DeepGray
import com.syrinia.core.compose.theme.Green
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.Pink
import com.syrinia.core.compose.theme.SecondaryGray
import com.syrinia.core.compose.theme.ThemePurple
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.FailItemNoticeSheet
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Sends each card's events to the caller's handlers. The check handler gets the model's cutId
 * rather than the model. A done card's cutId must be non-null when its button is tapped, because
 * it is unwrapped with !!.
 */
@Composable
fun AICutOngoingCarousel(
    onCheckResult: (Long)-> Unit,
    onDeleteFailItem: (AICutOngoingModel)-> Unit,
    onDeleteOngoingItem: (AICutOngoingModel)-> Unit,
    items: ImmutableList<AICutOngoingModel>,
    modifier: Modifier = Modifier,
) {
    val bottomSheetState = rememberBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet is shared by all cards, so this state records which failed model it refers to. A
    // new failed tap overwrites it, and nothing clears it when the sheet closes.
    var selectedFailedItem by remember { mutableStateOf<AICutOngoingModel?>(null) }
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items) {
            // Each callback captures its own card's model. Check passes the cutId, a failure tap
            // selects the model and opens the sheet, and delete passes the model straight on,
            // because OngoingItem has already confirmed it.
            OngoingItem(
                model = it,
                onCheck= {onCheckResult(it.cutId!!)},
                onFailClick = {
                    selectedFailedItem = it
                    coroutineScope.launch {
                        // show() suspends, so it runs in the composition's coroutine scope. The
                        // selection is assigned before the launch, so the sheet's callback sees
                        // the model just tapped.
                        bottomSheetState.show()
                    }
                              },
                onDelete = {
                    onDeleteOngoingItem(it)
                })
        }
    }
    // There is one sheet after the row, not one per card. Its callback deletes the selected failed
    // model, or does nothing if no failed card has been tapped yet.
    FailItemNoticeSheet(bottomSheetState, {
        selectedFailedItem?.let { onDeleteFailItem(it) }
    })
}

/**
 * The preview covers each card state: one task in progress at 48, one failed, and one done. The
 * failed sample also sets isDone to true, yet it renders the failure notice, because OngoingItem
 * checks isFailed first.
 */
@Preview
@Composable
fun PreviewOngoingItem() {
    OXOTheme {
        val list = listOf(
            AICutOngoingModel(
                cutId = 33,
                entityId = 1, icon = "", filename = "",
            gameName = "Play ground",
            progress = 48,
            updateTime = "2026-11-12 20:22:33"),
            AICutOngoingModel(
                cutId = 34,
                entityId = 1, icon = "", filename = "",
                gameName = "Play ground",
                isFailed = true,
                isDone = true,
                progress = 48,
                updateTime = "2026-11-12 20:22:33"),
            AICutOngoingModel(
                cutId = 35,
                entityId = 1, icon = "", filename = "",
                gameName = "Play ground",
                isDone = true,
                updateTime = "2026-11-12 20:22:33"))
        AICutOngoingCarousel(
            onCheckResult = {},
            onDeleteFailItem = {},
            onDeleteOngoingItem = {},
            items = list.toImmutableList()
        )
    }
}


/**
 * A white menu icon that opens a dropdown with a single Delete entry. The pressed flag is the only
 * state driving expansion; it is set by tapping the icon and cleared by dismissal or by choosing
 * the entry.
 */
@Composable
fun ActionMenu(
    modifier: Modifier = Modifier,
    onDelete: ()-> Unit
) {
    var pressed by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    // A tap only opens the menu. Closing is left to onDismissRequest and the item
                    // click.
                    pressed = true
                }
                .size(16.dp),
            tint = Color.White
        )
        val density = LocalDensity.current
        // Measured menu width, used to shift the menu left by its own width
        var menuWidth by remember { mutableIntStateOf(0) }
        // This is recomputed only when the measured width changes. On the first frame the width is
        // 0, so the x offset is 0 until measurement triggers a recomposition. For example, a 300
        // px menu at density 2.5 becomes 120 dp, so the offset is -120 dp.
        val menuWidthDp = remember(menuWidth) { with(density) { menuWidth.toDp() } }
        OXODropdownMenu(
            expanded = pressed,
            onDismissRequest = { pressed = false },
            modifier = Modifier.onGloballyPositioned { menuWidth = it.size.width },
            offset = DpOffset(-menuWidthDp, 10.dp)
        ) {
            // pressed is cleared before onDelete runs, so the menu closes even when the caller
            // goes on to show a dialog.
            DropdownMenuItem(
                onClick = {
                    pressed = false
                    onDelete()
                }
            ) {
                Text(stringResource(R.string.delete), color = Color.White, style = OXOTheme.typography.p2)
            }
        }
    }
}


/**
 * A fixed 162×110 dp card with a 2 dp rounded border and 12 dp inner padding. isFailed is tested
 * before isDone, which gives three branches: failure notice, progress, or check button. Deleting
 * from the menu only raises a local confirmation flag; onDelete is called once the user confirms.
 */
@Composable
fun OngoingItem(
    model: AICutOngoingModel,
    modifier: Modifier = Modifier,
    onCheck: ()-> Unit,
    onFailClick: ()-> Unit,
    onDelete: ()-> Unit
) {
    var showDeleteConfirm by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .size(width = 162.dp, height = 110.dp)
            .border(2.dp,
            color = DeepGray, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GameIcon(
                    model.icon,
                    modifier = Modifier.size(40.dp),
                    iconSize = 24.dp
                )
                Spacer(Modifier.size(8.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        model.gameName,
                        color = Color.White,
                        maxLines = 1,
                        style = OXOTheme.typography.body3
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        model.updateTime,
                        maxLines = 1,
                        style = OXOTheme.typography.body4.copy(color = LightGrey)
                    )
                }
                // Failed cards get no menu. They can only be removed through onFailClick and the
                // carousel's sheet.
                if (!model.isFailed) {
                    ActionMenu(
                        modifier = Modifier.align(Alignment.Top),
                        onDelete = { showDeleteConfirm = true }
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            // Because this test comes first, a model that is both failed and done still shows the
            // failure row.
            if(model.isFailed) {
                // weight(1f) lets the row take the rest of the card's height, so the whole lower
                // area responds to taps.
                Row(
                    modifier = Modifier
                        // Clickable without ripple indication
                        .composed {
                            // The interaction source is remembered inside composed, which gives
                            // each use of the modifier its own instance across recompositions.
                            // Passing a null indication suppresses the ripple.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(interactionSource = interactionSource, indication = null) {
                                onFailClick()
                            }
                        }
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_error_2),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.size(8.dp))
                    Text(
                        text = stringResource(R.string.ai_cut_fail),
                        color = Pink,
                        style = OXOTheme.typography.p2
                    )
                }
            } else {
                if(!model.isDone) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The progress number is passed to the format resource as a string, e.g.
                        // 48 becomes "48". The text is green once progress is above 0 and grey at
                        // exactly 0.
                        Text(
                            stringResource(R.string.format_percentage, model.progress.toString()),
                            color = if(model.progress > 0) Green else LightGrey,
                            style = OXOTheme.typography.h3,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Progress is treated as a percentage and divided by 100f, so 48 becomes a
                        // bar fraction of 0.48. No clamping is done here.
                        LinearProgressIndicator(
                            progress = model.progress / 100f,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp),
                            color = Green,
                            backgroundColor = SecondaryGray,
                            strokeCap = StrokeCap.Round
                        )
                    }
                } else {
                    // This is the done and not-failed state. The pill-shaped purple button calls
                    // onCheck, which the carousel maps to the card's cutId.
                    TextButton(
                        onClick = onCheck,
                        modifier= Modifier
                            .padding(vertical = 2.dp)
                            .fillMaxWidth()
                            .height(42.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.textButtonColors(
                            backgroundColor = ThemePurple
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(stringResource(R.string.go_to_check), color = Color.White, style = OXOTheme.typography.p2)
                    }
                }
            }

        }
    }

    // The dialog is declared outside the card's Box and appears while the flag is true. The cancel
    // callback only lowers the flag.
    if(showDeleteConfirm) {
        ConfirmDialog(
            stringResource(R.string.delete),
            stringResource(R.string.confirm_delete_hint),
            stringResource(R.string.string_cancel),
            stringResource(R.string.delete),
            { showDeleteConfirm = false },
            {
                // The flag is cleared before onDelete runs, so the dialog closes whether or not
                // the caller removes this card from the list.
                showDeleteConfirm = false
                onDelete()
            }
        )
    }
}

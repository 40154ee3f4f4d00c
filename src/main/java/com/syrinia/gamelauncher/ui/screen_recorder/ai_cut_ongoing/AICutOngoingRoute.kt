package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun AICutOngoingRoute(
    navigator: AICutOngoingNavigator,
    model: AICutOngoingViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed in
    // the background.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // One-shot events from the view model's queue are handled here. A delete confirmation shows a
    // toast.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            is AICutOngoingEvent.OnDeleted -> context.toast(R.string.deleted)
        }
    }
    AICutOngoingStateContent(
        state,
        navigator::onNavigateUp,
        navigator::onCheckHighlightResult,
        model::deleteFailItem
    )
}

@Composable
fun AICutOngoingStateContent(
    state: AICutOngoingState,
    onNavigateUp: () -> Unit,
    onCheckResult: (AICutOngoingModel) -> Unit,
    onFailItemDelete: (AICutOngoingModel) -> Unit
) {

    // Keyed on Unit, so the screen view is logged once each time this content enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_state")
    }
    Scaffold(topBar = {
        CommonAppBar(
            title = stringResource(R.string.ai_cut_state), onNavigationClick = onNavigateUp
        )
    }) { innerPadding ->
        CutStateList(
            modifier = Modifier.padding(innerPadding),
            list = state.items,
            onCheckResult,
            onFailItemDelete
        )
    }

}

@Composable
fun CutStateItem(
    modifier: Modifier = Modifier,
    model: AICutOngoingModel,
    onCheckResult: (AICutOngoingModel) -> Unit,
    onFailItemDelete: (AICutOngoingModel) -> Unit
) {
    // One sheet state per row, remembered in the item's slot. The row click and
    // FailItemNoticeSheet share it, so a tap on a failed row opens that row's own sheet.
    val bottomSheetState = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(70.dp)
            // Failed items open the notice sheet when tapped
            .conditional(model.isFailed) {
                // Only failed rows are clickable. Done rows react through their button, and
                // in-progress rows take no taps.
                clickable {
                    // expand() is a suspend call, so it runs in the composition's coroutine scope.
                    // That scope is cancelled when this item leaves composition.
                    scope.launch { bottomSheetState.expand() }
                }

            }

            .padding(start = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 70dp, the same as the row height, so it fills the row vertically.
        GameIcon(
            iconUrl = model.icon,
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(16.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = model.gameName,
                style = OXOTheme.typography.p2,
                maxLines = 1,
                color = Color.White,
                overflow = TextOverflow.Ellipsis
            )
            // The filename may wrap to two lines, and its font size stays between 8 and 12 sp.
            AutoSizeText(
                text = model.filename,
                style = OXOTheme.typography.body3,
                maxLines = 2,
                fontSizeRange = FontSizeRange(min = 8.sp, max = 12.sp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = model.updateTime,
                style = OXOTheme.typography.body3,
                maxLines = 1,
                color = lightGrey,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The status cell has a fixed 100dp width, so the text column takes whatever width
        // remains.
        Box(modifier = Modifier
            .width(100.dp)
            .padding(horizontal = 10.dp), contentAlignment = Alignment.Center) {
            // The status cell shows exactly one of three states. isDone is tested first, so a
            // model flagged both done and failed shows the result button. Only rows that are
            // neither done nor failed show progress.
            if (model.isDone) {
                TextButton(
                    onClick = {
                        onCheckResult(model)
                    }, modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                    shape = RoundedCornerShape(percent = 50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple)
                ) {
                    Text(stringResource(R.string.go_to_check), color = Color.White, style = OXOTheme.typography.p2)
                }
            } else if (!model.isFailed) {
                Column(
                    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This treats progress as a whole percentage from 0 to 100. At exactly 0 the
                    // number is drawn grey to show nothing has started yet.
                    Text(
                        text = stringResource(R.string.format_percentage, model.progress.toString()),
                        style = OXOTheme.typography.h3,
                        maxLines = 1,
                        color = if (model.progress > 0) green else lightGrey,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The indicator expects a fraction from 0 to 1, while progress is a
                    // percentage. For example, 45 becomes 0.45.
                    LinearProgressIndicator(
                        progress = model.progress / 100f,
                        modifier = Modifier.fillMaxWidth(),
                        color = green,
                        backgroundColor = secondaryGray,
                        strokeCap = StrokeCap.Round
                    )
                }
            } else {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Icon(
                        painterResource(id = R.drawable.ic_error_2),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
                // The sheet is composed only in the failed branch, which matches the rows made
                // clickable above. onDelete hands the current model back up to the caller.
                FailItemNoticeSheet(state = bottomSheetState, onDeleteItem = {
                    onFailItemDelete(model)
                })

            }
        }
    }
}

@Composable
fun CutStateList(
    modifier: Modifier = Modifier,
    list: ImmutableList<AICutOngoingModel>,
    onCheckResult: (AICutOngoingModel) -> Unit,
    onFailItemDelete: (AICutOngoingModel) -> Unit
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        contentPadding = PaddingValues(vertical = 16.dp, horizontal = 0.dp)
    ) {
        // The items have no key, so remembered per-item state, such as each row's sheet state, is
        // tied to list position.
        items(list) { model ->
            CutStateItem(model = model, onCheckResult = onCheckResult, onFailItemDelete = onFailItemDelete)
        }
    }
}

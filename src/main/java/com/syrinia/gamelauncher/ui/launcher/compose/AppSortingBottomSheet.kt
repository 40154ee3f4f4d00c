/*
 * Shows a bottom sheet where the user picks how launcher apps are sorted, by name or by install
 * time. The caller owns the BottomSheetState, and the sheet logs an analytics event when it
 * becomes visible. Tapping an option reports the chosen AppSorting through onSortingSelected and
 * then calls onDismiss. The close icon calls only onDismiss. A preview renders the sheet inside
 * the app theme with a freshly remembered state.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.gamelauncher.R

import kotlin.Unit

@Composable
fun AppSortingBottomSheet(
    sheetState: BottomSheetState,
    onDismiss: () -> Unit = {},
    onSortingSelected: (AppSorting) -> Unit = {},
) {
    // The effect sits inside this branch, so it leaves composition whenever the sheet is hidden.
    // With the constant Unit key, it then runs once per showing, not on every recomposition while
    // the sheet stays visible.
    if (sheetState.visible) {
        LaunchedEffect(Unit) {
            Analytics.logViewLauncherSortingMenu()
        }
    }

    // With skipPeeked set, the sheet opens straight to its expanded state instead of stopping at a
    // partial height. The empty dragHandle lambda draws no handle, so the title row is the top of
    // the content.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(extendsIntoNavigationBar = false),
        shape = RoundedCornerShape(16.dp, 16.dp),
        backgroundColor = secondLayerBlack,
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The weight lets the title take all width left over after the spacer and icon. A
                // long title then wraps instead of pushing the close icon out of the row.
                val modifier = Modifier.weight(1f)
                Text(
                    modifier = modifier,
                    text = stringResource(R.string.app_sorting_title),
                    style = OXOTheme.typography.h3,
                    color = Color.White,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The icon has no ripple and no content description, and its 14dp size is also its
                // whole touch target.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White),
                    modifier = Modifier
                        .size(14.dp)
                        .noRippleClickable(onDismiss)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.app_sorting_hint),
                style = OXOTheme.typography.body3,
                color = lightGrey,
            )
            // Because clickable comes before padding in the chain, the 16dp vertical padding is
            // part of the tappable area. The selection is reported before onDismiss, so the caller
            // receives the choice before any dismiss handling runs.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onSortingSelected(AppSorting.ByName)
                        onDismiss()
                    }
                    .padding(
                        vertical = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the drawable's own colors untouched instead of tinting
                // it white like the text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sort_by_name),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    style = OXOTheme.typography.body2,
                    text = stringResource(id = R.string.sort_by_name),
                    color = Color.White,
                )
            }
            // This row mirrors the name row, except that it reports AppSorting.ByInstallTime. It
            // also keeps the same order of reporting the choice first and dismissing second.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onSortingSelected(AppSorting.ByInstallTime)
                        onDismiss()
                    }
                    .padding(
                        vertical = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sort_by_time),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    style = OXOTheme.typography.body2,
                    text = stringResource(id = R.string.sort_by_time),
                    color = Color.White,
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewSortingBottomSheet() {
    OXOThemeWithBackground {
        // Both callbacks keep their empty defaults, so taps in the preview do nothing.
        AppSortingBottomSheet(rememberBottomSheetState())
    }
}

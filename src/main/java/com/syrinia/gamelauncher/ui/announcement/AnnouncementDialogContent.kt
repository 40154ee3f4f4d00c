/*
 * Renders the body of an announcement dialog in a column capped at 80% of the screen height. The
 * upper part holds a square image, the title and the content text, and it scrolls. The
 * call-to-action button and the optional close text sit below it. The caller passes the screen
 * height and two callbacks. The button calls onConfirm, and the close text, shown only for
 * cancellable announcements, calls onClose.
 */
package com.syrinia.gamelauncher.ui.announcement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun AnnouncementDialogContent(
    screenHeight: Float,
    announcement: AnnouncementInfo,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // The screenHeight number is used directly as dp, so a value of 800 caps the column at 640.dp.
    // Padding comes after heightIn, so the 24dp padding counts inside that cap rather than adding
    // to it.
    Column(modifier = Modifier
        .fillMaxWidth(0.85f)
        .heightIn(
            min = 0.dp,
            max = (screenHeight * 0.8f).dp
        )
        .padding(24.dp)
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Scrollable body; the buttons below stay visible
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1F, false)
            .verticalScroll(rememberScrollState())) {
            // Passes a 1:1 aspect-ratio modifier, so the image asks for a square slot as wide as
            // the scrolling column.
            AnnouncementImage(
                announcement,
                modifier = Modifier.aspectRatio(1F)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Remembered so the title and the content share one LineHeightStyle instance across
            // recompositions. Center alignment with Trim.None splits the extra space from the
            // 1.4em line height evenly above and below each line, including the first and last
            // lines.
            val lineHeightStyle = remember {
                LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                )
            }

            // The lineHeight argument replaces the line height of the h4 style. For a 20sp font,
            // each line becomes 28sp tall.
            Text(
                text = announcement.title,
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.h4.copy(lineHeightStyle = lineHeightStyle),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = announcement.contentText,
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(lineHeightStyle = lineHeightStyle),
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        // RoundedCornerShape(50) means 50 percent corners, so on a 42dp-high button each corner
        // radius is 21dp and the ends are fully round. Zero content padding gives the label the
        // whole button area.
        TextButton(
            onClick = { onConfirm() },
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            contentPadding = PaddingValues(0.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
        ) {
            // The label is whatever CtaButtonContent's Content draws for this announcement, called
            // within that object's scope.
            with(CtaButtonContent(info = announcement)) { Content() }
        }
        // Without this flag the dialog offers no close control, and the confirm button is the only
        // way to act on it.
        if (announcement.cancellable) {
            Spacer(modifier = Modifier.height(18.dp))
            // noRippleClickable comes before padding, so the 6dp padding lies inside the clickable
            // area and enlarges the touch target.
            Text(
                text = stringResource(id = R.string.close),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(onClick = { onClose() })
                    .padding(6.dp),
                color = Color.White,
                style = OXOTheme.typography.h4
            )
        }
    }
}

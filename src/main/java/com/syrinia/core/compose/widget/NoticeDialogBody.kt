/*
 * Lays out a notice dialog's content as a white title, a message and a full-width OK button that
 * calls onConfirm. Width is 85 percent of the available space. Height is capped at 80 percent of
 * maxHeight, which is read as dp, so 800 becomes a 640dp cap.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.resource.R

internal class NoticeDialogBody(
    private val maxHeight: Float,
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // heightIn comes before padding, so the 20dp padding falls inside the height cap rather
        // than adding to it.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .heightIn(max = (maxHeight * 0.8f).dp)
                .padding(20.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, style = OXOTheme.typography.body1, color = Color.White)
            Spacer(modifier = Modifier.height(24.dp))
            // A 1.4em line height spaces out long messages. The message has no scrolling of its
            // own, so very long text is limited by the height cap.
            Text(message, lineHeight = 1.4.em, style = OXOTheme.typography.body2, color = Color.White)
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(50)),
                onClick = onConfirm
            ) {
                Text(stringResource(R.string.ok))
            }
        }
    }
}

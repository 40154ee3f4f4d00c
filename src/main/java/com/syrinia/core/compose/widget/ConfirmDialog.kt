/*
 * Shows a confirmation dialog on a dark rounded card: an optional title, a message and a row
 * holding two button slots. The string-based overload builds two pill-shaped buttons and hands
 * them to the slot-based overload, which hosts the card in a Dialog. A dismiss request, such as a
 * back press or a tap outside, runs the supplied callback.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import androidx.compose.foundation.layout.Spacer

@Composable
fun ConfirmDialog(
    title: String? = null,
    content: String,
    confirmText: String? = null,
    cancelText: String? = null,
    onCancel: () -> Unit = {},
    onPrimaryClick: () -> Unit
) {
    // The slots run in RowScope, so weight(1f) on both buttons gives them equal shares of the
    // row's width after the 12dp gap.
    ConfirmDialog(title = title, content = content, confirmContent = {
        confirmText?.let { text ->
            Button(
                modifier = Modifier.height(42.dp).weight(1f),
                shape = RoundedCornerShape(20.dp),
                onClick = { onCancel() },
                colors = ButtonDefaults.buttonColors(backgroundColor = darkGray)
            ) {
                Text(text = text)
            }
        }
    }, cancelContent = {
        Button(
            modifier = Modifier.height(42.dp).weight(1f),
            shape = RoundedCornerShape(20.dp),
            onClick = onPrimaryClick,
            colors = ButtonDefaults.buttonColors(backgroundColor = themePurple)
        ) {
            // A null cancelText still shows this button, just with an empty label.
            Text(text = cancelText.orEmpty())
        }
    }, onDismiss = onCancel)
}

/**
 * Wraps the preview in OXOTheme and passes an empty callback.
 */
@Preview
@Composable
fun PreviewConfirmDialog() {
    OXOTheme {
        FirstBlockDescDialog {

        }
    }
}

/**
 * A null slot leaves that side empty. The default slot is a zero-width, 20dp-tall spacer that
 * gives the row height without drawing anything.
 */
@Composable
fun ConfirmDialog(
    title: String? = null,
    content: String,
    confirmContent: (@Composable RowScope.() -> Unit)? = {
        Spacer(modifier = Modifier.height(20.dp))
    },
    cancelContent: (@Composable RowScope.() -> Unit)? = {
        Spacer(modifier = Modifier.height(20.dp))
    },
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the card's 0.85 fraction measure against the
    // whole window. For example, a 400dp window gives a 340dp card and 292dp of content inside the
    // 24dp padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The background comes before the padding in the chain, so the rounded fill covers the
        // padded area too.
        Column(
            modifier = Modifier
                .background(deepBlack, RoundedCornerShape(20.dp))
                .fillMaxWidth(fraction = 0.85f)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            title?.let { title ->
                Text(
                    text = title,
                    color = Color.White,
                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
                // This gap exists only when there is a title, so an untitled dialog starts
                // directly with the message.
                Spacer(modifier = Modifier.height(20.dp))
            }
            Text(
                text = content,
                color = Color.White,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Confirm is placed first, so it sits on the left.
                confirmContent?.invoke(this)
                cancelContent?.invoke(this)
            }
        }

    }
}

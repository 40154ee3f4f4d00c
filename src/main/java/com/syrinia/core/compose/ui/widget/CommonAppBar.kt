/*
 * Builds a flat top app bar in three overloads: title with subtitle, title alone, and a slot-based
 * version that does the actual layout. Both string overloads wrap the title in a white 28sp Text
 * and pass everything else through to the slot overload. That overload lays out an optional back
 * button, the title, a small gap and the actions in one row inside a zero-elevation TopAppBar.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey

/**
 * Stacks the bar above a grey subtitle; the caller's modifier goes on the Column, so the inner bar
 * only fills the width.
 */
@Composable
fun CommonAppBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    actions: @Composable RowScope.() -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onNavigationClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Passing a composable lambda as title resolves to the slot-based overload below, not back
        // into this one.
        CommonAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = {
                Text(
                    text = title,
                    color = Color.White,
                    style = OXOTheme.typography.h2.copy(fontSize = 28.sp)
                )
            },
            actions = actions,
            contentPadding = contentPadding,
            onNavigationClick = onNavigationClick
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            color = lightGrey,
            style = OXOTheme.typography.body3
        )
    }
}

/**
 * Single-line title; long text ends in an ellipsis instead of wrapping and making the bar taller.
 */
@Composable
fun CommonAppBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onNavigationClick: (() -> Unit)? = null
) {

    CommonAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                color = Color.White,
                style = OXOTheme.typography.h2.copy(fontSize = 28.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        actions = actions,
        contentPadding = contentPadding,
        onNavigationClick = onNavigationClick
    )
}

@Composable
fun CommonAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onNavigationClick: (() -> Unit)? = null
) {

    // Uses the theme's background color with no shadow, so the bar blends into the screen; white
    // content color becomes the default tint for the back icon and actions.
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        contentColor = Color.White,
        elevation = 0.dp,
        contentPadding = contentPadding
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null callback drops the back button entirely, so the title starts at the leading
            // edge.
            if (onNavigationClick != null) {
                IconButton(
                    onClick = onNavigationClick,
                    content = { SimpleToolbarBackIcon() }
                )
            }
            // Weight 1 gives the title all width left over after the back button, gap and actions,
            // which keeps the actions pinned to the trailing edge.
            Box(modifier = Modifier.weight(1f)) {
                title()
            }
            // Keeps the first action from touching the end of the title.
            Spacer(modifier = Modifier.width(4.dp))
            actions()
        }
    }
}

@Preview
@Composable
fun PreviewCommonAppBar() {
    // Renders the subtitle variant with a back button and two empty action buttons to show the
    // full layout.
    OXOTheme(
        content = {
            CommonAppBar(
                title = "Logs",
                subtitle = "A foting subtitle",
                actions = {
                    IconButton(onClick = { }) {

                    }
                    IconButton(onClick = { }) {

                    }
                },
                onNavigationClick = {

                },
            )
        }
    )
}

/*
 * Collects the pieces of a post item as reusable lambdas: a small menu icon, centered Report and
 * Hide labels for its menu, and two preview renderings built from GamePost.fake(). The label
 * lambdas take a RowScope receiver, so they can only be placed inside a row-shaped slot, such as
 * button or menu item content. The preview lambdas fill every parameter of PostItem and
 * PostDetailView with fixed values, so they render without a view model.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R

/**
 * A 16dp white menu icon with no content description, so it is treated as decorative.
 */
internal val menuIconInstance: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_menu),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * fillMaxWidth together with centered text alignment keeps the label centered across the row
 * slot's full width.
 */
internal val reportLabelInstance: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.string_report),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

/**
 * Same layout as the report label, so both menu entries line up the same way.
 */
internal val hideLabelInstance: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.hide),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

/**
 * Every callback is a no-op.
 */
internal val postItemPreviewInstance: @Composable () -> Unit = {
    PostItem(
        gamePost = GamePost.fake(),
        onLikeClick = {},
        onPostClick = {},
        onReportPost = {},
        onHidePost = {},
        onUserClick = {},
        onMoreResumeClick = {},
        onOpenGameResume = { _, _ -> },
    )
}

/**
 * No link preview, so the detail view shows the post without attachments.
 */
internal val postDetailPreviewInstance: @Composable () -> Unit = {
    PostDetailView(
        post = GamePost.fake(),
        showTranslation = false,
        linkInfo = null,
        onLikeClick = {},
        onCommentClick = {},
        onPhotoClick = {},
        onVideoClick = {},
        onTranslateClick = {},
    )
}

package com.syrinia.core.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.resource.R

/**
 * Tells the user what blocking does before the first block; [onConfirm] closes it.
 */
@Composable
fun FirstBlockDescDialog(onConfirm: () -> Unit) {
    ConfirmDialog(
        title = stringResource(R.string.block_user),
        content = stringResource(R.string.confirm_to_block_user),
        cancelText = stringResource(R.string.ok),
        onCancel = onConfirm,
        onPrimaryClick = onConfirm,
    )
}

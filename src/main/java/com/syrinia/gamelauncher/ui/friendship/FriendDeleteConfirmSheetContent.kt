/*
 * Declares a composable that takes no parameters and emits no content.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable

@Composable
fun FriendDeleteConfirmSheetContent() {

}

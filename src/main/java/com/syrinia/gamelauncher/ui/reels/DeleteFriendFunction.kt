/*
 * Exposes the view model's deleteFriend as a callback that takes a reel.
 */
package com.syrinia.gamelauncher.ui.reels

private fun DeleteFriendFunction(viewModel: ReelsViewModel): (ReelModel) -> Unit = viewModel::deleteFriend

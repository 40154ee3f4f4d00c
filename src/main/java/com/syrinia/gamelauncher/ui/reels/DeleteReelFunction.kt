/*
 * Binds the view model's deleteReel into a function reference for use as a callback.
 */
package com.syrinia.gamelauncher.ui.reels

private fun DeleteReelFunction(viewModel: ReelsViewModel) = viewModel::deleteReel

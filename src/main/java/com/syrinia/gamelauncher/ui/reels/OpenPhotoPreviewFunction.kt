/*
 * Binds the navigator's photo preview opener into a function reference.
 */
package com.syrinia.gamelauncher.ui.reels

private fun OpenPhotoPreviewFunction(navigator: ReelsNavigator) = navigator::openPhotoPreview

/*
 * Exposes the view model's updateImageResult as a bound (ImageResult) -> Unit reference for
 * callbacks.
 */
package com.syrinia.gamelauncher.ui.profile.editor

/**
 * 函数引用，用于更新图片结果
 */
private fun ProfileEditorViewModel.updateImageResultRef(): (ImageResult) -> Unit {
    return ::updateImageResult
}

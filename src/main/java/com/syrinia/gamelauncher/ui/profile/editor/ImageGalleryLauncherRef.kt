/*
 * Returns the gallery launcher's launch as a bound () -> Unit reference, usable as a callback.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.gamelauncher.ui.publish.ImageGalleryLauncher

/**
 * 函数引用，用于启动图片选择器
 */
private fun ImageGalleryLauncher.launchImageGalleryRef(): () -> Unit {
    return ::launch
}

/*
 * Returns the camera launcher's launch as a bound () -> Unit reference, usable as a callback.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.gamelauncher.ui.publish.CameraLauncher

/**
 * 函数引用，用于启动相机
 */
private fun CameraLauncher.launchCameraRef(): () -> Unit {
    return ::launch
}

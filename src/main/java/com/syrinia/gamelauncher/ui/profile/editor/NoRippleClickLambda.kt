package com.syrinia.gamelauncher.ui.profile.editor

/**
 * noRippleClickable 中的点击回调，转发给 onClick
 */
private fun noRippleClickCallback(onClick: () -> Unit): () -> Unit = { onClick() }

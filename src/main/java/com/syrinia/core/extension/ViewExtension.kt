package com.syrinia.core.extension

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sets the view's layout height in pixels.
 */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams.also { it.height = height }
}

/**
 * The state of the dialog's bottom sheet (BottomSheetBehavior.STATE_*).
 */
fun BottomSheetDialog.behaviorState(): Int = behavior.state

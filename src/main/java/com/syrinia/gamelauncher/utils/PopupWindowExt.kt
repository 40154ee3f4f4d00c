/*
 * Builds a modal list popup for a Context: string items go through an ArrayAdapter into the item
 * layout's value view, the popup hangs from the given view at a fixed width, and each tap reports
 * the window and position back.
 */
package com.syrinia.gamelauncher.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R

/**
 * Creates a modal list popup window anchored to [attachView].
 */
fun Context.listPopupWindow(
    attachView: View,
    items: Array<String>,
    itemClick: (window: ListPopupWindow, position: Int) -> Unit
): ListPopupWindow = ListPopupWindow(this, null, 0, R.style.dialogAnim).apply {
    setAdapter(
        ArrayAdapter(
            this@listPopupWindow, R.layout.item_popup_action, R.id.value, items
        )
    )
    anchorView = attachView
    // A modal popup takes focus and keeps outside touches from reaching the views behind it.
    isModal = true
    // Fixed dropdown width of 112, converted to pixels
    width = 112.toPx
    setDropDownGravity(Gravity.END)
    setOnItemClickListener { _, _, position, _ -> itemClick(this, position) }
}

/*
 * Base for dialogs that use a normal frame with the dialogStyle theme and whose content is
 * inflated from the layout resource passed to the constructor.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.syrinia.gamelauncher.R

abstract class OXDialogFragment(@LayoutRes private val layoutResId: Int) : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here so that it is in place before the dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.dialogStyle
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }
}

/*
 * Base fragment that inflates the layout resource passed to its constructor.
 */
package com.syrinia.core.fragment

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class OXFragment(@LayoutRes resId: Int) : Fragment(resId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}

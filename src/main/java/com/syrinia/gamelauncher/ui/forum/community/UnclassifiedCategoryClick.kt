/*
 * Each tap shows a toast built from the unspecified category entry string resource, using the held
 * context.
 */
package com.syrinia.gamelauncher.ui.forum.community

import android.content.Context
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R

class UnclassifiedCategoryClick(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        context.toast(R.string.unspecified_category_entry_click)
    }

}

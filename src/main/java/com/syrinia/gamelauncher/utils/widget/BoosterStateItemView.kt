/*
 * Constraint layout that inflates the booster state item layout into itself during construction,
 * so callers can look up its child views right after creating it.
 */
package com.syrinia.gamelauncher.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrinia.gamelauncher.R

class BoosterStateItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_booster_state_item, this)
    }
}

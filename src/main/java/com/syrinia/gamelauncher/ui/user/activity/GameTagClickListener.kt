/*
 * Wraps a tag callback so that each tag click is logged to analytics before it is forwarded.
 */
package com.syrinia.gamelauncher.ui.user.activity

import com.syrinia.core.bus.Analytics

 class GameTagClickListener(private val onTagSelected: (String) -> Unit) :
    (String) -> Unit {

    override fun invoke(tag: String) {
        Analytics.logClickAddGameTag()
        onTagSelected(tag)
    }
}

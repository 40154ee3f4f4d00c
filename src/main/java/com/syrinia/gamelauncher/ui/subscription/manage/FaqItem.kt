/*
 * Describes one FAQ entry: a string resource id and optional tag.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

data class FaqItem(
    val titleStringRes: Int,
    val tag: String? = null
)

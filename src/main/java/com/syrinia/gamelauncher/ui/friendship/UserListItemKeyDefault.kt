package com.syrinia.gamelauncher.ui.friendship

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Default key selector for [UserItem] list items.
 */
object UserListItemKeyDefault : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Returns null for every input, whatever its type or value.
     */
    override fun invoke(it: Any?) = null
}

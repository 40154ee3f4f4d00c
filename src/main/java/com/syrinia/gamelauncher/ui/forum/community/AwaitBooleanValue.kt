/*
 * Casts a flow value to Boolean, throwing on null or on any non-Boolean value.
 */
package com.syrinia.gamelauncher.ui.forum.community

class AwaitBooleanValue(private val value: Any?) {
    fun run(): Boolean = value as Boolean
}

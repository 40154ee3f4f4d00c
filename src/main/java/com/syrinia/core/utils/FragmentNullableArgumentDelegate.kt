/*
 * Fragment argument delegate keyed by property name that falls back to defaultValue when the entry
 * is missing or null.
 */
package com.syrinia.core.utils

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@StabilityInferred(parameters = 2)
class FragmentNullableArgumentDelegate<T>(
    private val defaultValue: () -> T
) : ReadWriteProperty<Fragment, T> {

    /**
     * defaultValue is called again on each read without an entry, not cached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(property.name) as? T) ?: defaultValue()

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle()
        val key = property.name

        // Setting null stores a null entry, so later reads fall back to the default.
        args.putAll(bundleOf(key to value))
        thisRef.arguments = args
    }
}

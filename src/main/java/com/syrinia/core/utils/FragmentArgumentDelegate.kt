/*
 * Property delegate that stores a Fragment argument under the property's name and fails when
 * reading one that is absent.
 */
package com.syrinia.core.utils

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@StabilityInferred(parameters = 2)
class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    /**
     * T is erased, so the cast checks no type; only a missing arguments bundle or a missing or
     * null entry throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as? T
            ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle()
        val key = property.name
        args.putAll(bundleOf(key to value))
        thisRef.arguments = args
    }
}

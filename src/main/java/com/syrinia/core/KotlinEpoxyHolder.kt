/*
 * Gives Epoxy holders property delegates that find child views by id under the root view saved in
 * bindView. bind wraps a ViewFinder in a LazyView, so the lookup runs on first property access and
 * its result is reused afterwards.
 */
package com.syrinia.core

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    override
    fun bindView(itemView: View) {
        view = itemView
    }

    /**
     * Reading any bind delegate before bindView has set this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View

    fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = LazyView(
        ViewFinder(
            id
        )
    )

    private class ViewFinder<V : View>(private val id: Int) :
        (KotlinEpoxyHolder, KProperty<*>) -> V {
        override
        fun invoke(
            holder: KotlinEpoxyHolder,
            prop: KProperty<*>
        ): V = holder.view.findViewById<V>(id) ?: throw IllegalStateException(
            "View ID $id for '${prop.name}' not found."
        )
    }

    // Resolves the view on first access and caches it afterwards.
    class LazyView<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {
        private var value: Any? =
            Uninitialized.UNINITIALIZED

        override
        fun getValue(
            thisRef: KotlinEpoxyHolder,
            property: KProperty<*>
        ): V {
            // A sentinel instead of null marks the empty state, so even a null result is cached
            // and not recomputed.
            if (value == Uninitialized.UNINITIALIZED) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        object Uninitialized {
            val UNINITIALIZED = Uninitialized
        }
    }
}

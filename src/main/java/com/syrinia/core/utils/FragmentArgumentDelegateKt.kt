@file:JvmName("FragmentArgumentDelegateKt")

package com.syrinia.core.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * [arg] with default null
 */
inline fun <reified T : Any> arg(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate()

/**
 * [argOrNull] with default null
 */
inline fun <reified T : Any> argOrNull(): ReadWriteProperty<Fragment, T?> =
    FragmentNullableArgumentDelegate { null }

/**
 * [argOrDefault] with constant default value
 */
inline fun <reified T : Any> argOrDefault(defaultValue: T): ReadWriteProperty<Fragment, T> =
    FragmentNullableArgumentDelegate { defaultValue }

/**
 * [argOrElse] if the argument is not available use [defaultValue]
 */
inline fun <reified T : Any> argOrElse(noinline defaultValue: () -> T): ReadWriteProperty<Fragment, T> =
    FragmentNullableArgumentDelegate(defaultValue)

/*
 * Provides Android compatibility helpers that choose between the newer and older API variants
 * based on the running SDK level.
 */
package com.syrinia.gamelauncher.utils.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <K, V> Map<K, V>.compatGetOrDefault(key: K, defValue: V): V {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getOrDefault(key, defValue)
    } else {
        get(key) ?: defValue
    }
}

inline fun <reified T : Parcelable> Intent.getParcelableList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }

inline fun <reified T : Parcelable> Bundle.getParcelableList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }


/**
 * Runs func and then yields true, so a lambda can perform a side effect and return true in one
 * expression.
 */
fun consume(func: () -> Unit): Boolean {
    func()
    return true
}

/*
 * Reads a parcelable extra through the typed API on Android 13 and later, and through the
 * deprecated untyped call on older versions, then casts the result to T.
 */
package com.syrinia.core.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * 安全地取得 [Intent] 附帶的參數
 */
inline fun <reified T> Intent.getParcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)
    } as T?
}

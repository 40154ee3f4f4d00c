/*
 * Checks a bitmap for emptiness by comparing it with a newly created blank bitmap.
 */
package com.syrinia.core.extension

import android.graphics.Bitmap

/**
 * 判断位图是否为空
 * @return 是否为空
 */
fun Bitmap.isEmptyBitmap(): Boolean {
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, config)
    return sameAs(bitmap)
}

package com.syrinia.core.extension

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 建立一個 Map 為 {[T] → [Int]} ，可以從一個給定的資料再得到 Index。
 */
fun <T> Iterable<T>.indexMap(): Map<T, Int> {
    // toMap keeps the last pair, so a duplicate item maps to its last index.
    return mapIndexed { index, item ->
        Pair(item, index)
    }.toMap()
}

/**
 * 安全地取得 [List] [fromIndex]（含）開始到 [toIndex]（不含）的部份資料，
 * 如果範圍超過原本 [List] 的範圍會自動限制在原本的範圍內。
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    // After clamping, the start must still be at most the end, or subList throws.
    return subList(fromIndex.coerceAtLeast(0).coerceAtMost(size), toIndex.coerceAtMost(size).coerceAtLeast(0))
}

/*
 * Null-aware checks on a nullable Boolean: the null-or variants count null as a match, the
 * not-null variants count it as a miss.
 */
package com.syrinia.core.extension

/**
 * 判断是否为null或false
 */
fun Boolean?.isNullOrFalse(): Boolean {
    return this == null || this == false
}

/**
 * 判断是否为null或true
 */
fun Boolean?.isNullOrTrue(): Boolean {
    return this == null || this == true
}

/**
 * 判断是否不为null且为false
 */
fun Boolean?.isNotNullAndFalse(): Boolean {
    return this != null && !this
}

/**
 * 判断是否不为null且为true
 **/
fun Boolean?.isNotNullAndTrue(): Boolean {
    return this != null && this
}

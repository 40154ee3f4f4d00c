package com.syrinia.core.extension

/**
 * 判断是否为空或false
 */
fun Boolean?.isNullOrFalse(): Boolean = this == null || this == false

/**
 * 判断是否为空或true
 */
fun Boolean?.isNullOrTrue(): Boolean = this == null || this == true

/**
 * 判断是否不为空且为false
 */
fun Boolean?.isNotNullAndFalse(): Boolean = this?.not() ?: false

/**
 * 判断是否不为空且为true
 */
fun Boolean?.isNotNullAndTrue(): Boolean = this == true

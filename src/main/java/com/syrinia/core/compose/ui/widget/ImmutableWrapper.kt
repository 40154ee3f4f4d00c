package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Immutable

// 利用数据类和 @Immutable 强制标记类为稳定的
@Immutable
data class ImmutableWrapper<T>(val value: T)

package com.syrinia.core.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 依赖reified
 */
inline fun <reified T : Any> Moshi.listAdapter(): JsonAdapter<List<T>> = adapter<List<T>>(
    Types.newParameterizedType(List::class.java, T::class.java)
)

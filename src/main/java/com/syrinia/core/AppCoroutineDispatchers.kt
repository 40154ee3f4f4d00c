/*
 * Groups the io, computation and main dispatchers so they can be passed around together.
 */
package com.syrinia.core

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
)

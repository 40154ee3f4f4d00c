@file:JvmName("DestinationsIntNavTypeKt")

package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * Public accessor for [DestinationsIntNavType].
 */
val intNavType: DestinationsNavType<Int> = DestinationsIntNavType

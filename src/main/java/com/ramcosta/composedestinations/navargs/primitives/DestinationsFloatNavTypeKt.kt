@file:JvmName("DestinationsFloatNavTypeKt")

package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * Public accessor for [DestinationsFloatNavType].
 */
val floatNavType: DestinationsNavType<Float> = DestinationsFloatNavType

@file:JvmName("DestinationsBooleanNavTypeKt")

package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * Public accessor for [DestinationsBooleanNavType].
 */
val booleanNavType: DestinationsNavType<Boolean> = DestinationsBooleanNavType

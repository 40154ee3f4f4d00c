@file:JvmName("DestinationsStringNavTypeKt")

package com.ramcosta.composedestinations.navargs.primitives

/**
 * Public accessor for [DestinationsStringNavType].
 */
val stringNavType: DestinationsStringNavType = DestinationsStringNavType

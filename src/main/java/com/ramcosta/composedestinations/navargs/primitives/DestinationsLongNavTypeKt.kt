@file:JvmName("DestinationsLongNavTypeKt")

package com.ramcosta.composedestinations.navargs.primitives

import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * Public accessor for [DestinationsLongNavType].
 */
val longNavType: DestinationsNavType<Long> = DestinationsLongNavType

/*
 * JSON qualifier, kept at runtime so Moshi can match ZonedDateTimeAdapter's methods.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ZonedDateTimeString

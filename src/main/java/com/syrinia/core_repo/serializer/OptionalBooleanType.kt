/*
 * Marks nullable Boolean values that OptionalBooleanAdapter stores as 1, 0 or null.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OptionalBooleanType

/*
 * Marks Boolean values that BooleanAdapter stores as the integers 1 and 0.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooleanType

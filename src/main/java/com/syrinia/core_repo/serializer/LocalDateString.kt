/*
 * Marks LocalDate values that LocalDateAdapter stores as ISO date strings.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalDateString

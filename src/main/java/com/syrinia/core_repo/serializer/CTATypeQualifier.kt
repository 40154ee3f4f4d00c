/*
 * Marks CTAType values that CTATypeAdapter converts to and from strings.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CTATypeQualifier

/*
 * Marks nullable SubscriptionState values handled by NullableSubscriptionStateAdapter.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableSubscriptionStateQualifier

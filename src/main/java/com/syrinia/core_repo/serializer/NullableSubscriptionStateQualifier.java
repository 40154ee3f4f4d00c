/*
 * Moshi qualifier annotation, kept at runtime so Moshi can match it to an adapter declared for it.
 */
package com.syrinia.core_repo.serializer;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface NullableSubscriptionStateQualifier {
}

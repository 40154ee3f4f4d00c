/*
 * Moshi JSON qualifier with runtime retention, so Moshi can match the properties it marks to the
 * adapter registered with it.
 */
package com.syrinia.core_repo.api.serialize;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface YtVideoStateQualifier {
}

/*
 * Marks single GameResumeLabel values handled by GameResumeLabelAdapter.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GameResumeLabelQualifier

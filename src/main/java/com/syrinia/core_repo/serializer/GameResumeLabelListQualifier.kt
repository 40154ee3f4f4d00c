/*
 * Marks GameResumeLabel lists handled by GameResumeLabelListAdapter.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GameResumeLabelListQualifier

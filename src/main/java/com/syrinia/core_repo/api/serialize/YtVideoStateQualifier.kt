/*
 * Tags YtVideoState properties for YtVideoStateAdapter; runtime retention lets Moshi see the tag
 * reflectively.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class YtVideoStateQualifier

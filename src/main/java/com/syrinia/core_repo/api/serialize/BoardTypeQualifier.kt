/*
 * Runtime-retained Moshi qualifier that selects the BoardType string adapter methods.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BoardTypeQualifier

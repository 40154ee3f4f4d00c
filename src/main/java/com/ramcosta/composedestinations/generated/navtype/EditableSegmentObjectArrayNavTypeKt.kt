/*
 * Holds one shared array nav type whose route elements are converted by the default parcelable
 * serializer built for the EditableSegmentObject class.
 */
@file:JvmName("EditableSegmentObjectArrayNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

internal val editableSegmentObjectArrayNavType =
    EditableSegmentObjectArrayNavType(
        DefaultParcelableNavTypeSerializer(
            EditableSegmentObject::class.java,
        ),
    )

@file:JvmName("EnumCustomNavTypesKt")

package com.ramcosta.composedestinations.generated.navtype

import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/**
 * Nav type for [EditorConfig.CropRatio] enum values.
 */
internal val editorConfigCropRatioEnumNavType =
    DestinationsEnumNavType<EditorConfig.CropRatio>(
        EditorConfig.CropRatio::class.java,
    )

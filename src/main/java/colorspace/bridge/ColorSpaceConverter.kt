/*
 * Translates color spaces between the Compose graphics model and android.graphics.ColorSpace, in
 * both directions. Each direction first matches sixteen well-known named spaces: by equality on
 * the Compose side, and by platform id on the platform side. It then rebuilds any other RGB space
 * from its primaries, white point and transfer functions. Every other model falls back to sRGB.
 * The two methods share no state, but toComposeColorSpace wraps the platform's transfer functions
 * in MultiListenerAdapter and IndexedAdapter, so a rebuilt Compose space calls back into the
 * platform object on each conversion.
 */
package colorspace.bridge

import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import app.system.ColorSpaceAutofillHelper
import colorlimits.RgbMaxValue
import colorrange.RgbMinValue

/**
 * Every member touches android.graphics.ColorSpace, which exists only from API 26, so callers must
 * check the SDK level before using this object.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ColorSpaceConverter {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    @DoNotInline
    fun toPlatformColorSpace(space: ColorSpace): android.graphics.ColorSpace {
        return when {
            space == ColorSpaces.Srgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
            space == ColorSpaces.Aces -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACES)
            space == ColorSpaces.Acescg -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ACESCG)
            space == ColorSpaces.AdobeRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.ADOBE_RGB)
            space == ColorSpaces.Bt2020 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT2020)
            space == ColorSpaces.Bt709 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.BT709)
            space == ColorSpaces.CieLab -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB)
            space == ColorSpaces.CieXyz -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_XYZ)
            space == ColorSpaces.DciP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DCI_P3)
            space == ColorSpaces.DisplayP3 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.DISPLAY_P3)
            space == ColorSpaces.ExtendedSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.EXTENDED_SRGB)
            space == ColorSpaces.LinearExtendedSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            space == ColorSpaces.LinearSrgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_SRGB)
            space == ColorSpaces.Ntsc1953 -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.NTSC_1953)
            space == ColorSpaces.ProPhotoRgb -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.PRO_PHOTO_RGB)
            space == ColorSpaces.SmpteC -> android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SMPTE_C)
            space is Rgb -> {
                // The platform builder receives the white point as a three-value XYZ array, so the
                // Compose chromaticity is expanded with toXyz first.
                var xyz = space.whitePoint.toXyz()
                val transferParameters = space.transferParameters
                // Only parametric spaces carry transfer parameters. Their seven values are passed
                // to u_2.c with a through f first and gamma last, the reverse of the gamma-first
                // order used in toComposeColorSpace.
                val toSdkTransferParameters = transferParameters?.let {
                    androidx.core.app.u_2.c(
                        it.a,
                        it.b,
                        it.c,
                        it.d,
                        it.e,
                        it.f,
                        it.gamma
                    )
                }
                // With parameters, the space is built through
                // ColorSpaceAutofillHelper.createRgbColorSpace. Without them, for example for a
                // space defined by arbitrary transfer lambdas, the Compose OETF and EOTF are
                // wrapped and passed together with a range.
                val sdkRgb =
                    if (toSdkTransferParameters != null) {
                        ColorSpaceAutofillHelper.createRgbColorSpace(
                            space.name,
                            space.primaries,
                            xyz,
                            toSdkTransferParameters
                        )
                    } else {
                        // Compose Rgb keeps one min and one max for all components, so the values
                        // for component 0 stand for every channel.
                        androidx.core.graphics.a_2.c(
                            space.name,
                            space.primaries,
                            xyz,
                            FooterExample(space.oetf),
                            ClearNativeAdActionSecond(space.eotf),
                            space.getMinValue(0),
                            space.getMaxValue(0)
                        )
                    }
                sdkRgb
            }

            else -> {
                // A non-RGB model that is not in the named list, such as a custom Lab space, is
                // returned as sRGB, so its original model is not preserved.
                android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
            }
        }
    }

    /**
     * Named spaces are matched by comparing platformSpace.id with each Named ordinal, because a
     * platform named space has an id equal to its enum ordinal. For example, SRGB has ordinal 0,
     * so a platform space with id 0 returns ColorSpaces.Srgb. Any other Rgb space is rebuilt, and
     * any other model becomes ColorSpaces.Srgb.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    @DoNotInline
    fun toComposeColorSpace(platformSpace: android.graphics.ColorSpace): ColorSpace {
        return when (platformSpace.id) {
            android.graphics.ColorSpace.Named.SRGB.ordinal -> ColorSpaces.Srgb
            android.graphics.ColorSpace.Named.ACES.ordinal -> ColorSpaces.Aces
            android.graphics.ColorSpace.Named.ACESCG.ordinal -> ColorSpaces.Acescg
            android.graphics.ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaces.AdobeRgb
            android.graphics.ColorSpace.Named.BT2020.ordinal -> ColorSpaces.Bt2020
            android.graphics.ColorSpace.Named.BT709.ordinal -> ColorSpaces.Bt709
            android.graphics.ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaces.CieLab
            android.graphics.ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaces.CieXyz
            android.graphics.ColorSpace.Named.DCI_P3.ordinal -> ColorSpaces.DciP3
            android.graphics.ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaces.DisplayP3
            android.graphics.ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaces.ExtendedSrgb
            android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaces.LinearExtendedSrgb
            android.graphics.ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaces.LinearSrgb
            android.graphics.ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaces.Ntsc1953
            android.graphics.ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaces.ProPhotoRgb
            android.graphics.ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaces.SmpteC
            else -> if (platformSpace is android.graphics.ColorSpace.Rgb) {
                val transferParameters = platformSpace.transferParameters
                // A three-element array goes to the three-argument WhitePoint constructor. Any
                // other size uses only indexes 0 and 1, so the array must hold at least two
                // values.
                val whitePoint = if (platformSpace.whitePoint.size == 3) {
                    WhitePoint(
                        platformSpace.whitePoint[0],
                        platformSpace.whitePoint[1],
                        platformSpace.whitePoint[2]
                    )
                } else {
                    WhitePoint(
                        platformSpace.whitePoint[0],
                        platformSpace.whitePoint[1]
                    )
                }

                // The platform stores gamma as g, while the Compose TransferParameters constructor
                // takes gamma first, so g moves to the front and a through f follow it.
                val toComposeTransferParameters =
                    if (transferParameters != null) {
                        TransferParameters(
                            transferParameters.g,
                            transferParameters.a,
                            transferParameters.b,
                            transferParameters.c,
                            transferParameters.d,
                            transferParameters.e,
                            transferParameters.f
                        )
                    } else {
                        null
                    }


                // The transform matrix and id are copied over unchanged. The fifth and sixth
                // arguments wrap the platform's own OETF (MultiListenerAdapter) and EOTF
                // (IndexedAdapter with index 0), and the range comes from RgbMinValue and
                // RgbMaxValue applied to the platform space.
                Rgb(
                    platformSpace.name,
                    platformSpace.primaries,
                    whitePoint,
                    platformSpace.transform,
                    MultiListenerAdapter(platformSpace),
                    IndexedAdapter(platformSpace, 0),
                    RgbMinValue.of(platformSpace),
                    RgbMaxValue.of(platformSpace),
                    toComposeTransferParameters,
                    platformSpace.id
                )
            } else {
                // A non-RGB platform space that is not named maps to sRGB, mirroring the fallback
                // in toPlatformColorSpace.
                ColorSpaces.Srgb
            }
        }
    }

}

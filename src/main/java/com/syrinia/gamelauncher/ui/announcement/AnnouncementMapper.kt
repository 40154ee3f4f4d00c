/*
 * Converts an API AnnouncementData into the UI AnnouncementInfo, copying most fields and adding
 * local resource file details and a readable date.
 */
package com.syrinia.gamelauncher.ui.announcement

import android.content.Context
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.utils.isJsonFile
import com.syrinia.core_repo.api.response.AnnouncementData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * The application context is used only to format the display date.
 */
class AnnouncementMapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * A null resourceFile makes both imgFilePath and isLottieAnimation null; otherwise
     * isLottieAnimation is true only when isJsonFile accepts the file.
     */
    fun map(data: AnnouncementData, resourceFile: File?) = AnnouncementInfo(
        id = data.id,
        title = data.title,
        contentText = data.contentText,
        imgUrl = data.imgUrl,
        imgFilePath = resourceFile?.absolutePath,
        isLottieAnimation = resourceFile?.isJsonFile(),
        ctaText = data.ctaText,
        ctaType = data.ctaType,
        cancellable = data.cancellable,
        displayDate = data.displayDate.toReadableString(context),
        redirectUrl = data.redirectUrl,
        displayOnLaunch = data.displayOnLaunch
    )
}

/*
 * Converts notification-category strings to NotificationCategory for Moshi on
 * NotificationCategoryQualifier fields, treating a JSON null as ALL.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.syrinia.core_repo.api.request.NotificationCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import timber.log.Timber

@StabilityInferred(parameters = 1)
class NotificationCategoryAdapter {

    @FromJson
    @NotificationCategoryQualifier
    fun fromJson(notificationCategoryString: String?): NotificationCategory {
        return when(notificationCategoryString) {
            "ACTIVITY" -> NotificationCategory.ACTIVITY
            "SYSTEM" -> NotificationCategory.SYSTEM
            // The nullable parameter lets a null through, and it reads as ALL.
            null -> NotificationCategory.ALL
            else -> {
                // Unknown strings are logged through Timber as an error, then read as ACTIVITY
                // instead of failing the parse.
                Timber.e(Throwable("Unhandled notification type"))
                NotificationCategory.ACTIVITY
            }
        }
    }

    @ToJson
    fun toJson(@NotificationCategoryQualifier notificationCategory: NotificationCategory): String? {
        // A null result is written as JSON null, which fromJson reads back as ALL.
        return notificationCategory.toNullableString()
    }
}

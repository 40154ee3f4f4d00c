/*
 * Builds the application's one Moshi instance for Hilt and registers JSON adapters for booleans,
 * dates, time values and many enum-like types. Moshi checks added adapters and factories in the
 * order they are added. So if two entries can handle the same type, the earlier one wins, and
 * moving an entry can change how a type is read or written.
 */
package com.syrinia.core_repo.serializer

import com.syrinia.core_repo.api.serialize.BoardTypeAdapter
import com.syrinia.core_repo.api.serialize.CoverCategoryAdapter
import com.syrinia.core_repo.api.serialize.FPSModeAdapter
import com.syrinia.core_repo.api.serialize.GameTypeAdapter
import com.syrinia.core_repo.api.serialize.HighlightCutStateAdapter
import com.syrinia.core_repo.api.serialize.HighlightGameTypeAdapter
import com.syrinia.core_repo.api.serialize.NotificationActionAdapter
import com.syrinia.core_repo.api.serialize.NotificationCategoryAdapter
import com.syrinia.core_repo.api.serialize.NotificationTypeAdapter
import com.syrinia.core_repo.api.serialize.PostTypeAdapter
import com.syrinia.core_repo.api.serialize.SegmentValidationAdapter
import com.syrinia.core_repo.api.serialize.StatusCodeAdapter
import com.syrinia.core_repo.api.serialize.YtVideoStateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SerializeModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(BooleanAdapter())
        .add(OptionalBooleanAdapter())
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(ZonedDateTimeAdapter) // ZonedDateTime
        .add(LocalDateAdapter) // LocalDate
        .add(YtVideoStateAdapter())
        .add(PostTypeAdapter())
        .add(NotificationCategoryAdapter())
        .add(CTATypeAdapter())
        .add(NullableSubscriptionStateAdapter())
        .add(CoverCategoryAdapter())
        .add(HighlightCutStateAdapter())
        .add(BoardTypeAdapter())
        .add(GameTypeAdapter())
        .add(FriendInviteStateAdapter())
        .add(GameResumeLabelAdapter())
        .add(GameResumeLabelListAdapter())
        .add(NotificationTypeAdapter())
        .add(NotificationActionAdapter())
        .add(SegmentValidationAdapter())
        .add(HighlightResultAdapter())
        .add(HighlightGameTypeAdapter())
        .add(FPSModeAdapter())
        .add(StatusCodeAdapter())
        .build()
}

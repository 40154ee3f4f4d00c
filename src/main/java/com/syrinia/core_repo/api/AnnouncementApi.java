/*
 * Retrofit suspend endpoint that fetches the announcement list. The path is relative to the
 * Retrofit base URL, and the new-user flag is sent as a query parameter.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.response.AnnouncementData;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnnouncementApi {
    @GET("/v2/announcement/query")
    @Nullable
    Object getAnnouncements(@Query("isNewUser") boolean isNewUser,
            @NotNull Continuation<? super List<AnnouncementData>> $completion);
}

/*
 * Retrofit endpoints for the user's playing status: start playing a given game, stop, send a
 * notify, and read or change the playing settings. Every call suspends, and only the settings read
 * returns a value.
 */
package com.syrinia.core_repo.user.playing

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserPlayingApi {
    @POST("/v1/user/playing")
    suspend fun startPlaying(@Body request: UserPlayingRequest)

    @DELETE("/v1/user/playing")
    suspend fun stopPlaying()

    @POST("/v1/user/playing/notify")
    suspend fun notifyPlaying()

    @GET("/v1/user/playing/settings")
    suspend fun getPlayingSettings(): UserPlayingSettings

    @PATCH("/v1/user/playing/settings")
    suspend fun updatePlayingSettings(@Body request: UserPlayingSettingsRequest)
}

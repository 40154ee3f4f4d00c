/*
 * Contract for getting an access token and listing that token's YouTube channels.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import com.syrinia.core_repo.api.response.YTChannel

interface YTAuthenticator {
    suspend fun authenticate(): Result<String>
    suspend fun requestChannelList(accessToken: String): List<YTChannel>
}

/*
 * Serves hot-game lists for each HotGameType and checks an in-memory cache before calling GameApi.
 * On a miss it asks GeoLocationRepo for a country code and picks the API call by type. It then
 * shuffles the result and caches it for a day. Repeated calls within that day therefore return the
 * same order.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.response.HotGame
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo
import io.github.reactivecircus.cache4k.Cache
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

class HotGamesRepoImpl @Inject constructor(
    private val gameApi: GameApi, private val geoLocationRepo: GeoLocationRepo
) : HotGamesRepo {

    /**
     * Keyed by HotGameType, so each type has one entry. An entry expires a day after it is
     * written, and the next call then refetches and reshuffles.
     */
    private val cache = Cache.Builder<HotGameType, List<HotGame>>().expireAfterWrite(1.days).build()
    override suspend fun getHotGames(type: HotGameType): List<HotGame> {

        val cacheGames = cache.get(type)
        Timber.d("type $type cacheGames $cacheGames")
        if (cacheGames != null) {
            return cacheGames
        }

        Timber.d("getGeoLocation")
        // Timeouts count as failures; other cancellations are rethrown
        val countryCode = try {
            Result.success(geoLocationRepo.getGeoLocationCountry())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrNull()

        // When the geo lookup fails, countryCode is null and the request is still made with a null
        // geoCountry.
        Timber.d("countryCode $countryCode")
        val gameList = when (type) {
            HotGameType.PLAYING -> {
                gameApi.getPopularPlayingGames(
                    geoCountry = countryCode
                )
            }

            HotGameType.WEEKLY -> {
                gameApi.getPopularGames(
                    weekType = 0, geoCountry = countryCode
                )
            }

            HotGameType.OVERALL -> {
                // No weekType argument is passed here, so the API default applies.
                gameApi.getPopularGames(
                    geoCountry = countryCode
                )
            }
        }.shuffled()
        // An exception from the API call is thrown before this put, so a failed fetch caches
        // nothing. An empty list, however, is cached like any other result.
        cache.put(type, gameList)
        return gameList
    }

}

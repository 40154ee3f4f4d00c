/*
 * Builds the launcher's list of game categories: it waits briefly for sign-in, looks up the
 * country, picks up to five category keys, and then loads each category's games in parallel. Three
 * nested loaders split the work into one for the whole list, one per category and one per game.
 * Each loader reaches the outer repo's dependencies through its impl reference. Categories whose
 * game fetch fails or returns nothing are dropped from the result.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import android.content.Context
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.response.CategoryGame
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class CategoryGameRepoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val userSession: UserSession,
    val userCatStore: Store<String, List<String>>,
    val appConfig: AppConfig,
    val gameApi: GameApi,
    val appStore: AppStore,
    val geoLocationRepo: GeoLocationRepo
) : CategoryGameRepo {

    override suspend fun getGameCategories(): List<GameCategory> {
        // Wait up to 3 seconds for the user to be signed in
        withTimeoutOrNull(3000L) {
            // If the wait times out, the load still goes on with whatever session state exists,
            // and that state then picks between config defaults and stored favorites below.
            userSession.awaitUserSignedIn(true)
        }
        // A failed lookup yields a null country. TimeoutCancellationException is caught first
        // because it is a subclass of CancellationException, so a timeout counts as an ordinary
        // failure. Any other cancellation is rethrown so that the catch-all Throwable cannot
        // swallow it.
        val countryCode = try {
            geoLocationRepo.getGeoLocationCountry()
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }

        Timber.d("countryCode $countryCode")

        val userId = userSession.getCurrentUserId()

        // Guests, or sessions without an id, get the config defaults. A signed-in user whose store
        // read fails or returns empty also gets them. For example, a stored list of racing, racing
        // and puzzle becomes racing and puzzle after distinct, and seven distinct keys are cut to
        // the first five.
        val favorites = if (!userSession.isUserLoggedIn() || userId == null) {
            appConfig.defaultLauncherCategories()
        } else {
            try {
                userCatStore.get(userId)
            } catch (e: TimeoutCancellationException) {
                emptyList()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                emptyList()
            }.ifEmpty { appConfig.defaultLauncherCategories() }
        }.distinct().take(5)

        // The loader is given the repo itself so that nested loaders can use its API, store and
        // context.
        return CategoryListLoader(favorites, this, countryCode).load()
    }

    /**
     * Lowercase keys map to localized labels. Any other key gets an empty name, but that category
     * is still shown if it has games.
     */
    private fun getCategoryName(key: String): String {
        return when (key) {
            "action" -> context.getString(R.string.category_game_action)
            "adventure" -> context.getString(R.string.category_game_adventure)
            "arcade" -> context.getString(R.string.category_game_arcade)
            "card" -> context.getString(R.string.category_game_card)
            "casino" -> context.getString(R.string.category_game_casino)
            "casual" -> context.getString(R.string.category_game_casual)
            "educational" -> context.getString(R.string.category_game_educational)
            "music" -> context.getString(R.string.category_game_music)
            "puzzle" -> context.getString(R.string.category_game_puzzle)
            "racing" -> context.getString(R.string.category_game_racing)
            "role_playing" -> context.getString(R.string.category_game_role_playing)
            "simulation" -> context.getString(R.string.category_game_simulation)
            "sports" -> context.getString(R.string.category_game_sports)
            "strategy" -> context.getString(R.string.category_game_strategy)
            "trivia" -> context.getString(R.string.category_game_trivia)
            "word" -> context.getString(R.string.category_game_word)
            "board" -> context.getString(R.string.category_game_board)
            else -> ""
        }
    }

    // -------------------------------------------------------------
    // category list level loader
    // -------------------------------------------------------------
    private class CategoryListLoader(
        val categories: List<String>,
        val impl: CategoryGameRepoImpl,
        val country: String?
    ) {
        /**
         * Each category gets its own async child. awaitAll returns results in input order, so the
         * list follows the order of the favorites. An exception escaping any child cancels the
         * whole coroutineScope.
         */
        suspend fun load(): List<GameCategory> = coroutineScope {
            categories.map {
                impl.run {
                    async { CategoryGamesLoader(it, impl, country).load() }
                }
            }.awaitAll()
                .filter { it.games.isNotEmpty() }
        }
    }


    // -------------------------------------------------------------
    // category level loader
    // -------------------------------------------------------------
    private class CategoryGamesLoader(
        val category: String,
        val impl: CategoryGameRepoImpl,
        val country: String?
    ) {
        suspend fun load(): GameCategory = coroutineScope {
            val categoryGames = impl.run {
                try {
                    // A failed fetch becomes an empty list, and the list loader's filter then
                    // removes that category.
                    gameApi.getGamesByCategory(category, country)
                } catch (e: TimeoutCancellationException) {
                    emptyList()
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    emptyList()
                }
            }

            // The games are shuffled, so their order can differ on each load. The installed checks
            // then run concurrently, one per game.
            val categoryGameItems =
                categoryGames
                    .shuffled()
                    .map { impl.run { async { InstalledGameItemLoader(it, impl).load() } } }
                    .awaitAll()
            impl.run {
                // The lowercased key is used only for the label lookup, while the original key is
                // passed unchanged as the third argument.
                GameCategory(getCategoryName(category.lowercase()), categoryGameItems, category)
            }
        }
    }

    // -------------------------------------------------------------
    // installation level loader
    // -------------------------------------------------------------
    private class InstalledGameItemLoader(
        val currentGame: CategoryGame,
        val impl: CategoryGameRepoImpl
    ) {
        /**
         * Pairs the game with the installed state that appStore reports for its gameId.
         */
        suspend fun load(): CategoryGameItem {
            val installedGame =
                impl.run { appStore.isInstalled(currentGame.gameId) }
            return impl.run { CategoryGameItem(currentGame, installedGame) }
        }
    }
}

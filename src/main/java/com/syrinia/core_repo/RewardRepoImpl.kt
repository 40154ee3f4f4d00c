/*
 * Keeps reward data from the user API cached as JSON in shared preferences, with one entry per
 * reward id. The two public getters either read that cache or fetch the reward and overwrite its
 * entry. consumeReward adjusts the cached count only after the server accepts the consumption, so
 * it changes nothing until a getter has stored that reward.
 */
package com.syrinia.core_repo

import android.content.SharedPreferences
import com.syrinia.core.di.AppPrefs
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.GetRewardsRequest
import com.syrinia.core_repo.api.response.RewardData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.TimeoutCancellationException
import se.ansman.dagger.auto.AutoBind

@Singleton
@AutoBind
class RewardRepoImpl @Inject constructor(
    moshi: Moshi,
    @AppPrefs private val prefs: SharedPreferences,
    private val userApi: UserApi
) : RewardRepo {

    private val rewardAdapter: JsonAdapter<RewardData> = moshi.adapter(RewardData::class.java)

    override suspend fun getInitialRewards() {
        // Requests both rewards in one call; the response is discarded and nothing is cached here.
        val request = GetRewardsRequest(listOf("skip-ad", "editor-access"))
        userApi.getRewards(request)
    }

    override suspend fun getSkipAdReward(cacheOnly: Boolean): RewardData? =
        getReward("skip-ad", cacheOnly)

    override suspend fun getEditorAccessReward(cacheOnly: Boolean): RewardData? =
        getReward("editor-access", cacheOnly)

    override suspend fun consumeReward(rewardId: String) {
        val response = userApi.consumeReward(rewardId)
        if (response.isSuccessful) {
            val current = prefs.getString(rewardId, null)?.let { rewardAdapter.fromJson(it) }
            // Decrements the cached count, clamped at zero: 3 becomes 2, 0 stays 0.
            val updated = current?.copy(count = (current.count - 1).coerceAtLeast(0))
            if (updated != null) {
                prefs.edit().putString(rewardId, rewardAdapter.toJson(updated)).apply()
            }
        }
    }

    // Fetches the reward and caches it; any failure except cancellation yields null.
    private suspend fun getReward(rewardId: String, cacheOnly: Boolean): RewardData? {
        if (cacheOnly) {
            return prefs.getString(rewardId, null)?.let { rewardAdapter.fromJson(it) }
        }
        return try {
            val reward = userApi.getReward(rewardId)
            prefs.edit().putString(rewardId, rewardAdapter.toJson(reward)).apply()
            reward
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }
}

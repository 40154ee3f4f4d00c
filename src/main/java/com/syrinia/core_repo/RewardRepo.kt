/*
 * Contract for loading, reading and consuming rewards, with fixed string ids for two rewards.
 */
package com.syrinia.core_repo

import com.syrinia.core_repo.api.response.RewardData

interface RewardRepo {
    suspend fun getInitialRewards()
    /**
     * Both getters take cacheOnly, defaulting to false, and return nullable RewardData.
     */
    suspend fun getSkipAdReward(cacheOnly: Boolean = false): RewardData?
    suspend fun getEditorAccessReward(cacheOnly: Boolean = false): RewardData?
    suspend fun consumeReward(rewardId: String)

    /**
     * String ids of the type consumeReward takes as rewardId.
     */
    companion object {
        const val ID_SKIP_AD_REWARD = "skip-ad"
        const val ID_EDITOR_ACCESS_REWARD = "editor-access"
    }
}

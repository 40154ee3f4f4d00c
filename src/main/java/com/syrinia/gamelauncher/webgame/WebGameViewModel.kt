/*
 * Holds the state of one web game session and turns game callbacks into repo writes, state changes
 * and one-off events. The game id, url and orientation are read from the saved state when the view
 * model is built. On creation it launches fetches of the playing status and user info, and
 * fetchGameReportData repeats them along with the leaderboard. Level and score reports are written
 * to the repo only when they beat the stored status; the new value then goes into state, and a
 * break-record notification may be queued.
 */
package com.syrinia.gamelauncher.webgame

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.webgame.WebGameRepo
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import app.webgame.FetchPlayingStatusCoroutine
import app.webgame.FetchUserInfoCoroutine
import app.webgame.StartPlayingCoroutine
import app.webgame.StopPlayingCoroutine

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import javax.inject.Inject

import timber.log.Timber

/**
 * Construction throws a NullPointerException if any of the three saved-state keys is missing.
 */
@HiltViewModel
class WebGameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val webGameRepo: WebGameRepo,
    val leaderboardRepo: LeaderboardRepo,
    val userSession: UserSession,
    val gamingServiceRepo: GamingServiceRepo,
    val adHelper: AdHelper,
) : ReduxViewModel<WebGameViewState>(
    initialState = WebGameViewState(
        savedStateHandle.get<String>(KEY_GAME_ID)!!,
        savedStateHandle.get<String>(KEY_URL)!!,
        savedStateHandle.get<OrientationType>(KEY_ORIENTATION)!!,
    )
), AdRequestDelegate {

    val mutableEvents: MutableEventQueue<WebGameEvent> = mutableEventQueue<WebGameEvent>()
    /**
     * Events are pushed through mutableEvents; the screen collects the same queue through this
     * EventQueue-typed reference.
     */
    val eventQueue: EventQueue<WebGameEvent> = mutableEvents

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    /**
     * The two fetches run as separate coroutines, so neither waits for the other.
     */
    init {
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = FetchPlayingStatusCoroutine(this@WebGameViewModel)
        )
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = FetchUserInfoCoroutine(this@WebGameViewModel)
        )
    }

    /**
     * The leaderboard fetch reads the board type from whatever playing status is already in state,
     * because the status refresh launched after it runs independently.
     */
    fun fetchGameReportData() {
        Timber.d("Fetch all game report data")
        fetchLeaderboard()
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = FetchPlayingStatusCoroutine(this@WebGameViewModel)
        )
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = FetchUserInfoCoroutine(this@WebGameViewModel)
        )
    }

    fun onPause() {
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = StopPlayingCoroutine(this@WebGameViewModel)
        )
    }

    fun onResume() {
        viewModelScope.launch(
            context = getDefaultErrorHandler(),
            block = StartPlayingCoroutine(this@WebGameViewModel)
        )
    }

    /**
     * The loading flag is cleared on success and failure alike; on failure the previous
     * leaderboard stays in state.
     */
    fun fetchLeaderboard(): Job = viewModelScope.launch(getDefaultErrorHandler()) {
        Timber.d("Fetch mini leaderboard")
        setState { copy(isLoadingLeaderboard = true) }
        try {
            // A null playing status makes the !! throw inside the try, so it is logged and only
            // the loading flag is cleared.
            val leaderboard = when (state.value.gamePlayingStatus?.boardType!!) {
                BoardType.Score -> leaderboardRepo.getMiniScoreBoard(state.value.gameId)
                BoardType.Level -> leaderboardRepo.getMiniLevelBoard(state.value.gameId)
                else -> error("Unknown board type")
            }
            setState { copy(isLoadingLeaderboard = false, leaderboard = leaderboard) }
        } catch (e: Throwable) {
            Timber.e("Failed to fetch leaderboard. $e")
            setState { copy(isLoadingLeaderboard = false) }
        }
    }

    fun updateLevel(level: Int): Job = viewModelScope.launch(getDefaultErrorHandler()) {
        // Without a known total level, the report is ignored.
        val totalLevel = state.value.gamePlayingStatus?.totalLevel ?: return@launch
        // isCleared is true or null, never false. With totalLevel 10, level 10 gives true and
        // level 5 gives null.
        val isCleared = if (level >= totalLevel) true else null
        // Only levels above the stored one are saved. With stored level 3 and totalLevel 10, level
        // 5 is written and sets elapsedTime to 0.5, while level 2 is dropped.
        if (level <= (state.value.gamePlayingStatus?.level ?: 0)) {
            return@launch
        }

        // The repo write comes first, so if it throws, state is left unchanged and no notification
        // is sent.
        webGameRepo.updateLevel(state.value.gameId, level, isCleared)
        setState {
            copy(
                elapsedTime = level / totalLevel.toFloat(),
                gamePlayingStatus = gamePlayingStatus?.copy(level = level),
            )
        }
        if (isCleared == true) {
            mutableEvents.push(WebGameEvent.ShowBreakRecordNotification)
        }
    }

    fun updateScore(score: Long): Job = viewModelScope.launch(getDefaultErrorHandler()) {
        // The time is stamped for every reported score, even one that is then dropped.
        setState { copy(lastUpdateScoreTime = Date()) }
        // With no playing status, the record counts as 0, so any positive score is written. The
        // state copy below then leaves the status null.
        val highestScore = state.value.gamePlayingStatus?.highestScore ?: 0L
        // With a record of 120, a score of 150 goes on, while 120 or less stops here.
        if (score <= highestScore) {
            return@launch
        }

        webGameRepo.updateScore(state.value.gameId, score)
        // The current millis give a new id for each broken record. The status takes the new record
        // too, which the break-record notice and the game report read.
        setState {
            copy(
                gamePlayingStatus = gamePlayingStatus?.copy(highestScore = score, latestScore = score),
                breakRecordId = System.currentTimeMillis(),
            )
        }
        // The notification is queued for every score that beats the record.
        mutableEvents.push(WebGameEvent.ShowBreakRecordNotification)
    }

    /**
     * These are the saved-state keys the constructor requires.
     */
    companion object {
        const val KEY_GAME_ID = "gameId"
        const val KEY_URL = "url"
        const val KEY_ORIENTATION = "orientation"
    }

}

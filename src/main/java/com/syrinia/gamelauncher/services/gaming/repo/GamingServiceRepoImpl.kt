/*
 * Tracks one foreground app session and reports game play to a remote service. startGamePlayRecord
 * opens a PlayRecord in currentRecord. stopCurrentRecord or stopGamePlayRecord stamps its end with
 * the boot-relative clock, writes it through playRecordDao and clears it. notifyPlaying and
 * updateUserPlayingStatus read the same currentRecord to tell userPlayingApi whether a game is
 * running, and do nothing when no user is logged in. Remote failures are logged or dropped, while
 * coroutine cancellation is rethrown.
 */
package com.syrinia.gamelauncher.services.gaming.repo

import android.content.Context
import android.os.SystemClock
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.play_record.PlayRecord
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingRequest
import com.syrinia.gamelauncher.utils.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class GamingServiceRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStore: AppStore,
    private val playRecordDao: PlayRecordDao,
    private val userPlayingApi: UserPlayingApi,
    private val userSession: UserSession
) : GamingServiceRepo {

    /**
     * The open session, or null when none. Both stop methods clear it, and a new start overwrites
     * it without saving the previous one.
     */
    var currentRecord: PlayRecord? = null

    private suspend fun saveRecord(record: PlayRecord) {
        Timber.d("saveRecord $record, playTime = ${record.playTime}")
        playRecordDao.insert(record)
    }

    override suspend fun notifyPlaying() {
        if (!userSession.isUserLoggedIn()) {
            return
        }
        val currentRecord = currentRecord ?: return
        if (!appStore.isGame(currentRecord.pkgName)) {
            return
        }
        Timber.d("notifyPlaying ${currentRecord.pkgName}")
        // TimeoutCancellationException is a CancellationException, so it must be caught first to
        // be ignored. Any other cancellation is rethrown so the calling coroutine still stops.
        try {
            userPlayingApi.notifyPlaying()
        } catch (e: TimeoutCancellationException) {
            // failed, ignore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // failed, ignore
        }
    }

    override suspend fun startGamePlayRecord(pkgName: String) {
        Timber.d("startGamePlayRecord $pkgName")
        // Launcher packages, isOXO packages and packages unknown to appStore all return early and
        // leave currentRecord unchanged.
        if (AppUtils.isLauncher(context.packageManager, pkgName)) return

        if (appStore.isOXO(pkgName)) {
            return
        }
        val app = appStore.getApp(pkgName) ?: return
        // The start is kept as wall-clock time and as elapsedRealtime, which pairs with the
        // endTimeSinceBoot set when the record is stopped.
        currentRecord = PlayRecord(
            pkgName, ZonedDateTime.now(), SystemClock.elapsedRealtime(), isGame = app.isGame()
        )
    }

    override suspend fun stopCurrentRecord() {
        Timber.d("stopCurrentRecord")
        currentRecord?.let {
            val record = it.copy(endTimeSinceBoot = SystemClock.elapsedRealtime())
            saveRecord(record)
        }
        currentRecord = null
    }

    override suspend fun stopGamePlayRecord(pkgName: String) {
        currentRecord?.let {
            // A stop for an empty or different package saves nothing, yet the record is still
            // cleared below, so that session is dropped unsaved.
            if (pkgName.isNotEmpty() && it.pkgName == pkgName) {
                val record = it.copy(endTimeSinceBoot = SystemClock.elapsedRealtime())
                saveRecord(record)
            }
        }
        currentRecord = null
    }

    override suspend fun updateUserPlayingStatus() {
        Timber.d("updateUserPlayingStatus $currentRecord")
        if (!userSession.isUserLoggedIn()) return
        val record = currentRecord
        // isStart is true with no record or a game record. No record sends stopPlaying and a game
        // sends startPlaying with its package, while a non-game record takes the else branch and
        // also sends stopPlaying.
        val isStart = record == null || appStore.isGame(record.pkgName)
        if (isStart) {
            try {
                val pkgName = currentRecord?.pkgName
                if (pkgName != null) {
                    // Each API call is wrapped in retry(3). A failure that escapes it is logged,
                    // except cancellation, which is rethrown.
                    retry(3) {
                        userPlayingApi.startPlaying(UserPlayingRequest(pkgName))
                    }
                } else {
                    retry(3) {
                        userPlayingApi.stopPlaying()
                    }
                }
            } catch (e: TimeoutCancellationException) {
                Timber.e(e, "updateUserPlayingStatus failed")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "updateUserPlayingStatus failed")
            }
        } else {
            Timber.i("updateUserPlayingStatus stopPlaying")
            try {
                retry(3) {
                    userPlayingApi.stopPlaying()
                }
            } catch (e: TimeoutCancellationException) {
                // failed, ignore
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failed, ignore
            }
        }
    }
}

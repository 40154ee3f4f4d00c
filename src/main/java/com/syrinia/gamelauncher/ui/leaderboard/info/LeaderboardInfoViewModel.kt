/*
 * Computes the current leaderboard week's bounds in a fixed sync time zone, converts them to the
 * device zone and publishes them as formatted strings in one LeaderboardInfo. All of the work runs
 * once in init, so the values describe the week in which the ViewModel was created. The sync-zone
 * Monday at midnight is the anchor. The week end, the next reset and the settle time all derive
 * from it, and the settle time also adds the configured settledAtHour. Observers read the result
 * through info.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.di.DateTime
import com.syrinia.core.di.SimpleDate
import com.syrinia.core.di.SimpleDateWithoutYear
import com.syrinia.core.extension.asLiveData
import com.syrinia.core_repo.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@HiltViewModel
class LeaderboardInfoViewModel @Inject constructor(
    private val appConfig: AppConfig,
    @SimpleDate dateFormatter: DateTimeFormatter,
    @SimpleDateWithoutYear dateWithoutYearFormatter: DateTimeFormatter,
    @DateTime dateTimeFormatter: DateTimeFormatter
) : ViewModel() {

    private val infoData = MutableLiveData<LeaderboardInfo>()

    val info: LiveData<LeaderboardInfo> = infoData.asLiveData()

    init {
        val localTimeZone = ZoneId.systemDefault() // 本地化时区
        val syncTimeZone = ZoneId.of(PlayHistoryConst.SYNC_ZONE) // sync时区

        // Taking the current instant and viewing it in the sync zone makes the week bounds follow
        // the sync zone's calendar, not the device's.
        val syncZoneNow = LocalDateTime.now().atZone(localTimeZone).withZoneSameInstant(syncTimeZone)

        val currentWeekIndex = 8

        // Monday 00:00 of the current week, in the sync time zone
        val syncWeekMonday = syncZoneNow
            .with(DayOfWeek.MONDAY)
            .with(LocalTime.MIDNIGHT)

        // with(DayOfWeek.MONDAY) stays inside the ISO Monday-to-Sunday week, so on a sync-zone
        // Sunday the anchor is the Monday six days earlier, not the next one.
        val currentWeekMonday = syncWeekMonday
            .withZoneSameInstant(localTimeZone)

        val currentWeekSunday = syncWeekMonday
            .plusDays(6)
            .with(LocalTime.of(23, 59))
            .withZoneSameInstant(localTimeZone)

        // Added in the sync zone, then shown locally, so a local offset change within the week
        // does not shift it.
        val nextWeekMonday = syncWeekMonday
            .plusDays(7)
            .withZoneSameInstant(localTimeZone)

        // plusHours on a zoned value adds elapsed time, so with settledAtHour 3 the settle time is
        // three hours after the reset instant, shown in the device zone.
        val settleTime = nextWeekMonday
            .plusHours(appConfig.settledAtHour.toLong())

        val currentWeekMondayString = currentWeekMonday
            .format(dateTimeFormatter)
        val currentWeekSundayString = currentWeekSunday
            .format(dateTimeFormatter)
        val nextWeekMondayString = nextWeekMonday
            .format(dateTimeFormatter)
        val nextServerResetTimeString = nextWeekMonday
            .format(dateTimeFormatter)
        val settleTimeString = settleTime
            .format(dateTimeFormatter)

        // Setting value directly, rather than posting it, is allowed by LiveData only on the main
        // thread.
        infoData.value =
            LeaderboardInfo(
                currentWeekIndex,
                currentWeekMondayString,
                currentWeekSundayString,
                nextWeekMondayString,
                nextServerResetTimeString,
                settleTimeString
            )
    }
}

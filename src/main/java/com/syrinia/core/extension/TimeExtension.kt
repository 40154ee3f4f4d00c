/*
 * Converts epoch millis, epoch seconds and java.util.Date values into threeten date-time types in
 * the device's default zone, and formats them as display text. Most display functions first move a
 * ZonedDateTime into the system zone with toLocalZoneDateTime. They then pick a format by
 * comparing the value with the current day or year: same day, same year (year stripped from a
 * localized pattern), or older (full localized date). Relative labels come from Android string
 * resources or DateUtils. The last helpers turn millisecond or second counts into clock-style or
 * unit-labelled text.
 */
package com.syrinia.core.extension

import android.content.Context
import android.text.format.DateUtils
import com.syrinia.core.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import timber.log.Timber
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

/**
 * Keeps the same instant but reads the wall clock of the system zone, e.g. 12:00 at UTC+0 becomes
 * 20:00 on a UTC+8 device.
 */
fun ZonedDateTime.toLocalZoneDateTime(): LocalDateTime =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

/**
 * Reads the local fields as system-zone wall time; a time inside a daylight-saving gap is resolved
 * by the library before the millis are taken.
 */
fun LocalDateTime.toUTCMillis() =
    atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun Long.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime {
    return Instant.ofEpochMilli(this).atZone(zoneId)
}

/**
 * Takes seconds, not millis; the millis variant above is the one to use for values like
 * System.currentTimeMillis().
 */
fun Long.toZonedDateTimeInSeconds(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime {
    return Instant.ofEpochSecond(this).atZone(zoneId)
}

fun Date.toZonedDateTime(): ZonedDateTime {
    return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
}

fun Date.toLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun Long.toLocalDate(): LocalDate =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()


/**
 * Positive when the receiver lies before now, negative for future values.
 */
fun ZonedDateTime.durationToNow(now: ZonedDateTime = ZonedDateTime.now()): Duration {
    return Duration.between(this, now)
}

/**
 * Plain local fields carry no zone, so a daylight-saving shift between the two values is not
 * counted.
 */
fun LocalDateTime.durationToNow(now: LocalDateTime = LocalDateTime.now()): Duration =
    Duration.between(this, now)


fun ZonedDateTime.lastWeek(): ZonedDateTime = this.minusDays(7)

fun LocalDate.lastWeek(): LocalDate = this.minusDays(7)

/**
 * Format HH:mm, e.g. 09:24
 */
fun LocalDateTime.format24HrTimeOnly(): String {
    // HH gives 0–23 with no AM/PM marker in any locale.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern("HH:mm")
        .toFormatter(Locale.getDefault())
    return this.format(formatter)
}

/**
 * Formats the time in the current zone with the localized pattern, with the year removed.
 * dateOnly drops the time part; shortStyle uses the short date style instead of the medium one.
 */
fun ZonedDateTime.formatCurrentZoneTimeWithoutYear(
    dateOnly: Boolean = false,
    shortStyle: Boolean = false,
    locale: Locale = Locale.getDefault()
): String {
    // Converted first so the output shows the system zone's wall clock even when the receiver
    // carries another zone.
    val currentZoneTime = toLocalZoneDateTime()

    val formatter = if (dateOnly) {
        val style = if (shortStyle) FormatStyle.SHORT else FormatStyle.MEDIUM

        // A null time style yields a date-only localized pattern.
        val pattern =
            DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, IsoChronology.INSTANCE, locale)

        // 做一个延迟处理，当小语种国家对于解析Pattern格式存在问题时，使用构造器，将问题反馈到日志
        val cleanedPattern = pattern.replace(Regex("((' de ')|[^dM]*)y[^dM]*"), "")

        // If the stripped pattern no longer parses, the error is logged and the unstripped
        // pattern, year included, is used instead.
        runCatching {
            DateTimeFormatterBuilder().appendPattern(cleanedPattern).toFormatter(locale)
        }.getOrElse {
            Timber.e(it, "Failed to parse pattern: $cleanedPattern, locale: $locale")
            DateTimeFormatterBuilder().appendPattern(pattern).toFormatter(locale)
        }
    } else {
        // Medium date joined with short time, stripped of the year by the same regex.
        val pattern =
            DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, FormatStyle.SHORT, IsoChronology.INSTANCE, locale)
        // 做一个延迟处理，当小语种国家对于解析Pattern格式存在问题时，使用构造器，将问题反馈到日志
        val cleanedPattern = pattern.replace(Regex("((' de ')|[^dM]*)y[^dM]*"), "")

        runCatching {
            DateTimeFormatterBuilder().appendPattern(cleanedPattern).toFormatter(locale)
        }.getOrElse {
            Timber.e(it, "Failed to parse pattern: $cleanedPattern, locale: $locale")
            DateTimeFormatterBuilder().appendPattern(pattern).toFormatter(locale)
        }

    }
    // withLocale makes month names and other text follow the requested locale.
    return currentZoneTime.format(formatter.withLocale(locale))
}

fun ZonedDateTime.toStandardDateString(): String =
    toLocalZoneDateTime().formatDateOnly(true)

/**
 * Fixed numeric pattern, not localized; by default the year is left out.
 */
fun LocalDateTime.formatDateOnly(withYear: Boolean = false): String {
    val formatter = DateTimeFormatterBuilder()
        .apply { if (withYear) appendPattern("yyyy/MM/dd") else appendPattern("MM/dd") }
        .toFormatter(Locale.getDefault())
    return format(formatter)
}

/**
 * Unlike formatCurrentZoneTimeWithoutYear, this keeps the year and always uses the default locale.
 */
fun ZonedDateTime.formatWithCurrentZone(dateOnly: Boolean = false): String {
    val dataTimeFormat = if (dateOnly) {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    } else {
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }
    return toLocalZoneDateTime().format(dataTimeFormat.withLocale(Locale.getDefault()))
}

/**
 * The receiver is in minutes; values of 60 or more are shown in whole hours by integer division,
 * so 150 gives 2 hours.
 */
fun Long.formatAIVideoDurationInMinutes(context: Context): String {
    return if (this >= 60) {
        val hours = this / 60
        context.getString(R.string.hours_format, hours.toString())
    } else {
        context.getString(R.string.minutes_format, this.toString())
    }
}

/**
 * == on ZonedDateTime also compares the zone, so only a receiver in the system zone can match
 * today here.
 */
fun ZonedDateTime.formatInChannel(): String {
    val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
    val targetDay = truncatedTo(ChronoUnit.DAYS)
    return when {
        targetDay == today -> toLocalZoneDateTime().format24HrTimeOnly()
        // targetDay is already midnight in its own zone, so the formatter shows that midnight as
        // system-zone wall time.
        targetDay.year == today.year -> targetDay.formatCurrentZoneTimeWithoutYear(true, false, Locale.getDefault())
        else -> targetDay.formatWithCurrentZone(true)
    }
}

fun ZonedDateTime.formatInMessage(context: Context): String {
    val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
    val targetDay = truncatedTo(ChronoUnit.DAYS)
    return when {
        targetDay == today -> context.getString(R.string.today)
        targetDay.year == today.year -> targetDay.formatCurrentZoneTimeWithoutYear(true, false, Locale.getDefault())
        else -> targetDay.formatWithCurrentZone(true)
    }
}

/**
 * isEqual compares instants, so unlike formatInChannel a receiver in another zone can still match
 * today.
 */
fun ZonedDateTime.formatInLeaderboard(context: Context): String {
    val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
    val targetDay = this.truncatedTo(ChronoUnit.DAYS)
    return when {
        targetDay.isEqual(today) -> context.getString(R.string.today)
        targetDay.year == today.year -> targetDay.formatCurrentZoneTimeWithoutYear(true, false, Locale.getDefault())
        else -> targetDay.formatWithCurrentZone(true)
    }
}

fun ZonedDateTime.toReadableString(context: Context): String {
    val now = LocalDateTime.now()

    val target = toLocalZoneDateTime()
    val duration = target.durationToNow()
    return when {
        // Future times give a negative duration and also land on "just now".
        duration.toMinutes() < 1 -> context.getString(R.string.just_now)

        // Produces a relative phrase measured against the current time.
        duration.toHours() < 24 -> DateUtils.getRelativeTimeSpanString(target.toUTCMillis()).toString()

        // now is only used to test whether the year matches.
        target.year == now.year -> "${formatCurrentZoneTimeWithoutYear(true)} ${target.format24HrTimeOnly()}"

        else -> "${formatWithCurrentZone(true)} ${target.format24HrTimeOnly()}"
    }
}

fun Date.toRoughReadableString(context: Context): String {
    val now = Date().toLocalDateTime()
    val target = toLocalDateTime()
    // toDays truncates, so any gap under 48 hours in either direction counts, e.g. 47 hours yields
    // 1.
    val duration = abs(Duration.between(target, now).toDays().toInt()) <= 1
    return when {
        duration -> context.getString(R.string.recently)

        toZonedDateTime().year == ZonedDateTime.now().year ->
            toZonedDateTime().formatCurrentZoneTimeWithoutYear(true, false, Locale.getDefault())

        else -> toZonedDateTime().formatWithCurrentZone(true)
    }
}

fun Date.toReadableTime(locale: Locale): String {
    val now = LocalDateTime.now()

    val target = toLocalDateTime()

    return when {
        // A different calendar year shows the medium date with the year.
        now.year != target.year -> {
            DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(
                Date(target.toUTCMillis())
            ).toString()
        }

        // Counts whole 24-hour periods, so something 23 hours ago falls to the hour branch even if
        // it was yesterday.
        ChronoUnit.DAYS.between(target, now) > 0 -> {
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
            val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)

            // The casts rely on the platform returning SimpleDateFormat instances.
            val y = (timeFormat as SimpleDateFormat).toLocalizedPattern()
            val x = (dateFormat as SimpleDateFormat).toLocalizedPattern()
            // For patterns like "d 'de' MMM 'de' y" the d in 'de' would stop the second regex; the
            // first gives "d 'de' MMM".
            val regex =
                if (x.contains("de")) Regex("[^Mm]*[Yy]+[^Mm]*") else Regex("[^DdMm]*[Yy]+[^DdMm]*")
            val xx = dateFormat.toLocalizedPattern()
            // The year-free date pattern is joined with the short time pattern, e.g. "MMM d" plus
            // " h:mm a".
            dateFormat.applyPattern(xx.replace(regex, "") + " " + y)
            dateFormat.format(Date(target.toUTCMillis())).toString()
        }

        // These labels are fixed English text, not resources.
        ChronoUnit.HOURS.between(target, now) > 0 -> "${ChronoUnit.HOURS.between(target, now)} hr"

        ChronoUnit.MINUTES.between(target, now) > 0 -> "${ChronoUnit.MINUTES.between(target, now)} min"

        else -> "just now"
    }
}

/**
 * Hours are not capped; minutes and seconds are the remainders, e.g. 3,725,000 ms gives 01:02:05.
 */
fun Long.toDigitTimeFormat(): String {
    val milliseconds = TimeUnit.MILLISECONDS
    val hours = milliseconds.toHours(this)
    if (hours > 0) {
        return "%02d:%02d:%02d".format(
            milliseconds.toHours(this),
            milliseconds.toMinutes(this) - TimeUnit.HOURS.toMinutes(milliseconds.toHours(this)),
            milliseconds.toSeconds(this) - TimeUnit.MINUTES.toSeconds(milliseconds.toMinutes(this))
        )
    }
    // Under one hour only minutes and seconds are shown, e.g. 125,000 ms gives 02:05.
    val minutes = milliseconds.toMinutes(this)
    return "%02d:%02d".format(
        minutes,
        milliseconds.toSeconds(this) - TimeUnit.MINUTES.toSeconds(milliseconds.toMinutes(this))
    )
}

/**
 * Minutes are not wrapped into hours, so 3,725,000 ms gives 62:05.
 */
fun Long.formatVideoDuration(): String =
    String.format("%02d:%02d", (this / 1000) / 60, (this / 1000) % 60)

/**
 * Receiver is in seconds, e.g. 3725 gives "1 hr 2 min 5 sec"; negative values fall into the first
 * branch.
 */
fun Int.formatDurationInSeconds(): String {
    return when {
        this < 60 -> "$this sec"
        this < 3600 -> {
            val minutes = this / 60
            val seconds = this % 60
            "$minutes min $seconds sec"
        }

        else -> {
            val hours = this / 3600
            val minutes = (this % 3600) / 60
            val seconds = this % 60
            "$hours hr $minutes min $seconds sec"
        }
    }
}

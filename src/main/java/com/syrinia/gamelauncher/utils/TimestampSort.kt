/*
 * Recency buckets for grouping timestamps, each holding an int code that getTimestampSort maps
 * back to its constant.
 */
package com.syrinia.gamelauncher.utils

enum class TimestampSort(var sort: Int) {
    TODAY(0),
    YESTERDAY(1),
    THIS_WEEK(2),
    THIS_MONTH(3),
    THIS_YEAR(4),
    UNKNOWN(-1);

    companion object {
        /**
         * Any code other than 0 to 4 or -1 falls back to TODAY, not UNKNOWN.
         */
        fun getTimestampSort(sort: Int) =
            when (sort) {
                0 -> TODAY
                1 -> YESTERDAY
                2 -> THIS_WEEK
                3 -> THIS_MONTH
                4 -> THIS_YEAR
                -1 -> UNKNOWN
                else -> TODAY
            }
    }
}

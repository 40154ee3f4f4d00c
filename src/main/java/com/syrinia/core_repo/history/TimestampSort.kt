/*
 * Maps time-range buckets to integer codes, and maps a stored code back to a bucket or to a string
 * resource for its label.
 */
package com.syrinia.core_repo.history

import com.syrinia.core_repo.R

enum class TimestampSort(var sort: Int) {
    TODAY(0),
    YESTERDAY(1),
    THIS_WEEK(2),
    THIS_MONTH(3),
    THIS_YEAR(4),
    LIFE_TIME(5),
    UNKNOWN(-1);

    companion object {

        /**
         * Turns a code back into its bucket; any code outside -1..5, such as 9, falls back to
         * TODAY rather than UNKNOWN.
         */
        fun getTimestampSort(timestampSort: Int): TimestampSort {
            return when (timestampSort) {
                0 -> TODAY
                1 -> YESTERDAY
                2 -> THIS_WEEK
                3 -> THIS_MONTH
                4 -> THIS_YEAR
                5 -> LIFE_TIME
                -1 -> UNKNOWN
                else -> TODAY
            }
        }


        /**
         * Codes 3, 4 and -1 get the string_none label, the same as any unmatched code.
         */
        fun getTimestampName(timestampSort: Int): Int {
            return when (timestampSort) {
                0 -> R.string.today
                1 -> R.string.yesterday
                2 -> R.string.weekly
                5 -> R.string.lifetime
                else -> R.string.string_none
            }
        }
    }
}

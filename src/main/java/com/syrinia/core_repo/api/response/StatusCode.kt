/*
 * Named integer response status codes, with OK as zero.
 */
package com.syrinia.core_repo.api.response

object StatusCode {
    const val OK = 0

    const val SELF_REACH_FRIEND_LIMIT = 100001
    const val TARGET_REACH_FRIEND_LIMIT = 100000

    const val INAPPROPRIATE_LINK = 101000
}

package com.syrinia.core_repo.api.serialize

/**
 * Outcome code in a response's "statusCode" field, read and written by StatusCodeAdapter through [value]. The sources
 * hold none of the server's numbers: OK is 0, UNKNOWN (any number not listed) -1, the others numbered here.
 */
enum class StatusCode(val value: Int) {
    OK(0),
    SELF_REACH_FRIEND_LIMIT(1),
    TARGET_REACH_FRIEND_LIMIT(2),
    INAPPROPRIATE_CONTENT(3),
    INAPPROPRIATE_LINK(4),
    OUT_OF_QUOTA(5),
    UNSUBSCRIBE(6),
    UNKNOWN(-1)
}

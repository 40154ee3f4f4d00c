/*
 * Hides user content, reports hidden state, and streams newly hidden ids.
 */
package com.syrinia.core_repo.forum

import kotlinx.coroutines.flow.Flow

interface UserContentRepo {
    fun hide(userContent: UserContent)
    fun isHidden(userContent: UserContent): Boolean
    fun observeHiddenContent(): Flow<String>
}

/*
 * Derives a stream of bio text from a stream of user profiles.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<UserProfile>.bioFlow(): Flow<String?> = map { it.bio }

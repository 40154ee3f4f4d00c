/*
 * Declares access to UserProfile by id: an observable Flow, two suspending lookups that may return
 * null, and clearing calls.
 */
package com.syrinia.core_repo.user

import kotlinx.coroutines.flow.Flow

interface UserRepo {

  fun observeUser(id: String): Flow<UserProfile?>

  suspend fun getUser(id: String): UserProfile?

  suspend fun fetchUser(id: String): UserProfile?

  suspend fun clear()

  suspend fun clearUser(id: String)

}

/*
 * Creates a FriendshipViewModel for a user and page size through the factory.
 */
package com.syrinia.gamelauncher.ui.friendship

fun FriendshipViewModel.Factory.createVM(userId: String, pageSize: Int): FriendshipViewModel = create(userId, pageSize)

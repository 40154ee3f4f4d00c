package com.syrinia.gamelauncher.ui.friendship.repo;

/**
 * Kind of friendship list. Following and Fans are the only two values.
 */
public enum FriendshipType {
    Following,
    Fans
}

package com.syrinia.gamelauncher.ui.friendship.repo;

/**
 * Kind of friendship list: friends, followings or fans.
 */
public enum FriendshipType {
    Friend,
    Following,
    Fans
}

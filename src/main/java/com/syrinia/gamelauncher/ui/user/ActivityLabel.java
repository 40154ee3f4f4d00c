/*
 * Three labels for kinds of user activity: posts, comments and YouTube items.
 */
package com.syrinia.gamelauncher.ui.user;

public enum ActivityLabel {
    POST, COMMENT, YOUTUBE;
}

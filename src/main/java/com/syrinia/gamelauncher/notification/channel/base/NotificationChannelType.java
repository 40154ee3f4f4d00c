package com.syrinia.gamelauncher.notification.channel.base;

/**
 * Determines the type of Notification Channel.
 */
public enum NotificationChannelType {
    /**
     * Constants are declared in this order, which fixes their ordinal values. Reordering them
     * changes ordinal().
     */
    APP,
    PUSH,
    SILENT
}

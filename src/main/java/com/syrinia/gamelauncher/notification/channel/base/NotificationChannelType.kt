/*
 * Enumerates three notification channel kinds, APP, PUSH and SILENT, carrying no extra data.
 */
package com.syrinia.gamelauncher.notification.channel.base

enum class NotificationChannelType {
    APP, PUSH, SILENT
}

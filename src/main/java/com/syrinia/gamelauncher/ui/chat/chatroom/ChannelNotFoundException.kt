/*
 * Signals a missing channel. It extends Throwable directly, so a catch of Exception does not catch
 * it.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

class ChannelNotFoundException : Throwable()

/*
 * Holds a tag's name, optional package name and selected flag.
 */
package com.syrinia.gamelauncher.ui.forum.chat.view

data class GameTag(val name: String, val pkgName: String = "", val selected: Boolean = false)

package com.syrinia.gamelauncher.ui.reels

/**
 * The order a reel list is asked for; the reels API takes the name in upper case.
 */
enum class ReelSortType { HOT, NEWEST }

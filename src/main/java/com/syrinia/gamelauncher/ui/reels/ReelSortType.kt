package com.syrinia.gamelauncher.ui.reels

/** Order of a reels list; its name, upper-cased, is the `sort` query of ReelsApi. */
enum class ReelSortType {
    HOT,
    NEWEST,
}

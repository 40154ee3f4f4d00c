/*
 * Declares a suspending source for the launcher's game categories.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

interface CategoryGameRepo {
    suspend fun getGameCategories(): List<GameCategory>
}

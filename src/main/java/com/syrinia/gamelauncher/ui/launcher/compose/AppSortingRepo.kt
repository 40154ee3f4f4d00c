package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.StateFlow

interface AppSortingRepo {
    fun saveAppSorting(sorting: AppSorting)
    fun getAppSorting(): AppSorting?
    fun resetAppSorting()
    /**
     * Null until a sorting is saved or applied, and again after a reset.
     */
    fun observeSorting(): StateFlow<AppSorting?>
    suspend fun sortedBy(apps: List<App>, sorting: AppSorting): List<App>
}

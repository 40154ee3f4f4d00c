/*
 * The three app orderings that AppSortingRepo.sortedBy accepts.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

public enum AppSorting {

    ByInstallTime, ByName, ByLaunchTime;

}

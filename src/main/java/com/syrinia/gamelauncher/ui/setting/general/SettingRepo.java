/*
 * Declares operations for a permission-setting flag, a daily news worker and a gaming service.
 */
package com.syrinia.gamelauncher.ui.setting.general;

public interface SettingRepo {

    boolean isPermissionSettingOngoing();

    void setPermissionSettingOngoing(boolean isPermissionSetting);

    void scheduleDailyNewsWorker();

    void cancelDailyNewsWorker();

    void launchGamingService();

    void stopGamingService();
}

/*
 * Implementers switch among launcher, forum and profile views and show a booster for an App at an
 * x, y position.
 */
package com.syrinia.gamelauncher.ui.main;

import com.syrinia.core_repo.app.entity.App;

import org.jetbrains.annotations.NotNull;

public interface MainViewCallback {

    void switchToLauncher();

    void switchToForum();

    void switchToProfile();

    void showBooster(float x, float y, @NotNull App app);
}

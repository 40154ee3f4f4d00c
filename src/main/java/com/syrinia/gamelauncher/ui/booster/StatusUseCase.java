/*
 * Supplies the booster's state list, which is declared never to be null.
 */
package com.syrinia.gamelauncher.ui.booster;

import com.syrinia.gamelauncher.model.launch.BoosterState;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StatusUseCase {
    @NotNull
    List<BoosterState> getBoosterStateList();
}

/*
 * Contract for reading the volume and mute state and toggling volume.
 */
package com.syrinia.gamelauncher.audio;

public interface AudioHelper {
    int getVolume();

    boolean isMute();

    void toggleVolume();
}

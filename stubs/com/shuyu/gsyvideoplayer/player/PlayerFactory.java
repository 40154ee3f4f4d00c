/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer), which no registry here serves: holds the
 * one play manager players are built with (set by class, made on first use). The engine is media3's ExoPlayer
 * (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
 */
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> managerClass = Exo2PlayerManager.class;
    private static IPlayerManager manager;

    private PlayerFactory() {
    }

    public static synchronized void setPlayManager(Class<? extends IPlayerManager> playManager) {
        if (playManager != managerClass) manager = null;
        managerClass = playManager;
    }

    public static synchronized IPlayerManager getPlayManager() {
        if (manager == null) {
            try {
                manager = managerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't make " + managerClass, e);
            }
        }
        return manager;
    }
}

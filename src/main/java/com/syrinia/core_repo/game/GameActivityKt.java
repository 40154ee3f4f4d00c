/*
 * Builds placeholder GameActivity values from fixed data, either as a single object or as a list
 * of three.
 */
package com.syrinia.core_repo.game;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GameActivityKt {
    
    @NotNull
    public static final List<GameActivity> fakeGameActivities() {
        // Capacity equals the loop count, so the list never grows; each entry is a separate
        // object.
        ArrayList<GameActivity> list = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            list.add(fakeGameActivity());
        }
        return list;
    }
    
    @NotNull
    public static final GameActivity fakeGameActivity() {
        // Every argument is a constant, so all fakes carry the same field values.
        return new GameActivity("com.garena.game.kgtw",
                "https://play-lh.googleusercontent.com/GNqQdERj6GyyMzZTqw_oLV_A9rPUF8eKumZADiyWPxC8clSsoTC4vSYHTnpNwkM24Q",
                "\u50b3\u8aaa\u5c0d\u6c7a", 321312.0F, 5L, "2022-09-13T13:52:10.525Z");
    }
}

/*
 * Produces placeholder PlayedGame values from fixed data, either as a single object or as a list
 * of ten.
 */
package com.syrinia.core_repo.game;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PlayedGameKt {
    
    @NotNull
    public static final List<PlayedGame> fakePlayedGames() {
        // Presized to ten to match the loop; each element is a distinct instance with the same
        // field values.
        ArrayList<PlayedGame> list = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            list.add(fakePlayedGame());
        }
        return list;
    }
    
    @NotNull
    public static final PlayedGame fakePlayedGame() {
        return new PlayedGame("com.garena.game.kgtw",
                "https://play-lh.googleusercontent.com/GNqQdERj6GyyMzZTqw_oLV_A9rPUF8eKumZADiyWPxC8clSsoTC4vSYHTnpNwkM24Q",
                "\u50b3\u8aaa\u5c0d\u6c7a");
    }
}

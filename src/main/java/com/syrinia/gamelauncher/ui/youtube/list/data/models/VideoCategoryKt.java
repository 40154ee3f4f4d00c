/*
 * Builds placeholder VideoCategory.Game values from fake GameInfo data, copying each game's id,
 * name and icon into a category.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.models;

import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.api.response.GameInfoKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class VideoCategoryKt {
    @NotNull
    public static final VideoCategory.Game fakeCategory() {
        GameInfo info = GameInfo.Companion.fake();
        return new VideoCategory.Game(info.getGameId(), info.getName(), info.getIcon());
    }

    @NotNull
    public static final List<VideoCategory.Game> fakeCategories(int length) {
        // The result has one category per generated GameInfo, in the same order.
        Iterable<GameInfo> infos = GameInfoKt.fakeGameInfoList(length);
        // Sets the initial capacity to the source's size when it is a collection, otherwise to 10.
        ArrayList<VideoCategory.Game> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
        for (GameInfo info : infos) {
            categories.add(new VideoCategory.Game(info.getGameId(), info.getName(), info.getIcon()));
        }
        return categories;
    }
}

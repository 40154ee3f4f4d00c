/*
 * Fetches news entries, either for a list of apps or as a single recommended item. Both methods
 * are Kotlin suspend functions, so each takes a Continuation and returns either its result or a
 * suspension marker.
 */
package com.syrinia.gamelauncher.ui.forum.news.repo;

import com.syrinia.core_repo.app.entity.App;
import com.syrinia.core_repo.news.entity.NewsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NewsRepo {
    int MAX_CONCURRENT_SEARCH = 8;
    int NEWS_IN_DAYS = 14;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @Nullable
    Object getGameNews(@NotNull List<App> apps, @NotNull Continuation<? super List<NewsEntity>> $completion);

    @Nullable
    Object getRecommendedNews(@NotNull Continuation<? super NewsEntity> $completion);

    /**
     * The Companion repeats the interface constants, so keep both copies equal when either
     * changes.
     */
    final class Companion {
        public static final int NEWS_IN_DAYS = 14;
        public static final int MAX_CONCURRENT_SEARCH = 8;
        public static final Companion INSTANCE = new Companion();
    }
}

/*
 * Converts a channel API response into the YTChannel model, replacing missing optional fields with
 * defaults so the model gets no null avatar or subscriber count.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.core_repo.api.response.YTChannelResponse;
import com.syrinia.core_repo.mappers.Mapper;
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
@StabilityInferred(parameters = 0)
public final class YTChannelMapper implements Mapper<YTChannelResponse, YTChannel> {
    public static final int $stable = 0;

    @Nullable
    @Override
    public Object map(@NotNull YTChannelResponse input, @NotNull Continuation<? super YTChannel> $completion) {
        final String id = input.getId();
        final String name = input.getName();
        final String avatarUrl = input.getAvatarUrl();
        final Integer subscriberCount = input.getSubscriberCount();
        // Id and name pass through unchanged. A null avatar URL becomes "", and a null subscriber
        // count becomes 0, so a value of 1200 stays 1200 while null gives 0.
        return new YTChannel(
                id,
                name,
                avatarUrl == null ? "" : avatarUrl,
                subscriberCount != null ? subscriberCount.intValue() : 0
        );
    }

    /**
     * The class holds no state, so the single injected instance can serve every caller.
     */
    @Inject
    public YTChannelMapper() {
    }
}

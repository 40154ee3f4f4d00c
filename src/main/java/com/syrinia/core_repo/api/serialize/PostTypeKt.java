/*
 * Holds the PostType label strings as compile-time constants, so annotations and switch cases can
 * use them.
 */
package com.syrinia.core_repo.api.serialize;

import org.jetbrains.annotations.NotNull;

public final class PostTypeKt {
   @NotNull
   public static final String GAME_POST_LABEL = "POST";
   @NotNull
   public static final String YT_VIDEO_LABEL = "YTVIDEO";
}

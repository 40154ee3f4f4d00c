/*
 * Pairs each post kind with a fixed label string; the labels match the constants in PostTypeKt and
 * the type filter in YoutubeApi.getVideos.
 */
package com.syrinia.core_repo.api.serialize;

import org.jetbrains.annotations.NotNull;

public enum PostType {
   GamePost("POST"),
   YTVideo("YTVIDEO");

   @NotNull
   public final String label;

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   private PostType(String label) {
      this.label = label;
   }
}

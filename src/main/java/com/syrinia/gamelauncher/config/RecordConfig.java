/*
 * Contract for screen-recording settings: the current video and audio values, readable
 * descriptions of them, and an option list for each choice. Every setter except setVideoEncoder
 * takes a string, while bit rate, frame rate, encoder and sample rate are read back as ints, so
 * implementations convert between the two forms.
 */
package com.syrinia.gamelauncher.config;

import kotlin.Pair;

import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

public interface RecordConfig {
   @NotNull
   String getOrientation();

   @NotNull
   String getResolution();

   int getBitRate();

   int getFrameRate();

   int getVideoEncoder();

   @NotNull
   String getAudioSource();

   @NotNull
   String getAudioBitRate();

   @NotNull
   String getAudioChannel();

   @NotNull
   String getResolutionDescription();

   @NotNull
   String getBitRateDescription();

   @NotNull
   String getFrameRateDescription();

   @NotNull
   String getAudioSourceDescription();

   @NotNull
   String getAudioSampleRateDescription();

   @NotNull
   String getAudioBitRateDescription();

   /**
    * Options are pairs of strings in an immutable list, so callers can hold on to them without
    * copying.
    */
   @NotNull
   ImmutableList<Pair<String, String>> getResolutionOptions();

   @NotNull
   ImmutableList<Pair<String, String>> getBitRateOptions();

   @NotNull
   ImmutableList<Pair<String, String>> getFrameRateOptions();

   @NotNull
   ImmutableList<Pair<String, String>> getAudioSourceOptions();

   @NotNull
   ImmutableList<Pair<String, String>> getAudioSampleRateOptions();

   @NotNull
   ImmutableList<Pair<String, String>> getAudioBitRateOptions();

   /**
    * Returned as a number, although setAudioSampleRate accepts a string.
    */
   int getAudioSampleRate();

   void setOrientation(@NotNull String value);

   void setResolution(@NotNull String value);

   void setBitRate(@NotNull String value);

   void setFrameRate(@NotNull String value);

   void setAudioSource(@NotNull String value);

   void setAudioSampleRate(@NotNull String value);

   void setAudioBitRate(@NotNull String value);

   void setAudioChannel(@NotNull String value);

   /**
    * The only setter that takes a number, matching the int returned by getVideoEncoder.
    */
   void setVideoEncoder(int value);
}

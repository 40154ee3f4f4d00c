/*
 * Supplies the current time, in milliseconds, to callers.
 */
package com.syrinia.gamelauncher.utils.compose

interface CurrentTimeProvider { fun now(): Long }

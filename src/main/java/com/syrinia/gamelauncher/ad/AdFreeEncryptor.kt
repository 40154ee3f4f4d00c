/*
 * Contract for reading and extending ad-free time in whole hours.
 */
package com.syrinia.gamelauncher.ad

interface AdFreeEncryptor {
    suspend fun getRemainingHour(): Int
    suspend fun increaseFreeHour(hour: Int): Int
}

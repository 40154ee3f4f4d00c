/*
 * Contract for freeing memory around a package and reporting the result.
 */
package com.syrinia.gamelauncher.boost

interface BoostClient {

    suspend fun boost(boostPkgName: String): BoostResult
}

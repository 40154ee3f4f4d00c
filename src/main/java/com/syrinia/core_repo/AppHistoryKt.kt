/*
 * Builds sample AppHistory values, either one with fixed fields and times around now, or a list of
 * them under distinct random package names.
 */
@file:JvmName("AppHistoryKt")

package com.syrinia.core_repo

import java.util.Date
import kotlin.random.Random

/**
 * Each Date() reads the clock separately, so first launch falls about a second before now and play
 * end about a second after it.
 */
fun fakeAppHistory(pkgName: String) = AppHistory(
    pkgName,
    "2048",
    66,
    false,
    false,
    22048,
    Date().time - 1000,
    Date().time,
    Date().time + 1000,
    "",
    "https://play-lh.googleusercontent.com/I-cDz4JCEufeRmvJCYLJO_p9i4xCcToKpOtzwvwaYoHU1HmcglEHejPceMeNYSDBXAo=s96-rw",
    true,
)

// Generates random package names until enough distinct ones are collected.
fun fakeAppHistories(size: Int) =
    generateSequence { "pkg${Random.nextInt(size * 10)}" }.distinct().take(size).map(::fakeAppHistory).toList()

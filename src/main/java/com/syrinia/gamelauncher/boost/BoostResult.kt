/*
 * Parcelable record of used memory before and after, total memory and a boost figure, each
 * defaulting to zero.
 */
package com.syrinia.gamelauncher.boost

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BoostResult(val usedMemoryPre:Long=0L,val usedMemoryAfter:Long=0L,val totalMemory:Long=0L,val totalBoost:Int=0): Parcelable

package com.syrinia.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 将一个[MutableLiveData]变为只读的[LiveData]
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

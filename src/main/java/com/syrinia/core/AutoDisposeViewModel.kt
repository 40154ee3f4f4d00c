/*
 * ViewModel base that disposes every Rx subscription in its composite when it is cleared.
 */
package com.syrinia.core

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class AutoDisposeViewModel : ViewModel() {

    open val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * After this, the composite disposes anything added to it right away.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }
}

/*
 * Gives subclasses one shared CompositeDisposable, whose subscriptions are disposed when the
 * ViewModel is cleared.
 */
package com.evdenia.smtpm.util.mvvm

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel:ViewModel() {
    internal val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}

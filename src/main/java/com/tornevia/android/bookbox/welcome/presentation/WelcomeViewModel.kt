/*
 * Decides once, at construction, whether the welcome screen leads onward or to login, and exposes
 * that choice only as read-only LiveData.
 */
package com.tornevia.android.bookbox.welcome.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornevia.android.bookbox.welcome.usecases.UserIsReady
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    private val userIsReady: UserIsReady,
) : ViewModel() {

    private val _readyToMain = MutableLiveData<WelcomeViewState>()
    val readyToMain: LiveData<WelcomeViewState>
        get() = _readyToMain

    init {
        // The check runs synchronously in init and uses value rather than postValue, so it must
        // run on the main thread.
        val isUserReady = userIsReady()
        _readyToMain.value = if(isUserReady) WelcomeViewState.UserIsLogin else WelcomeViewState.NeedLogin
    }

}

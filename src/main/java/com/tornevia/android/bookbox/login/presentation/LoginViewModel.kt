/*
 * Turns login screen events into use case calls: AgreePrivacy stores the privacy agreement flag as
 * true through the injected StoreAgreePrivacyFlag.
 */
package com.tornevia.android.bookbox.login.presentation

import androidx.lifecycle.ViewModel
import com.tornevia.android.bookbox.login.usecases.StoreAgreePrivacyFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val storeAgreePrivacyFlag: StoreAgreePrivacyFlag
) : ViewModel() {
    fun handleEvent(event: LoginActivityEvent) {
        when (event) {
            is LoginActivityEvent.AgreePrivacy -> onAgreePrivacy()
        }
    }

    private fun onAgreePrivacy() {
        storeAgreePrivacyFlag(true)
    }
}

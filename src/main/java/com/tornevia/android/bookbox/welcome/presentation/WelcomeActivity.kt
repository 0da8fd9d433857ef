/*
 * Shows the welcome layout and asks its view model to pick the start screen. It then opens the
 * main screen for a logged-in user, or otherwise the login screen, and closes itself.
 */
package com.tornevia.android.bookbox.welcome.presentation

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import com.tornevia.android.bookbox.main.presentation.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    private val viewModel: WelcomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        viewModel.readyToMain.observe(this) {
            // Every state other than UserIsLogin leads to the login screen.
            val startActivity = if(it == WelcomeViewState.UserIsLogin) {
                Intent(this, MainActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java)
            }
            startActivity(startActivity)
            // finish() drops the welcome screen, so Back from the next screen does not return
            // here.
            finish()
        }
        viewModel.onEvent(WelcomeActivityEvent.DefineStartDestination)
    }
}

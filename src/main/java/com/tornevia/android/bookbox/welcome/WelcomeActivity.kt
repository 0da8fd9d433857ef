/*
 * Shows an empty full-size Compose box and runs startupWhenResumed in the activity's lifecycle
 * scope.
 */
package com.tornevia.android.bookbox.welcome

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.bookbox.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.startupWhenResumed

@AndroidEntryPoint(BaseActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {
    /**
     * This holds the Lazy itself, so the view model is created only if its value is read.
     */
    val viewModel = viewModels<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Box(Modifier.fillMaxSize()) }
        // lifecycleScope cancels this startup work when the activity is destroyed.
        lifecycleScope.launch { startupWhenResumed() }
    }
}

package com.tornevia.android.bookbox

import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the app's activities (Welcome, Login, Main, the excerpt editor): Hilt injects the UI
 * preferences into every activity built on it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Injected by Hilt during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, as the field is lateinit.
     */
    @Inject
    lateinit var uiPreferences: Preferences
}

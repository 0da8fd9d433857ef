/*
 * Hosts the login flow's navigation fragment and leaves for the main screen once the view model
 * reports a login. onCreate inflates the layout and checks that the nav host container exists,
 * throwing if it does not. It then collects isLogin while the activity is started, and a true
 * value opens MainActivity and closes this activity.
 */
package com.tornevia.android.bookbox.login

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.BaseActivity
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity hosting the login flow; its only view is the nav host fragment container.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    val viewModel: LoginActivityViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        val layout = view as LinearLayout
        // Without the nav host container the login screens have nowhere to show, so a missing one
        // falls through to the throw below.
        if (view.findViewById<FragmentContainerView>(R.id.nav_host_fragment) != null) {
            setContentView(layout)
            lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and starts again on the
                // next start, so a login reported while in the background is acted on after
                // returning.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isLogin.collect { isLogin ->
                        if (isLogin) {
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            // CLEAR_TOP removes any activities above an existing MainActivity in
                            // the task instead of stacking a second copy over them.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            // Finishing here keeps back from the main screen from returning to
                            // login.
                            finish()
                        }
                    }
                }
            }
            return
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment)
        )
    }
}

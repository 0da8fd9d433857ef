/*
 * Hosts the login navigation graph under an action bar that follows the NavController, and hands
 * off to MainActivity once privacy is agreed.
 */
package com.tornevia.android.bookbox.login.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.ActivityLoginBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private var _binding: ActivityLoginBinding? = null
    /**
     * Resolved lazily because the NavHostFragment only exists after setupUi has called
     * setContentView.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
    }
    private val binding get() = _binding!!
    private val vm by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the navigation graph handle Up first and falls back to the default behaviour when
        // it has nowhere to go.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun setupUi() {
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar)
        setupActionBarWithNavController(navController)
    }

    /**
     * Records the agreement through the view model, then finishes so that Back from MainActivity
     * does not return to login.
     */
    fun goToMain() {
        vm.handleEvent(LoginActivityEvent.AgreePrivacy)
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }

}

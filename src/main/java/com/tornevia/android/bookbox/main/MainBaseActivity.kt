package com.tornevia.android.bookbox.main

import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import com.tornevia.android.bookbox.BaseActivity

abstract class MainBaseActivity: BaseActivity() {
    abstract fun openDrawer()
    /**
     * isAuto tells an automatic upgrade check apart from one the user asked for.
     */
    abstract fun checkAppUpgrade(isAuto: Boolean)
    override fun onCreate(savedInstanceState: Bundle?) {
        // edge-to-edge has to be enabled before the activity is created
        enableEdgeToEdge()
        // Runs after enableEdgeToEdge so the window is configured before base setup.
        super.onCreate(savedInstanceState)
    }
}

/*
 * Hosts the app's main screen, which has a bottom navigation bar, a locked side drawer drawn by
 * Compose and a navigation controller. It turns view-model state and home-screen widget intents
 * into navigation, dialogs, snackbars and downloads. onCreate checks the layout, links the bar and
 * drawer to the controller, then collects two flows while started: widgetEvents go to
 * onWidgetEvent, and uiState drives logout, the new-version dialog and snackbars. handleIntent
 * reads widget extras into TimerEvent or NavigateEvent and dispatches them to the view model, both
 * at creation and through onNewIntent. The download button of the new-version dialog queues the
 * package file with DownloadManager.
 */
package com.tornevia.android.bookbox.main

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(MainBaseActivity::class)
open class MainActivity : Hilt_MainActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, and onWidgetEvent uses it null-safely, so a
     * DASHBOARD event after destruction does nothing.
     */
    var binding: BottomNavigationView? = null
    /**
     * openDrawer and handleDownloadNewApk reach the drawer through this field, which is null
     * before onCreate and after onDestroy.
     */
    var drawer: DrawerLayout? = null
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Lazy because the nav host fragment exists only after setContentView, and a call before that
     * fails the cast to NavHostFragment.
     */
    val navControllerLazy: Lazy<NavController> = lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * The top-level tabs; the destination listener in onCreate shows the bar only while one of
     * these is current.
     */
    val navigationMenuItemIds: Set<Int> = setOf(
        R.id.navigation_bookhome,
        R.id.navigation_videohome,
        R.id.navigation_dashboard,
        R.id.navigation_milestone,
        R.id.navigation_more,
    )
    // Registered as a field because result launchers must be registered before the activity is
    // started.
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // The new-version dialog on screen, so later states of the same action do not open it again.
    var newVersionDialog: AlertDialog? = null

    fun mainViewModel(): MainActivityViewModel {
        return viewModel
    }

    fun navController(): NavController {
        return navControllerLazy.value
    }

    /**
     * Final, so subclasses of this open class cannot replace the view setup, intent handling or
     * back behaviour.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Styles the system bars; must run before super.onCreate.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Records which view to report as missing. For example, with a missing bottom_nav the
        // message names bottom_nav, and with bottom_nav present but no nav host it names
        // nav_host_fragment.
        var missingId = R.id.bottom_nav
        val bottomNav = view.findViewById<BottomNavigationView>(R.id.bottom_nav)
        if (bottomNav != null) {
            // The layout's root must be a DrawerLayout, or this cast throws.
            val layout = view as DrawerLayout
            if (view.findViewById<FragmentContainerView>(R.id.nav_host_fragment) != null) {
                binding = bottomNav
                drawer = layout
                setContentView(layout)
                // The drawer belongs to the More tab: only its menu button (openDrawer) opens it.
                layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                // Because of the safe call, a layout without drawer_view simply leaves the drawer
                // empty.
                view.findViewById<ComposeView>(R.id.drawer_view)?.setContent {
                    BbTheme {
                        val uiState by mainViewModel().uiState.collectAsStateWithLifecycle()
                        // Drawer clicks close the drawer first. Logout goes through a dialog:
                        // ShowLogoutDialog shows it, and only onConfirmLogout sends Logout.
                        MainDrawer(
                            uiState = uiState,
                            onClickItem = { action ->
                                layout.closeDrawers()
                                navController().navigate(action)
                            },
                            onClickLogout = {
                                layout.closeDrawers()
                                mainViewModel().handleEvent(MainEvent.ShowLogoutDialog)
                            },
                            onConfirmLogout = { mainViewModel().handleEvent(MainEvent.Logout) },
                            onDismissDialog = { mainViewModel().handleEvent(MainEvent.DismissDialog) },
                        )
                    }
                }
                // This is the first use of the lazy controller, and it comes after setContentView
                // so the nav host can be found.
                val controller = navController()
                // The bar selects destinations and follows the controller's current one.
                bottomNav.setupWithNavController(controller)
                // The bar shows only on the top-level destinations.
                controller.addOnDestinationChangedListener { _, destination, _ ->
                    bottomNav.isVisible = destination.id in navigationMenuItemIds
                }
                lifecycleScope.launch {
                    // Both child collectors are cancelled when the activity stops and started
                    // again on the next start, so no UI work runs in the background.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Widget events arrive here after handleIntent dispatches them to the view
                        // model.
                        launch { mainViewModel().widgetEvents.collect { onWidgetEvent(it) } }
                        launch {
                            mainViewModel().uiState.collect {
                                // A finished logout leads back to the login screen.
                                if (it.action == MainAction.NeedLogin) {
                                    // Finishing removes this screen, so back from login does not
                                    // return to it.
                                    finish()
                                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                                }
                                val action = it.action
                                // The same action can arrive in several state emissions, and the
                                // guard inside showNewAppVersionDialog keeps a second dialog from
                                // opening.
                                if (action is MainAction.ShowNewAppVersion) showNewAppVersionDialog(action)
                                // An upgrade check's answer or an error: shown once, then cleared.
                                it.snackbarState?.let { state ->
                                    Snackbar.make(layout, state.message, state.duration.code).show()
                                    // Clearing the snackbar state right away stops the next
                                    // emission from showing the same message again.
                                    mainViewModel().handleEvent(MainEvent.DismissSnackbar)
                                }
                            }
                        }
                    }
                }
                // Handles the intent that created the activity; intents delivered to a running
                // instance come through onNewIntent.
                handleIntent(intent)
                return
            }
            missingId = R.id.nav_host_fragment
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Releasing the views after destruction keeps this activity from holding them.
        binding = null
        drawer = null
    }

    /**
     * Opens from the start edge; the lock mode set in onCreate stops swipe gestures but not this
     * programmatic call.
     */
    override fun openDrawer() {
        drawer?.openDrawer(GravityCompat.START)
    }

    override fun checkAppUpgrade(isAuto: Boolean) {
        mainViewModel().handleEvent(MainEvent.CheckAppUpgrade(isAuto))
    }

    fun showNewAppVersionDialog(action: MainAction.ShowNewAppVersion) {
        // Returns while a dialog is open, so repeated ShowNewAppVersion states show only one.
        if (newVersionDialog != null) return
        // Closing it (取消, 下载 or back) clears the action.
        newVersionDialog = MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.version_dialog_title, action.versionName))
            .setMessage(action.log)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.version_dialog_download)) { _, _ ->
                handleDownloadNewApk(action)
            }
            .setOnDismissListener {
                // Clearing the reference lets a later ShowNewAppVersion open a fresh dialog.
                newVersionDialog = null
                mainViewModel().handleEvent(MainEvent.DismissDialog)
            }
            .show()
    }

    /**
     * The file name is the app name followed by the version in parentheses. For version 2.1.0 that
     * is "<app name>(2.1.0)", which serves as both the notification title and the file name in the
     * public Downloads folder.
     */
    fun handleDownloadNewApk(action: MainAction.ShowNewAppVersion) {
        val download = action.downloadUrl
        val name = getString(R.string.app_name) + "(${action.versionName})"
        // A blank URL covers both empty and whitespace-only values. Instead of downloading, it
        // shows a snackbar whose action opens the website.
        if (download.isBlank()) {
            // 下载地址不可用
            Snackbar.make(drawer!!, "安装包地址不可用，无法下载，可前往官网下载", Snackbar.LENGTH_SHORT)
                .setAction("前往官网") {
                    val uri = Uri.parse("https://bookbox.example")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .show()
            return
        }
        // Errors from parsing the URL or queuing the request are shown as a snackbar instead of
        // being thrown.
        try {
            val uri = Uri.parse(download)
            val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager
            // The notification stays visible during the download and after it completes, and the
            // package MIME type lets the finished file be opened as an app install.
            val request = DownloadManager.Request(uri).apply {
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                setTitle(name)
                setMimeType("application/vnd.android.package-archive")
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
            }
            // The download runs in the system DownloadManager, so it continues after this activity
            // is gone.
            downloadManager.enqueue(request)
            Toast.makeText(this, "开始下载新版本", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Snackbar.make(drawer!!, e.message.toString(), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Widget taps that reach an already running instance are handled the same way as the launching
     * intent.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun onSupportNavigateUp(): Boolean {
        // Pops the navigation back stack first, and falls back to the default handling only when
        // there is nothing left to pop.
        return navController().navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The discover screen's search button: opens the keyword search (videos by source, the
     * discover screen's first tab being videos).
     */
    fun openBottomSheet() {
        navController().navigate(R.id.searchVideoBySourceFragment)
    }

    /**
     * Maps each widget event to navigation: TimerEvent opens the timer dialog, and NavigateEvent
     * selects a screen by its direction.
     */
    fun onWidgetEvent(event: MainActivityEvent) {
        when (event) {
            // The timer dialog is a destination of the main graph (R.id.timerDialog).
            is TimerEvent -> navController().navigate(R.id.timerDialog)
            is NavigateEvent -> when (val direction = event.direction) {
                NavigateDirection.VIP -> navController().navigate(NavMainDirections.actionToPayment())
                // Selecting the bar item switches tabs through the bar's link to the controller
                // instead of pushing a new destination.
                NavigateDirection.DASHBOARD -> binding?.selectedItemId = R.id.navigation_dashboard
                is NavigateDirection.BOOK ->
                    navController().navigate(NavMainDirections.actionToBook(direction.id, direction.title))
                is NavigateDirection.VIDEO ->
                    navController().navigate(NavMainDirections.actionToVideo(direction.id, direction.title))
            }
        }
    }

    /**
     * Extras carry widgetAction ("TIMER" or "NAVIGATE") and, depending on it, the resource type,
     * id, title, avatar or navigate direction. Intents without extras or with another action are
     * ignored.
     */
    fun handleIntent(intent: Intent) {
        intent.extras?.let {
            when (val action = it.getString("widgetAction")) {
                "TIMER" -> {
                    val resourceType = intent.extras?.getInt("widgetResourceType") ?: -1
                    // Bundle.getLong returns 0 for a missing key, so a missing id fails the
                    // resourceId > 0 check below and the event is dropped.
                    val resourceId = intent.extras?.getLong("widgetResourceId") ?: 0L
                    val resourceTitle = intent.extras?.getString("widgetResourceTitle") ?: ""
                    val resourceAvatar = intent.extras?.getString("widgetResourceAvatar") ?: ""
                    // A TimerEvent needs a resource type other than -1 and a positive id, while an
                    // empty title or avatar is allowed.
                    if (resourceType != -1 && resourceId > 0) {
                        mainViewModel().dispatch(
                            TimerEvent(
                                resourceId,
                                ResourceType.from(resourceType),
                                resourceTitle,
                                resourceAvatar,
                            )
                        )
                    }
                }
                "NAVIGATE" -> {
                    // A missing or blank direction skips navigation entirely.
                    val direction = intent.extras?.getString("widgetNavigateDirection") ?: ""
                    if (direction.isNotBlank()) {
                        val nav = when (direction) {
                            "VIP" -> {
                                NavigateDirection.VIP
                            }
                            "DASHBOARD" -> {
                                NavigateDirection.DASHBOARD
                            }
                            "BOOK" -> {
                                val resourceTitle = intent.extras?.getString("widgetResourceTitle") ?: ""
                                val resourceId = intent.extras?.getLong("widgetResourceId") ?: -1L
                                val resourceType = intent.extras?.getInt("widgetResourceType") ?: -1
                                // BOOK and VIDEO also need a non-blank title, unlike TIMER. For
                                // example, id 42 with an empty title gives null, and nothing is
                                // dispatched.
                                if (resourceType != -1 && resourceId > 0 && resourceTitle.isNotBlank()) {
                                    NavigateDirection.BOOK(resourceTitle, resourceId)
                                } else {
                                    null
                                }
                            }
                            "VIDEO" -> {
                                val resourceTitle = intent.extras?.getString("widgetResourceTitle") ?: ""
                                val resourceId = intent.extras?.getLong("widgetResourceId") ?: -1L
                                val resourceType = intent.extras?.getInt("widgetResourceType") ?: -1
                                if (resourceType != -1 && resourceId > 0 && resourceTitle.isNotBlank()) {
                                    NavigateDirection.VIDEO(resourceTitle, resourceId)
                                } else {
                                    null
                                }
                            }
                            else -> null
                        }
                        // Only a recognised and complete direction is dispatched, so unknown names
                        // and incomplete BOOK or VIDEO extras are dropped without notice.
                        nav?.let { value ->
                            mainViewModel().dispatch(NavigateEvent(value))
                        }
                    }
                }
                else -> {
                    // ignore
                }
            }
        }
    }
}

/*
 * Hosts the main screen: it inflates the layout, connects the app bar, bottom navigation and
 * drawer to one navigation controller, and renders what MainActivityViewModel publishes. User
 * actions and lifecycle moments become MainEvent calls to vm.handleEvent. The view model answers
 * through two LiveData streams: a view state that fills the drawer header, and action events that
 * open dialogs, show toasts or snackbars, or send the user to login. An update check starts on
 * create; a reported new version can be handed to DownloadManager, and a receiver registered after
 * enqueueing announces when it finishes.
 */
package com.tornevia.android.bookbox.main.presentation

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.getThemeColor
import com.tornevia.android.bookbox.databinding.ActivityMainBinding
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Backing field for binding; it is set in onCreate and cleared in onDestroy, so reading
     * binding outside that window throws.
     */
    private var _binding: ActivityMainBinding? = null
    private val binding get() = _binding!!
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes while the views are recreated.
     */
    private val vm by viewModels<MainActivityViewModel>()

    private var drawerHeaderView: View? = null
    private var drawerHeaderTitle: TextView? = null
    private var drawerHeaderSubtitle: TextView? = null

    /**
     * Holds the receiver for the most recent download; each new download replaces this reference
     * with a fresh receiver.
     */
    private var downloadBroadcast: DownloadApkBroadcast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        observeViewStateUpdates()
        // Passing true marks the check as automatic, so checkAppUpgrade skips its waiting toast.
        checkAppUpgrade(true)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on creation, so the request repeats whenever the activity
        // returns to the foreground.
        vm.handleEvent(MainEvent.GetMe)
    }

    override fun onDestroy() {
        super.onDestroy()
        this._binding = null
    }

    // navigation
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController
    }

    /**
     * Root destinations: the app bar shows no up arrow on them, and the destination listener shows
     * the bottom navigation only while one of them is current.
     */
    private val topLevelDestinationIds = setOf(
        R.id.navigation_book_home,
        R.id.navigation_video_home,
        R.id.navigation_dashboard,
        R.id.navigation_mine
    )

    /**
     * Lazy because binding.drawerLayout exists only after onCreate inflates the layout; the
     * fallback listener returns false, so an up press with nowhere to go is reported as unhandled.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The superclass is consulted only when the nav controller cannot move up itself.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        // compositeColors lays the app bar overlay colour over the surface colour, so the status
        // bar takes the same tint as the contextual action bar.
        window.statusBarColor = ColorUtils.compositeColors(
            getColor(com.google.android.material.R.color.m3_appbar_overlay_color),
            getThemeColor(this, com.google.android.material.R.attr.colorSurface)
        )
        super.onSupportActionModeStarted(mode)
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        // Restores the theme's own status bar colour once the action mode ends.
        window.statusBarColor = getThemeColor(this, android.R.attr.statusBarColor)
        super.onSupportActionModeFinished(mode)
    }

    private fun setupUi() {
        setupNavigation()
        setupDrawer()
    }

    private fun setupNavigation() {
        // setup the action bar
        setSupportActionBar(binding.appBar)
        // Must follow setSupportActionBar so the configured app bar is the action bar that
        // NavigationUI drives.
        NavigationUI.setupWithNavController(binding.appBar, navController, appBarConfiguration)
        // setup the bottom navigation view
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        // setup the navigation drawer
        NavigationUI.setupWithNavController(binding.drawerNavView, navController)
        // hide the bottom navigation view if not needed
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNav.isVisible = topLevelDestinationIds.contains(destination.id)
        }
    }

    private fun setupDrawer() {
        // drawer header
        drawerHeaderView = binding.drawerNavView.getHeaderView(0).apply {
            // The header views are cached in nullable fields; updateDrawerHeaderView uses safe
            // calls, so a missing view is simply skipped.
            drawerHeaderTitle = findViewById(R.id.text_title)
            drawerHeaderSubtitle = findViewById(R.id.text_subtitle)
            findViewById<Button>(R.id.button_logout).setOnClickListener {
                // Closes the drawer first, then asks the view model for the logout dialog; the
                // dialog appears only when the action state comes back carrying Dialog.LOGOUT.
                binding.root.closeDrawers()
                vm.handleEvent(MainEvent.ShowLogoutDialog)
            }
        }
    }

    private fun observeViewStateUpdates() {
        // The activity is the lifecycle owner, so callbacks arrive only while it is started and
        // stop when it is destroyed.
        vm.state.observe(this) { updateViewState(it) }
        vm.actionState.observe(this) { updateActionState(it) }
    }

    private fun updateViewState(state: MainViewState) {
        // 初始化抽屉页头信息
        updateDrawerHeaderView(state)
    }

    /**
     * The three parts are handled independently, so one action state can carry a dialog, a success
     * and a failure together.
     */
    private fun updateActionState(state: MainActionState) {
        handleActionDialog(state.dialog)
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun updateDrawerHeaderView(state: MainViewState) {
        // 更新抽屉页头标题
        drawerHeaderTitle?.text = getString(R.string.app_user_id, state.drawerHeader.id)
        // vipLifetime is tested first, so it wins even when isVip is also true; with vipLifetime
        // false and isVip true the expiry date shows, and with both false the base membership text
        // shows.
        if (state.drawerHeader.vipLifetime) {
            drawerHeaderSubtitle?.text = getString(R.string.vip_is_lifetime)
        } else if (state.drawerHeader.isVip) {
            drawerHeaderSubtitle?.text =
                getString(R.string.vip_expired_date, state.drawerHeader.vipExpiry)
        } else {
            drawerHeaderSubtitle?.text = getString(R.string.base_membership)
        }

    }

    /**
     * A null event or already consumed content does nothing; values without a branch fall into the
     * empty else.
     */
    private fun handleActionDialog(state: Event<MainActionState.Dialog?>? = null) {
        // 按照对话框的状态处理对应操作
        state?.getContentIfNotHandled()?.let { d ->
            when (d) {
                MainActionState.Dialog.LOGIN -> showLoginDialog()
                MainActionState.Dialog.LOGOUT -> showLogoutDialog()
                MainActionState.Dialog.NEW_VERSION -> showNewAppVersionDialog()
                else -> {}
            }
        }
    }

    private fun handleActionSuccess(state: Event<MainActionState.Success?>? = null) {
        state?.getContentIfNotHandled()?.let { d ->
            when (d) {
                MainActionState.Success.LOGOUT -> goToLogin()
                // This reply is what a check finding no newer version produces, shown as a short
                // toast.
                MainActionState.Success.CURRENT_IS_LATEST_VERSION ->
                    Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun showLoginDialog() {
        // 显示登录对话框
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.login)
            .setMessage(getString(R.string.login_dialog_message))
            .setPositiveButton(getString(R.string.login)) { _, _ -> goToLogin() }
            .show()
    }

    private fun showLogoutDialog() {
        // 显示注销对话框
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.logout)
            .setMessage(getString(R.string.logout_dialog_message))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                vm.handleEvent(MainEvent.Logout)
            }
            .show()
    }

    private fun showNewAppVersionDialog() {
        // 显示检查到的新应用版本对话框
        if (vm.appInfo == null) return
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.version_dialog_title, vm.appInfo!!.versionName))
            .setMessage(vm.appInfo!!.content)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.version_dialog_download)) { _, _ ->
                handleDownloadNewApk(vm.appInfo!!)
            }
            .show()
    }

    fun goToLogin() {
        // finish runs before the login screen starts, so this activity is not left on the back
        // stack behind it.
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic an_error_occurred string; a
            // Throwable with message null therefore shows that string.
            val msg = it.message.let { msg ->
                if (msg.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            }
            if (msg.isNotEmpty()) {
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    fun setAppBarTitle(title: String) {
        binding.appBar.setTitle(title)
    }

    fun checkAppUpgrade(isAuto: Boolean) {
        // Only a manual check shows the waiting toast; both kinds send the same event carrying
        // isAuto.
        if (!isAuto)
            Toast.makeText(this, "正在获取，请稍后", Toast.LENGTH_SHORT).show()
        vm.handleEvent(MainEvent.CheckAppUpgrade(isAuto))
    }

    private fun handleDownloadNewApk(appInfo: AppInfo) {
        val download = appInfo.download
        // With versionName 2.1 the name is app_name followed by (2.1); this text is the
        // notification title, the saved file name and the label in the completion snackbar.
        val name = getString(R.string.app_name) + "(${appInfo.versionName})"
        // A blank address enqueues nothing; the snackbar action instead opens the website in a
        // viewer app.
        if (download.isBlank()) {
            // 下载地址不可用
            Snackbar.make(binding.root, "安装包地址不可用，无法下载，可前往官网下载", Snackbar.LENGTH_SHORT)
                .setAction("前往官网") {
                    val uri = Uri.parse("https://bookbox.example")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .show()
            return
        }
        // Any exception while parsing, building or enqueueing shows its message in a snackbar; a
        // missing message becomes the text null through toString.
        try {
            val uri = Uri.parse(download)
            val downloadManager = this.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager
            val request = DownloadManager.Request(uri).apply {
                // The notification stays visible during the download and after it completes.
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                setTitle(name)
                setMimeType("application/vnd.android.package-archive")
                // Saves into the public Downloads directory using name as the file name.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
            }
            downloadManager.enqueue(request)

            Toast.makeText(this, "开始下载新版本", Toast.LENGTH_SHORT).show()
            // register DownloadApkBroadcast
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The filter also accepts notification clicks and view-downloads actions, but
            // onReceive only reacts to completion.
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            filter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS)
            // The receiver is created and registered only after enqueue returns without throwing.
            downloadBroadcast = DownloadApkBroadcast(name).also {
                registerReceiver(it, filter)
            }

        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Declared inner so it can reach the activity's binding and startActivity.
     */
    private inner class DownloadApkBroadcast(
        val apkName: String
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores broadcasts that arrive without a context.
            context ?: return
            intent?.action?.let { action ->
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    try {
                        // Any exception while building or showing the snackbar is caught and
                        // ignored, so a completion broadcast never crashes the activity.
                        Snackbar.make(
                            binding.root,
                            "$apkName - 下载成功",
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            setAction(R.string.view) {
                                // The action opens the system list of downloads rather than the
                                // file itself.
                                startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                            }
                            show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }

        }
    }

}

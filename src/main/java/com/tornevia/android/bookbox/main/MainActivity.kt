package com.tornevia.android.bookbox.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.R
import java.lang.ref.WeakReference
import unnamed.ActivityComponentImpl
import unnamed.ActivityInjectListener
import unnamed.BarStyle
import unnamed.BarStyleLambda
import unnamed.BindingHolder
import unnamed.BottomNavSyncListener
import unnamed.ClassReferences
import unnamed.CoroutineBuilders
import unnamed.EdgeToEdgeRunnable
import unnamed.EdgeToEdgeTrackerView
import unnamed.EventDispatchViewModel
import unnamed.HiltComponentActivity
import unnamed.IndexedCallback
import unnamed.LazyViewModel
import unnamed.LifecycleScopes
import unnamed.LockedLazy
import unnamed.MainActivityCollectLambda
import unnamed.MainActivityInjector
import unnamed.MainDestinationListener
import unnamed.MainViewModelProducer
import unnamed.NavControllerLambda
import unnamed.NavigateDirection
import unnamed.NavigateEvent
import unnamed.NavigationBarBase
import unnamed.NavigationController
import unnamed.ResourceType
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.SettingsRepository
import unnamed.SystemBarDefaults
import unnamed.SystemBarStyler
import unnamed.SystemBarStylerApi28
import unnamed.SystemBarStylerApi29
import unnamed.SystemBarStylerApi30
import unnamed.SystemBarStylerApi35
import unnamed.ThrowHelper
import unnamed.TimerEvent
import unnamed.ViewFinder

/**
 * Main screen with bottom navigation; also receives widget intents, both at launch and through
 * onNewIntent.
 */
open class MainActivity :
    HiltComponentActivity() {

    var binding: BindingHolder? = null
    var injected = false
    val viewModel: LazyViewModel
    val navControllerLazy: LockedLazy
    /**
     * Top-level destinations reached from the bottom bar.
     */
    val navigationMenuItemIds: Set<Int>
    val resultLauncher: ResultLauncher

    init {
        addContextAvailableListener(ActivityInjectListener(this, 8))
        val factoryProducer = MainViewModelProducer(this, 0)
        viewModel = LazyViewModel(
            ClassReferences.factory.kotlinClass(EventDispatchViewModel::class.java),
            MainViewModelProducer(this, 1),
            factoryProducer,
            MainViewModelProducer(this, 2)
        )
        val navControllerProducer = NavControllerLambda(5, this)
        navControllerLazy = LockedLazy(navControllerProducer)
        navigationMenuItemIds = setOf(
            R.id.navigation_bookhome,
            R.id.navigation_videohome,
            R.id.navigation_dashboard,
            R.id.navigation_milestone,
            R.id.navigation_more,
        )
        val contract = ResultContract(4)
        val callback = IndexedCallback(23, this)
        val registry = resultRegistry
        // Registration happens in init because result launchers must be registered before the
        // activity is started; the counter makes each key unique.
        resultLauncher = registry.register("activity_rq#" + requestCodeCounter.getAndIncrement(), this, contract, callback)
    }

    fun mainViewModel(): EventDispatchViewModel {
        return viewModel.value as EventDispatchViewModel
    }

    fun navController(): NavigationController {
        return navControllerLazy.value as NavigationController
    }

    /**
     * Styles the system bars, then calls super.onCreate, so this must run first in onCreate and
     * only once.
     */
    fun setUpEdgeToEdge(bundle: Bundle?) {
        val statusBarLambda = BarStyleLambda(23)
        var i = 0
        val statusBarStyle = BarStyle(0, 0, statusBarLambda)
        val lightScrim = SystemBarDefaults.lightScrim
        val darkScrim = SystemBarDefaults.darkScrim
        val navigationBarLambda = BarStyleLambda(23)
        val navigationBarStyle = BarStyle(lightScrim, darkScrim, navigationBarLambda)
        val decorView = window.decorView
        // Reuse the cached styler or pick one for the running API level.
        var styler = SystemBarDefaults.styler
        if (styler == null) {
            val sdk = Build.VERSION.SDK_INT
            // The styler is chosen by the highest API threshold the device meets, e.g. SDK 31 gets
            // the API 30 styler, then cached for later activities.
            styler = if (sdk >= 35) {
                SystemBarStylerApi35()
            } else if (sdk >= 30) {
                SystemBarStylerApi30()
            } else if (sdk >= 29) {
                SystemBarStylerApi29()
            } else if (sdk >= 28) {
                SystemBarStylerApi28()
            } else {
                SystemBarStyler()
            }
            SystemBarDefaults.styler = styler
        }
        val applier = EdgeToEdgeRunnable(styler, statusBarStyle, navigationBarStyle, this, decorView, 1)
        val group = decorView as ViewGroup
        // Add a tracker view unless the decor view already has one.
        while (true) {
            // Scans the decor view's children; only when none is tagged with a styler is a hidden
            // tracker view added, so repeated setup adds at most one.
            if (i >= group.childCount) {
                val context = group.context
                val view: View = EdgeToEdgeTrackerView(applier, context)
                view.tag = styler
                // 8 is View.GONE, so the tracker takes no space and is never drawn.
                view.visibility = 8
                view.setWillNotDraw(true)
                group.addView(view)
                break
            }
            val next = i + 1
            val childAt = group.getChildAt(i) ?: throw IndexOutOfBoundsException()
            if (childAt.tag is SystemBarStyler) {
                break
            }
            i = next
        }
        applier.run()
        val activityWindow: Window = window
        styler.applyTo(activityWindow)
        super.onCreate(bundle)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        setUpEdgeToEdge(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Tracks which required view was missing so the error names the right ID.
        var missingId = R.id.bottom_nav
        val bottomNav = ViewFinder.findChildViewById(view, R.id.bottom_nav) as BottomNavigationView?
        if (bottomNav != null) {
            val layout = view as ConstraintLayout
            if (ViewFinder.findChildViewById(view, R.id.nav_host_fragment) as FragmentContainerView? != null) {
                binding = BindingHolder(1, layout, bottomNav)
                setContentView(layout)
                val currentBinding = binding!!
                val navBar: NavigationBarBase = currentBinding.child as BottomNavigationView
                val controller = navController()
                navBar.setOnItemSelectedListener(IndexedCallback(25, controller))
                val reference = WeakReference(navBar)
                // The weak reference lets the listener outlive the view without keeping the bar
                // alive after destroy.
                controller.addDestinationListener(BottomNavSyncListener(reference, controller))
                navController().addDestinationListener(MainDestinationListener(this))
                CoroutineBuilders.launch(LifecycleScopes.scopeOf(this), null, null, MainActivityCollectLambda(this, null, 4), 3)
                // Handles a widget intent that launched the activity; later ones arrive through
                // onNewIntent.
                handleIntent(intent)
                return
            }
            missingId = R.id.nav_host_fragment
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so destroyed views are not held by the activity.
        binding = null
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun handleNavigateUp(): Boolean {
        // Falls back to the default behaviour when the nav controller has nothing to pop.
        return navController().navigateUp() || super.handleNavigateUp()
    }

    final override fun inject() {
        if (!injected) {
            injected = true
            settingsRepository = ((generatedComponent() as MainActivityInjector) as ActivityComponentImpl)
                .singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        }
    }

    fun handleIntent(intent: Intent) {
        intent.extras?.let {
            when (val action = it.getString("widgetAction")) {
                "TIMER" -> {
                    // Missing extras fall back to -1 or 0, which the check below rejects, so a
                    // timer event is only sent with a known type and a positive id.
                    val resourceType = intent.extras?.getInt("widgetResourceType") ?: -1
                    val resourceId = intent.extras?.getLong("widgetResourceId") ?: 0L
                    val resourceTitle = intent.extras?.getString("widgetResourceTitle") ?: ""
                    val resourceAvatar = intent.extras?.getString("widgetResourceAvatar") ?: ""
                    if (resourceType != -1 && resourceId > 0) {
                        mainViewModel().dispatch(
                            TimerEvent(
                                resourceId,
                                ResourceType.fromValue(resourceType),
                                resourceTitle,
                                resourceAvatar,
                            )
                        )
                    }
                }
                "NAVIGATE" -> {
                    val direction = intent.extras?.getString("widgetNavigateDirection") ?: ""
                    // Blank or unknown directions dispatch nothing.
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
                                // Book and video targets also need a non-blank title; otherwise
                                // nav is null and nothing is dispatched.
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

/*
 * Robolectric tests of app start. The launcher intent opens WelcomeActivity, which routes through
 * ActivityCollector to LoginActivity or MainActivity depending on the stored user and token. The
 * tests also check two things: that starting the app enqueued the account refresh as unique
 * periodic work, and that one run of that worker copies a server-side rename into the local user
 * data. A last test checks that every component class named in the manifest loads. Each test runs
 * against a fresh StandInServerRule server.
 */
package com.tornevia.android.bookbox

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.worker.account.RefreshHostWorker
import com.tornevia.android.bookbox.login.LoginActivity
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.welcome.WelcomeActivity
import com.tornevia.android.bookbox.welcome.WelcomeUiState
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityCollector

/**
 * The start of the app: the launcher's start screen opens the login screen or the main screen by
 * the stored login state.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own server and store.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * The cast only holds if the manifest's application class is BookBoxApplication.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** Opens the launcher activity and returns the screen it goes on to. */
    private fun screenAfterLaunch(): Intent? {
        // Resolves the MAIN/LAUNCHER activity; the !! fails when the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        // setup() takes the activity through create, start and resume, which begins the state
        // collection.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        // The login state is read from the DataStore off the main thread.
        repeat(300) {
            // Runs main-thread tasks posted by the background read, so emitted states reach the
            // routing.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity returns and removes the first started intent; null means the
            // route is not taken yet.
            shadowOf(welcome).nextStartedActivity?.let {
                // The routing must finish the start screen together with starting the next one.
                assertTrue(welcome.isFinishing)
                return it
            }
            Thread.sleep(10)
        }
        // A null return makes the caller's className comparison fail with null.
        return null
    }

    @Test
    fun launcherOpensLoginWhenNobodyIsLoggedIn() {
        // A fresh install has no stored user, so a login is needed.
        assertEquals(LoginActivity::class.java.name, screenAfterLaunch()?.component?.className)
    }

    @Test
    fun launcherOpensMainWhenTheStoredTokenIsValid() {
        val user = User(7L, "reader", "a.png", Instant.EPOCH, false, Instant.EPOCH, "", null)
        // The token's expiry string lies far ahead, so the stored login counts as valid.
        runBlocking { app.appearanceRepository.setUser(user, "token", "2099-01-01T00:00:00Z", 1) }
        assertEquals(MainActivity::class.java.name, screenAfterLaunch()?.component?.className)
    }

    @Test
    fun startScreenWaitsUntilTheLoginStateIsKnown() {
        // Created but not resumed, so only the states given here reach the routing.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().get()
        // Emitting straight into the kind-3 collector bypasses the ViewModel, so only the two
        // states below are routed.
        val routing = ActivityCollector(3, welcome)
        // With notYet set, emit returns before reading needLogin, so nothing starts.
        runBlocking { routing.emit(WelcomeUiState(notYet = true, needLogin = true)) }
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertFalse(welcome.isFinishing)
        // The same needLogin now routes, so LoginActivity starts and the start screen finishes.
        runBlocking { routing.emit(WelcomeUiState(notYet = false, needLogin = true)) }
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun theStartSchedulesASixHourlyRefreshOfTheAccount() {
        // single() fails if the app start enqueued zero or several works under this unique name.
        // get() blocks on the future.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("REFRESH_HOST_WORK_NAME").get().single()
        // Six hours is 21,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(6), work.periodicityInfo!!.repeatIntervalMillis)
        // A run of that work, created as WorkManager creates it (the app's worker factory), after the
        // account was renamed on the server.
        val account = logInReader(app, server.server.store)
        // The rename happens only in the server store, so the local user keeps the old name until
        // the worker runs.
        account.name = "renamed"
        // One thread backs both the background executor and the task executor of the parameters.
        val executor = Executors.newSingleThreadExecutor()
        // The last two lambdas are the progress and foreground updaters. They throw, so the run
        // fails if the worker reports progress or asks to run in the foreground.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
            { _, _, _ -> error("the refresh reports no progress") }, { _, _, _ -> error("nor runs in the foreground") })
        // Built through the app's worker factory, so the worker receives its dependencies as
        // WorkManager would; the cast fails if it is not a CoroutineWorker.
        val worker = app.workerFactory.createWorker(app, RefreshHostWorker::class.java.name, params) as CoroutineWorker
        assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)
        // The local user data now holds the name the server returned.
        assertEquals("renamed", runBlocking { app.appearanceRepository.userData.first() }.name)
    }

    @Test
    fun everyClassTheManifestNamesIsInTheBuild() {
        // Requests all four component kinds so every manifest entry is listed.
        val flags = android.content.pm.PackageManager.GET_ACTIVITIES or android.content.pm.PackageManager.GET_RECEIVERS or
            android.content.pm.PackageManager.GET_SERVICES or android.content.pm.PackageManager.GET_PROVIDERS
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        // The application class is included when set; missing component arrays count as empty.
        val names = listOfNotNull(info.applicationInfo?.className) +
            (info.activities?.toList().orEmpty() + info.receivers?.toList().orEmpty() + info.services?.toList().orEmpty() +
                info.providers?.toList().orEmpty()).map { it.name }
        // Confirms the query returned components at all, printing the names on failure.
        assertTrue(names.toString(), MainActivity::class.java.name in names)
        // Class.forName with initialize false loads each class without running static
        // initializers; any that fail to load are collected.
        val missing = names.filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        // Comparing with an empty list makes the failure message name the missing classes.
        assertEquals(emptyList<String>(), missing)
    }
}

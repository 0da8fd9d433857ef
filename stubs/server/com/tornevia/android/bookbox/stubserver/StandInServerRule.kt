/*
 * STAND-IN SERVER (stubs/server, test code): a JUnit rule that starts StandInServer on a free
 * localhost port before each test, points ApiModule's base URLs at it, and stops it afterwards.
 * Before each test it also posts again the callbacks of Compose's main-thread dispatcher, which is
 * one per JVM: Robolectric drops the looper's messages between tests, and a callback that the
 * dispatcher had posted just before the previous test ended would be lost, leaving it marked as
 * scheduled, so that no effect or collector of a later test would ever run.
 */
package com.tornevia.android.bookbox.stubserver

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.junit.rules.ExternalResource

class StandInServerRule : ExternalResource() {

    lateinit var server: StandInServer
        private set

    override fun before() {
        fun field(owner: Any?, name: String) =
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        // Only a dispatcher that an earlier test of this JVM created (tests off Robolectric create none).
        if ((field(null, "Main\$delegate") as Lazy<*>).isInitialized()) {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            val callback = field(dispatcher, "dispatchCallback")
            if (field(dispatcher, "scheduledTrampolineDispatch") == true) {
                (field(dispatcher, "handler") as Handler).post(callback as Runnable)
            }
            if (field(dispatcher, "scheduledFrameDispatch") == true) {
                (field(dispatcher, "choreographer") as Choreographer).postFrameCallback(callback as Choreographer.FrameCallback)
            }
        }
        server = StandInServer().start().apply()
    }

    override fun after() {
        server.close()
    }
}

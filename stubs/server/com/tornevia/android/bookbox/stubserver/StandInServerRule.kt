/*
 * STAND-IN SERVER (stubs/server, test code): a JUnit rule that starts StandInServer on a free
 * localhost port before each test, points ApiModule's base URLs at it, and stops it afterwards.
 */
package com.tornevia.android.bookbox.stubserver

import org.junit.rules.ExternalResource

class StandInServerRule : ExternalResource() {

    lateinit var server: StandInServer
        private set

    override fun before() {
        server = StandInServer().start().apply()
    }

    override fun after() {
        server.close()
    }
}

/*
 * Checks the app's navigation XML under Robolectric without any fragments. inflate builds a
 * NavigatorProvider holding the graph navigator and two bare navigators named after the XML's
 * fragment and dialog tags, then inflates a graph resource. target resolves an action from a given
 * node. NavDestination.getAction falls back to the parent graph, so graph-level actions are found
 * from any screen. The tests compare start destinations and the destinations behind the action ids
 * of generated Directions classes with the expected screen ids.
 */
package com.tornevia.android.bookbox

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.login.login.LoginFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The navigation graphs the Directions classes navigate in: each action leads to the screen it
 * names.
 */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    /**
     * NavInflater picks a navigator by tag name. Without one registered as fragment, inflating a
     * graph with fragment destinations throws.
     */
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        /**
         * Destinations are only created, never navigated to, so a bare NavDestination is enough.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Covers dialog destinations the same way.
     */
    @Navigator.Name("dialog")
    class PlainDialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun inflate(graphId: Int): NavGraph {
        val provider = NavigatorProvider()
        // Needed for the graph's root navigation element and any nested graphs.
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(PlainNavigator())
        provider.addNavigator(PlainDialogNavigator())
        return NavInflater(ApplicationProvider.getApplicationContext<Context>(), provider).inflate(graphId)
    }

    /**
     * findNode with !! fails the test if the source id is missing. A null result means the action
     * is not defined on that node or its parents.
     */
    private fun NavGraph.target(from: Int, actionId: Int): Int? =
        findNode(from)!!.getAction(actionId)?.destinationId

    @Test
    fun mainGraphStartsOnBookHomeAndGlobalActionsReachTheirScreens() {
        val graph = inflate(R.navigation.nav_main)
        assertEquals(R.id.navigation_bookhome, graph.startDestinationId)
        // Global actions work from any screen, e.g. from the dashboard tab.
        val from = R.id.navigation_dashboard
        // The 1L argument does not matter; only actionId is compared.
        assertEquals(R.id.bookDetailFragment, graph.target(from, NavMainDirections.actionToBook(1L).actionId))
        assertEquals(R.id.videoDetailFragment, graph.target(from, NavMainDirections.actionToVideo(1L).actionId))
        assertEquals(R.id.paymentFragment, graph.target(from, NavMainDirections.actionToPayment().actionId))
        // The book dashboard's reviews card (a page of the book home) opens the user's own book reviews.
        assertEquals(R.id.userBookReviewFragment, graph.target(R.id.navigation_bookhome, R.id.action_to_user_book_review_list))
        // The home tabs' 书评 and 影评 open the user's own reviews.
        assertEquals(R.id.userBookReviewFragment, graph.target(R.id.navigation_bookhome, R.id.action_to_book_review_square))
        assertEquals(R.id.userVideoReviewFragment, graph.target(R.id.navigation_videohome, R.id.action_to_video_review_square))
        // The five bottom-bar items are destinations of the graph.
        for (tab in listOf(R.id.navigation_videohome, R.id.navigation_milestone, R.id.navigation_more)) {
            // The !! fails on a missing tab, so the id check adds little beyond that.
            assertEquals(tab, graph.findNode(tab)!!.id)
        }
    }

    @Test
    fun loginGraphLeadsToRegisterResetPasswordAndFeedback() {
        val graph = inflate(R.navigation.nav_login)
        // The login graph's start node is read from the graph, not from a fixed id.
        val login = graph.startDestinationId
        // The LoginFragmentDirections actions must resolve from that start node.
        assertEquals(R.id.registerFragment, graph.target(login, LoginFragmentDirections.actionToRegister().actionId))
        assertEquals(R.id.resetPasswordFragment, graph.target(login, LoginFragmentDirections.actionToResetPassword().actionId))
        assertEquals(R.id.feedbackFragment, graph.target(login, LoginFragmentDirections.actionToFeedback().actionId))
    }
}

/*
 * Supplies coroutine dispatchers through an overridable default method, with io() returning
 * Dispatchers.IO.
 */
package com.tornevia.android.bookbox.common.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatchersProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}

/*
 * Concrete injectable provider that keeps the interface's default IO dispatcher unchanged.
 */
package com.tornevia.android.bookbox.common.utils

import javax.inject.Inject

class CoroutineDispatchersProvider @Inject constructor() : DispatchersProvider

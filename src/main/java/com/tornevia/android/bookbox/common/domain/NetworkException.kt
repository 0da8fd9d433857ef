/*
 * IOException for network failures, where the caller must always supply the message.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class NetworkException(
    message: String
) : IOException(message)

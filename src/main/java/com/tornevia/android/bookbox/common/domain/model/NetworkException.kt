/*
 * IOException for general network errors; it has no default, so callers must pass a message.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

class NetworkException(message: String): IOException(message)

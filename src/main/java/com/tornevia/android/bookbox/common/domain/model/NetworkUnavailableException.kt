/*
 * IOException for when no network connection is available, with a default message.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

class NetworkUnavailableException(message: String = " 网络无连接") : IOException(message)

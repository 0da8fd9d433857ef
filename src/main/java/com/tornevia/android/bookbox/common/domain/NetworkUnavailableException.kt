/*
 * IOException for no connectivity; its default message begins with a space.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class NetworkUnavailableException(
    message: String = " 网络无连接"
) : IOException(message)

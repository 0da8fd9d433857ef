/*
 * IOException for a server-side failure, with a default message when none is passed.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

class InternalServerException(message: String = "服务器遇到了点问题") : IOException(message)

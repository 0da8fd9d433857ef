/*
 * An IOException for server failures, with a default Chinese message when none is given.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class InternalServerException(message: String = "服务器遇到了点问题") : IOException(message)

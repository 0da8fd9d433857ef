/*
 * IOException used when the user must log in first.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class UnauthorizedException(
    message: String = "请先登录"
) : IOException(message)

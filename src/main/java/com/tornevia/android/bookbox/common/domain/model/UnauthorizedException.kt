/*
 * IOException for when login is required; its default message asks the user to log in first.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

class UnauthorizedException(message: String = "请先登录") : IOException(message)

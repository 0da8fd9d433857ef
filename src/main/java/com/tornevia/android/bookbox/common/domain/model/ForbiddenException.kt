/*
 * IOException for a forbidden operation, with a default message when none is passed.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

class ForbiddenException(message: String = "无权进行此项操作") : IOException(message)

/*
 * IOException signalling a resource that is missing or has been deleted.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class NotFoundException(
    message: String = "资源不存在或已被删除"
) : IOException(message)

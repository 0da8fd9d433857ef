package com.tornevia.android.bookbox.common.domain.model

import java.io.IOException

/**
 * An IOException, so IOException handlers also catch a missing or deleted resource.
 */
class NotFoundException(message: String = "资源不存在或已被删除") : IOException(message)

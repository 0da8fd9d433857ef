package com.tornevia.android.bookbox.common.data.api.body

import unnamed.kc5

/**
 * This annotation requests a generated adapter. Both page and limit are required.
 */
@kc5(generateAdapter = true)
data class PagingBody(val page: Int, val limit: Int)

package com.tornevia.android.bookbox.common.data.api.body

import unnamed.kc5

/**
 * This annotation requests a generated JSON adapter.
 */
@kc5(generateAdapter = true)
data class IdsBody(val ids: List<Long>)

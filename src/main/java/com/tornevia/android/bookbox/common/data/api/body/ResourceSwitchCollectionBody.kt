/*
 * Holds three required lists of Long ids, with indeterminate carried under the JSON key ind.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceSwitchCollectionBody(
    val ids: List<Long>,
    val checked: List<Long>,
    val indeterminate: List<Long>
)

/*
 * Returns a copy of the timer config with only its id reset to zero.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserTimerConfigProto

internal suspend fun UserTimerConfigProto.clearUserTimerConfigUpdate() = toBuilder().setId(0L).build()

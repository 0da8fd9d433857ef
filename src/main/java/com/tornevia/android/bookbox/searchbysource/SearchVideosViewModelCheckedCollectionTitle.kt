/*
 * Maps each Videolist to its title as a CharSequence label.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.video.Videolist

internal val checkedCollectionTitle: (Videolist) -> CharSequence = { it.title }

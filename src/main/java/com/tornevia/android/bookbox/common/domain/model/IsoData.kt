/*
 * Pairs a display name and ISO code with an optional Locale.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.util.Locale

data class IsoData(val name:String, val iso:String, val locale: Locale?)

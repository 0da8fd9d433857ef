/*
 * Builds a PayResult from a raw result map; a missing key gives an empty string, so no field is
 * ever null.
 */
package com.tornevia.android.bookbox.payment.presentation

data class PayResult(
    val resultStatus: String, val result: String, val memo: String
) {
    companion object {
        fun fromMapResult(rawResult: Map<String, String>) =
            PayResult(
                rawResult.getOrDefault("resultStatus", "") ?: "",
                rawResult.getOrDefault("result", "") ?: "",
                rawResult.getOrDefault("memo", "") ?: ""
            )
    }
}

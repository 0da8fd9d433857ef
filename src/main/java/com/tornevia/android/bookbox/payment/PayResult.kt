/*
 * Turns a string-keyed result map into a value object of three non-null strings.
 */
package com.tornevia.android.bookbox.payment

data class PayResult(val resultStatus: String, val result: String, val memo: String) {
    companion object {
        /**
         * Absent keys and keys mapped to null both become empty strings.
         */
        fun fromMapResult(rawResult: Map<String, String?>) = PayResult(
            resultStatus = rawResult.getOrDefault("resultStatus", "") ?: "",
            result = rawResult.getOrDefault("result", "") ?: "",
            memo = rawResult.getOrDefault("memo", "") ?: ""
        )
    }
}

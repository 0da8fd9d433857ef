/*
 * Malformed-response error; it extends Exception, so IOException handlers miss it.
 */
package com.tornevia.android.bookbox.common.domain

class InvalidResponseException(
    message: String = "无效的响应数据"
) : Exception(message)

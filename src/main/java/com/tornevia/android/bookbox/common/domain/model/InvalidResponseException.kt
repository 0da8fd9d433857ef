/*
 * This one extends Exception, not IOException, so handlers that only catch IOException will not
 * see it.
 */
package com.tornevia.android.bookbox.common.domain.model

class InvalidResponseException(message: String = "无效的响应数据") : Exception(message)

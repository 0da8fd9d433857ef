/*
 * Empty-result error; plain Exception, not caught as IOException.
 */
package com.tornevia.android.bookbox.common.domain

class NoDataException(
    message: String = "暂无数据"
) : Exception(message)

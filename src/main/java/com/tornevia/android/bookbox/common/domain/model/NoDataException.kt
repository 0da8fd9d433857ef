/*
 * This one extends Exception, not IOException, and signals an empty result, with a default
 * message.
 */
package com.tornevia.android.bookbox.common.domain.model

class NoDataException(message: String = "暂无数据") : Exception(message)

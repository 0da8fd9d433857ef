/*
 * Error for unrecognised plan data; the default text asks users to upgrade the app.
 */
package com.tornevia.android.bookbox.common.domain

class InvalidVipLevelException(
    message: String = "无效的套餐数据，请升级APP"
) : Exception(message)

/*
 * Error for refused operations; subtype of IOException, default text says permission is lacking.
 */
package com.tornevia.android.bookbox.common.domain

import java.io.IOException

class ForbiddenException(
    message: String = "无权进行此项操作"
) : IOException(message)

/*
 * Carries the message describing which required API field was missing during mapping.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

class MappingException(message: String): Exception(message)

/*
 * Contract for converting one domain value into one view model.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

interface UiMapper<in E, out V> {
    fun mapToView(input: E): V
}

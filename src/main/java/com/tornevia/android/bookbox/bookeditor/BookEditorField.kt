/*
 * Describes one editable book field by its type, current text and error message, both empty by
 * default.
 */
package com.tornevia.android.bookbox.bookeditor

data class BookEditorField(
    val type: FieldType,
    val value: String = "",
    val errorMessage: String = ""
) {
    enum class FieldType(val title: String) {
        SUBTITLE("副标题"),
        ORIGINAL_TITLE("原名"),
        ALIAS_TITLE("又名"),
        PUBLISH_TIME("发布日期"),
        PRESENTER("出品方"),
        PAGE("页数"),
        PRICE("价格"),
        PAPERBACK("装帧"),
        SERIES("丛书"),
        ISBN("ISBN");

        /**
         * True only for PAGE, PRICE and ISBN; each call builds a new array to test membership.
         */
        val isNumberValue get() = (this in arrayOf(FieldType.PAGE, FieldType.PRICE, FieldType.ISBN))
    }
}

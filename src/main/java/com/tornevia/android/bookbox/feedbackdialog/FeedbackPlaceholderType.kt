/*
 * Picks the template that prefills the feedback text from an integer code.
 */
package com.tornevia.android.bookbox.feedbackdialog

enum class FeedbackPlaceholderType(val content: String) {
    NORMAL("链接地址：\n\n\n补充信息：\n"),
    EPISODE("影片名称：\n\n\n播出平台：\n\n\n链接地址：\n");

    companion object{
        /**
         * Only 1 selects EPISODE; 0, 2 or any other code gives NORMAL.
         */
        fun from(code: Int) = if(code == 1) EPISODE else NORMAL
    }
}

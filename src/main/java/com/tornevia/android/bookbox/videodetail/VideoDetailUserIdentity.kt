/*
 * Lists two user identities for video detail, MARKED and NORMAL.
 */
package com.tornevia.android.bookbox.videodetail

enum class VideoDetailUserIdentity {
    MARKED,
    NORMAL
}

package com.tornevia.android.bookbox.common.ui

// No-op callback.
internal val composableSingletonsResourceDetail21: () -> Unit = {}

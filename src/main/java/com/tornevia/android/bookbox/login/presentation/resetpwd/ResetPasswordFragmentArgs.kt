/*
 * Holds the passport and code navigation arguments for the reset screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same string keys, so a value
 * written by toBundle or toSavedStateHandle reads back through the matching companion factory.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val passport: String,
    val code: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle, or a round trip fails as a missing
        // argument.
        result.putString("passport", this.passport)
        result.putString("code", this.code)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("passport", this.passport)
        result.set("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __passport : String?
            if (bundle.containsKey("passport")) {
                __passport = bundle.getString("passport")
                if (__passport == null) {
                    throw IllegalArgumentException("Argument \"passport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // Both values are known to be non-null here, so the smart cast lets them build the
            // args.
            return ResetPasswordFragmentArgs(__passport, __code)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
            val __passport : String?
            if (savedStateHandle.contains("passport")) {
                __passport = savedStateHandle["passport"]
                if (__passport == null) {
                    throw IllegalArgumentException("Argument \"passport\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            if (savedStateHandle.contains("code")) {
                __code = savedStateHandle["code"]
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__passport, __code)
        }
    }
}

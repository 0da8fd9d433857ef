package com.tornevia.android.bookbox.common.data.api.body

import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.xi6

/**
 * Adapter for LoginBody. Both keys share one String adapter.
 */
public class LoginBodyJsonAdapter(
    moshi: xi6,
) : jc5<LoginBody>() {
    /**
     * The option order sets the when indices: 0 is passport and 1 is password.
     */
    private val options: rz4 = rz4.q(
        "passport",
        "password",
    )

    private val stringAdapter: jc5<String> = moshi.b(
        String::class.java, ci3.a, "passport"
    )

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginBody").append(')')
    }

    public override fun a(reader: nc5): LoginBody {
        var passport: String? = null
        var password: String? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // An explicit null throws here. An absent key throws after the object ends.
                    passport = stringAdapter.a(reader) ?: throw dxa.l(
                        "passport", "passport", reader)
                }
                1 -> {
                    password = stringAdapter.a(reader) ?: throw dxa.l(
                        "password", "password", reader)
                }
            }
        }
        reader.s()
        // Missing either key fails the whole parse, so a LoginBody is never built half-filled.
        return LoginBody(
            passport = passport ?: throw dxa.f("passport", "passport", reader),
            password = password ?: throw dxa.f("password", "password", reader)
        )
    }

    /**
     * Both fields are always written, in passport, password order.
     */
    public override fun f(writer: oc5, value_: LoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("passport")
        stringAdapter.f(writer, value_.passport)
        writer.w("password")
        stringAdapter.f(writer, value_.password)
        writer.r()
    }
}

package com.telravik.tool.auth

/** The outcome of an auth request: its code (-1 not installed / cancelled, 0 success) and message. */
class AuthOutcome(val code: Int, val msg: String)

package com.velledex.walletcodes.b2c.domain.source.exception

/** The request data the call needs is missing. */
class NullRequestDataException : Exception()

package com.velledex.walletcodes.b2c.domain.source.exception

/** No access token is stored, so the request needs a signed-in user. */
class NullTokenException : Exception()

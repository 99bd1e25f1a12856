package com.velledex.walletcodes.b2c.domain.source.model.exceptions

/** The answer held no data (or an empty list); screens show their empty state. */
class EmptyDataException : Exception()

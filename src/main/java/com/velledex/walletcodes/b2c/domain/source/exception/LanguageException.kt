package com.velledex.walletcodes.b2c.domain.source.exception

/** No language is selected yet. */
class LanguageException : Exception()

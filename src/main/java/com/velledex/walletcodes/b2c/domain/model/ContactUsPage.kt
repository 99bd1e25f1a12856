package com.velledex.walletcodes.b2c.domain.model

/** The contact-us page texts, keyed by their look-up key. */
typealias ContactUsPage = Map<String, String>

package app.product

import app.wallet.model.AboutUsContent

/** The about-us page inside the lookup answer (see AboutUsContent). */
typealias SessionToken = AboutUsContent

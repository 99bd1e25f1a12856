package app.report

/**
 * The reCAPTCHA status codes that mean the integration itself is wrong (site key, key type,
 * package name, SDK version), worth reporting rather than only showing an error.
 */
object RecaptchaErrors {
    private const val RECAPTCHA_INVALID_SITEKEY = 12007
    private const val RECAPTCHA_INVALID_KEYTYPE = 12008
    private const val UNSUPPORTED_SDK_VERSION = 12009
    private const val RECAPTCHA_INVALID_PACKAGE_NAME = 12013

    val reportedCodes: Set<Int> = setOf(
        RECAPTCHA_INVALID_SITEKEY,
        RECAPTCHA_INVALID_KEYTYPE,
        UNSUPPORTED_SDK_VERSION,
        RECAPTCHA_INVALID_PACKAGE_NAME
    )

    val RE_CAPTCHA_NEED_FIX_CODE: Set<Int> get() = reportedCodes

    fun codes(): Set<Int> = reportedCodes
}

package start

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.model.User
import app.resource.Resource
import com.google.android.material.textfield.TextInputLayout
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.CheckEmailActivity
import com.velledex.walletcodes.b2c.ui.fragments.MessageFragment
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Registration and profile, from the start by tapping the real views (native graphics: the
 * congratulation animations end, and their end leads on to Main). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobsTest {
    /** Onboarding's first country and language, then a new start: Main, signed out. */
    private fun main(run: AppRun): Activity {
        run.chooseMalaysia()
        return run.launch().activity
    }

    /** Main → Settings → Profile: LandingPage when signed out, the profile when signed in. */
    private fun profile(run: AppRun, main: Activity): Activity {
        main.findViewById<View>(R.id.settingsFragment).performClick()
        run.settle { main.findViewById<View>(R.id.profile_btn) != null }
        return run.tap(main, R.id.profile_btn)
    }

    /** LandingPage → Register (RegisterFormActivity), with [values] typed into the form. */
    private fun registerForm(run: AppRun, main: Activity, vararg values: String?): Activity =
        run.tap(profile(run, main), R.id.button_Register).also { run.fill(it, *values) }

    private fun typeOtp(run: AppRun, screen: Activity, code: String): Activity {
        screen.findViewById<EditText>(R.id.otp_input).setText(code)
        return run.tap(screen, R.id.button_confirm)
    }

    private fun securityCode(otp: Activity) = otp.findViewById<TextView>(R.id.tv_security_code).text.toString()

    private fun wrong(code: String) = if (code == "000000") "000001" else "000000"

    private fun stored(run: AppRun): User = run.fromDb { it.userDao().getAccount().blockingGet() }

    /** From LandingPage: the form (an untyped or too short password keeps Register off), then the phone OTP with its
     * SMS's security code and a countdown from the backend's 60 s: a wrong code is refused, a resend sends a new one,
     * the right one signs in. */
    @Test
    fun registerWithPhoneThenOtp() = AppRun().use { run ->
        val form = registerForm(run, main(run), "Ann", "ann@mail.example", null, "60123456789")
        assertFalse(form.findViewById<View>(R.id.register_btn).isEnabled)
        run.fill(form, null, null, "short")
        assertFalse(form.findViewById<View>(R.id.register_btn).isEnabled)
        run.fill(form, null, null, "secret-pass")
        assertTrue(form.findViewById<View>(R.id.register_btn).isEnabled)
        val otp = run.tap(form, R.id.register_btn)
        val countdown = otp.findViewById<TextView>(R.id.tv_resend_otp_action).text.toString()
        assertTrue(countdown, countdown.matches(Regex("1:00|0:5[0-9]")))
        assertTrue(securityCode(otp).matches(Regex("[A-Z]{4}")))

        val code = run.backend.otpFor("ann@mail.example")!!
        typeOtp(run, otp, wrong(code))
        assertEquals("The code is not correct.", otp.findViewById<TextInputLayout>(R.id.otp_input_layout).error)
        run.backend.clock = { System.currentTimeMillis() + 61_000 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        run.tap(otp, R.id.tv_resend_otp_action)
        assertNotEquals(code, run.backend.otpFor("ann@mail.example"))
        assertEquals("MainActivity", typeOtp(run, otp, run.backend.otpFor("ann@mail.example")!!).javaClass.simpleName)
        assertEquals("ann@mail.example 1 60123456789", stored(run).let { "${it.email} ${it.confirmed} ${it.phoneNumber}" })
    }

    /** After the T&C page, on LandingPage's form and on Login's (TwRegisterActivity's): back on the form, Register
     * stays off until the form is complete, which registers. */
    @Test
    fun registerAfterTerms() = AppRun().use { run ->
        val main = main(run)
        val activation = registerAfterTerms(run, registerForm(run, main, "Eve"), "eve@mail.example")
        assertEquals("RegisterEmailActivationInfoActivity", activation.javaClass.simpleName)
        val loginForm = run.tap(run.tap(profile(run, main), R.id.button_login), R.id.register_tv)
        // TwRegisterActivity shows the activation step as its next fragment.
        assertNotNull(registerAfterTerms(run, loginForm.also { run.fill(it, "Eve") }, "eve2@mail.example").findViewById(R.id.resend_tv))
    }

    /** Opens the T&C page from [form], goes back, completes the form with [email] and registers: the screen it leads to. */
    private fun registerAfterTerms(run: AppRun, form: Activity, email: String): Activity {
        val tnc = form.findViewById<TextView>(R.id.register_tnc_tv)
        (tnc.text as Spanned).getSpans(0, tnc.length(), ClickableSpan::class.java).first().onClick(tnc)
        val page = run.follow(form).activity
        assertTrue(run.texts(page).contains("Terms & Conditions"))
        // The form is beneath the page, so back closes the page and the form resumes (the host's part).
        shadowOf(page).setIsTaskRoot(false)
        page.onBackPressed()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(form); callActivityOnResume(form) }
        // Android then calls onPostResume, where a FragmentActivity resumes its fragments.
        Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(form)
        run.fill(form, null, email)
        assertFalse(form.findViewById<View>(R.id.register_btn).isEnabled)
        run.fill(form, null, null, "secret-pass")
        assertTrue(form.findViewById<View>(R.id.register_btn).isEnabled)
        return run.tap(form, R.id.register_btn)
    }

    /** From Login (TwRegisterActivity's form) without a phone, the birthdate from the date picker; the
     * activation screen and a resend; the link confirms the account and signs it in, also after a rotation. */
    @Test
    fun registerWithoutPhoneThenActivationLink() = AppRun().use { run ->
        val form = run.tap(run.tap(profile(run, main(run)), R.id.button_login), R.id.register_tv)
        val fields = run.fill(form, "Ben", "ben@mail.example", "secret-pass")
        assertTrue(form.findViewById<View>(R.id.register_btn).isEnabled)
        fields[4].performClick()
        val picker = { (form as FragmentActivity).supportFragmentManager.findFragmentByTag("date_picker_fragment") as DialogFragment? }
        run.settle { picker() != null }
        (picker()!!.dialog as DatePickerDialog).apply { updateDate(2000, 0, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.settle { fields[4].text.isNotEmpty() }
        assertEquals("5/1/2000", fields[4].text.toString())

        val activation = run.tap(form, R.id.register_btn)
        val link = run.backend.confirmLinkFor("ben@mail.example")
        run.tap(activation, R.id.resend_tv)
        assertTrue(run.texts(activation).contains(run.app.getString(R.string.register_successful_resend_email)))
        assertNotEquals(link, run.backend.confirmLinkFor("ben@mail.example"))

        val uri = "https://" + run.app.getString(R.string.deeplink_base_url) + "/user/confirm/" + run.backend.confirmLinkFor("ben@mail.example")
        run.backend.takeRequests()
        val checking = Robolectric.buildActivity(CheckEmailActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup()
        run.settle { ViewModelProvider(checking.get())[RegisterViewModel::class.java].lookupUserResult.value is Resource.Success }
        assertEquals("MainActivity", run.follow(checking.recreate().get()).activity.javaClass.simpleName)
        assertEquals(1, run.backend.takeRequests().count { "confirm-register" in it })
        assertEquals("ben@mail.example 1 2000-01-05", stored(run).let { "${it.email} ${it.confirmed} ${it.birthDate}" })
    }

    /** The form's date picker and a message sheet open through a rotation: the form comes back with the sheet's
     * text and without the picker, and its field opens the picker again. */
    @Test
    fun sheetsThroughARotation() = AppRun().use { run ->
        val opened = run.tap(run.tap(profile(run, main(run)), R.id.button_login), R.id.register_tv)
        val form = Robolectric.buildActivity(opened.javaClass, opened.intent).setup()
        run.settle { run.fill(form.get()).size > 4 }
        run.fill(form.get())[4].performClick()
        MessageFragment("Limit reached").show((form.get() as FragmentActivity).supportFragmentManager, "product_purchase")
        val again = form.recreate().get() as FragmentActivity
        val sheets = again.supportFragmentManager
        run.settle { sheets.findFragmentByTag("product_purchase")?.view != null && run.fill(again).size > 4 }
        assertEquals("Limit reached", sheets.findFragmentByTag("product_purchase")!!.requireView()
            .findViewById<TextView>(R.id.text_view_description).text.toString())
        assertEquals(null, sheets.findFragmentByTag("date_picker_fragment"))
        run.fill(again)[4].performClick()
        run.settle { sheets.findFragmentByTag("date_picker_fragment") != null }
        assertNotNull(sheets.findFragmentByTag("date_picker_fragment"))
    }

    /** A link that confirms nothing, its retry → the legacy form; a new account, then its
     * resend says the link was sent; the same e-mail again is refused on the e-mail field, and the form stays. */
    @Test
    fun legacyRegisterAndResend() = AppRun().use { run ->
        main(run)
        val uri = "https://" + run.app.getString(R.string.deeplink_base_url) + "/user/confirm/nothing"
        val check = run.follow(Robolectric.buildActivity(CheckEmailActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()).activity
        fun legacyRegister(): Activity = run.tap(check, R.id.retry_btn).also {
            it.findViewById<EditText>(R.id.name_input).setText("Cas")
            it.findViewById<EditText>(R.id.email_input).setText("cas@mail.example")
            it.findViewById<EditText>(R.id.password_input).setText("secret-pass1")
            run.tap(it, R.id.register_btn)
        }
        val first = legacyRegister()
        assertTrue(first.findViewById<View>(R.id.resend_tv).isShown)
        run.tap(first, R.id.resend_tv)
        assertEquals(run.app.getString(R.string.register_resend_verify_link_title), first.findViewById<TextView>(R.id.message_tv).text.toString())

        val again = legacyRegister()
        assertEquals("This email is already registered.", again.findViewById<TextInputLayout>(R.id.email_input_layout).error)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(again.findViewById<View>(R.id.register_btn).isShown)
    }

    /** Settings → Profile shows the user's values; a new name is saved (success, stored); on a new
     * visit, a new phone number goes to the OTP screen, where a wrong code is refused; a resend names the new number
     * with a new security code, and its code stores the number. */
    @Test
    fun profileEditThenNewPhone() = AppRun().use { run ->
        val main = main(run)
        val otp = run.tap(registerForm(run, main, "Dee", "dee@mail.example", "secret-pass", "60111111111"), R.id.register_btn)
        typeOtp(run, otp, run.backend.otpFor("dee@mail.example")!!)

        val first = profile(run, main)
        val fields = run.fill(first)
        assertEquals(listOf("Dee", "60111111111", ""), fields.map { it.text.toString() })
        fields[0].setText("Dee Lee")
        // The success shows for 2 s of the app's clock, which a settled follow can outlast: watch for it.
        first.findViewById<View>(R.id.button_update).performClick()
        val success = run.app.getString(R.string.profile_msg_success)
        run.settle { run.texts(first).contains(success) }
        assertTrue(run.texts(first).contains(success))
        run.settle { stored(run).name == "Dee Lee" }
        assertEquals("Dee Lee", stored(run).name)
        first.onBackPressed()

        val second = profile(run, main)
        run.fill(second, null, "60199999999")
        run.tap(second, R.id.button_update)
        val security = securityCode(second)
        typeOtp(run, second, wrong(run.backend.otpFor("dee@mail.example")!!))
        assertEquals("The code is not correct.", second.findViewById<TextInputLayout>(R.id.otp_input_layout).error)
        run.backend.clock = { System.currentTimeMillis() + 61_000 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        run.tap(second, R.id.tv_resend_otp_action)
        assertTrue(second.findViewById<TextView>(R.id.tv_otp_phone).text.contains("60199999999"))
        assertNotEquals(security, securityCode(second))
        second.findViewById<EditText>(R.id.otp_input).setText(run.backend.otpFor("dee@mail.example"))
        second.findViewById<View>(R.id.button_confirm).performClick()
        run.settle { run.texts(second).contains(success) }
        assertTrue(run.texts(second).contains(success))
        run.settle { stored(run).phoneNumber == "60199999999" }
        assertEquals("60199999999", stored(run).phoneNumber)
    }
}

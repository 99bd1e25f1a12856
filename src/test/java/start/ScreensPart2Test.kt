/*
 * Robolectric tests that call chooseMalaysia on the AppRun in place of onboarding, then build
 * activities directly and wait until the given view ids exist. account opens the login form and
 * then drives a password change with no signed-in account. That change fails, and its Retry button
 * brings the form back. passwordAndPayment registers with a phone number, verifies with the OTP
 * read from run.backend, and logs in by email. It then opens the password, verification and
 * payment screens; the OTP payment screen is given a CardRequest extra.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.resource.Resource
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.*
import com.velledex.walletcodes.b2c.viewmodel.LoginViewModel
import com.velledex.walletcodes.b2c.viewmodel.RegisterViewModel
import auth.request.CardRequest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens opened through the app's own wiring (AppRun) once a country and language are chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class ScreensPart2Test {
    /**
     * The run is returned so that chosen(run) can be used inline.
     */
    private fun chosen(run: AppRun): AppRun = run.apply { chooseMalaysia() }

    /** Opens [cls] (with [intent]) and asserts that each of [ids] from its layout is there. */
    private fun open(run: AppRun, cls: Class<out Activity>, vararg ids: Int, intent: Intent = Intent(run.app, cls)) {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // settle waits until every id is found, then each id is asserted on its own. The failure
        // message carries the resource entry name, so it names the missing view.
        run.settle { ids.all { activity.findViewById<View>(it) != null } }
        ids.forEach { assertNotNull(cls.simpleName + " " + run.app.resources.getResourceEntryName(it), activity.findViewById<View>(it)) }
    }

    @Test
    fun account() = AppRun().use { run ->
        chosen(run)
        open(run, LoginActivity::class.java, R.id.email_input, R.id.forget_password_btn)
        // With no account to change, a password change fails; its Retry brings the form back.
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // A password is entered before the tap, so the change request is actually sent.
        change.findViewById<EditText>(R.id.password_input).setText("secret-pass1")
        run.tap(change, R.id.change_password_btn)
        assertTrue(change.findViewById<View>(R.id.retry_btn).isShown)
        run.tap(change, R.id.retry_btn)
        assertTrue(change.findViewById<View>(R.id.change_password_btn).isShown)
    }

    @Test
    fun passwordAndPayment() = AppRun().use { run ->
        chosen(run)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val register = ViewModelProvider(login)[RegisterViewModel::class.java]
        // Because a non-empty phonenumber is given, the backend's register sends an OTP instead of
        // an activation link. The account stays unconfirmed, and login is refused until verifyOtp
        // succeeds.
        listOf("name" to "Ann", "email" to "ann@mail.example", "password" to "secret-pass", "phonenumber" to "60123456789")
            .forEach { register.updateDynamicInformation(it.first, it.second) }
        register.submitRegistration("captcha")
        run.settle { register.signUpResult.value is Resource.Success }
        // otpFor gives the code the backend stored for this email; the !! fails the test if no
        // such account exists.
        register.verifyOtp(run.backend.otpFor("ann@mail.example")!!)
        run.settle { register.verifyOtpResult.value is Resource.Success }
        val vm = ViewModelProvider(login)[LoginViewModel::class.java]
        vm.loginWithEmail("ann@mail.example", "secret-pass", "captcha")
        // The email login's result is read from facebookResult, the LiveData this test waits on.
        run.settle { vm.facebookResult.value is Resource.Success }
        assertTrue(vm.facebookResult.value is Resource.Success)
        open(run, ForgetPasswordActivity::class.java, R.id.confirm_email_btn)
        open(run, VerifyActivity::class.java, R.id.verify_msg_headline)
        open(run, ChangePasswordActivity::class.java, R.id.change_password_title)
        // OtpFlowPaymentActivity is given a CardRequest under payment_data, built from the values
        // "t-1" and "r-1".
        open(run, OtpFlowPaymentActivity::class.java, R.id.button_confirm,
            intent = Intent(run.app, OtpFlowPaymentActivity::class.java).putExtra("payment_data", CardRequest("t-1", "r-1")))
        open(run, PaymentWebActivity::class.java, R.id.button_change_payment_method)
    }
}

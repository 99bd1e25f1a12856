/*
 * Robolectric tests that start the app through AppRun, complete onboarding, and then open further
 * screens, checking that each one stays on top and shows a view from its layout. Each test first
 * calls onboard, which follows the launch from the splash to OnBoardingActivity. There it opens
 * the country dialog, picks the first country through the shared CountryViewModel, waits for that
 * country's languages, opens the language dialog, picks the first language, and waits until the
 * language update succeeds. The later opens and launches therefore run after a country and a
 * language have been chosen. open and dialog both end in the has assertion, so every screen is
 * checked the same way.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.resource.Resource
import com.google.firebase.database.FirebaseDatabase
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.*
import com.velledex.walletcodes.b2c.ui.fragments.CountrySelectionFragment
import com.velledex.walletcodes.b2c.ui.fragments.HomeFragment
import com.velledex.walletcodes.b2c.ui.fragments.LanguagesFragment
import com.velledex.walletcodes.b2c.ui.fragments.SettingsFragment
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each screen opened through the app's own wiring (AppRun) shows its layout and stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class ScreensPart1Test {
    /**
     * The assertion message is the string form of where; a null root fails the same way a missing
     * view does.
     */
    private fun has(where: Any, root: View?, id: Int) = assertNotNull("$where", root?.findViewById<View>(id))

    /** Opens [cls] and checks the app stays on it with [id] of its layout shown. */
    private fun AppRun.open(cls: Class<out Activity>, id: Int, intent: Intent = Intent(app, cls)): Activity {
        // setup() takes the activity through create, start and resume, and the screen that follow
        // returns is checked. If follow returns a different activity than cls, the next line fails
        // the test.
        val screen = follow(Robolectric.buildActivity(cls, intent).setup().get())
        assertEquals(cls, screen.activity.javaClass)
        has(cls.simpleName, screen.activity.window.decorView, id)
        return screen.activity
    }

    /**
     * The fragment is looked up by a tag equal to its fully qualified class name, so the dialog
     * must be shown under that tag; reified lets F's class be used at run time. settle waits until
     * the fragment has a view before has checks the id inside it.
     */
    private inline fun <reified F : Fragment> AppRun.dialog(host: FragmentActivity, id: Int) {
        settle { host.supportFragmentManager.findFragmentByTag(F::class.java.name)?.view != null }
        has(F::class.simpleName!!, host.supportFragmentManager.findFragmentByTag(F::class.java.name)?.view, id)
    }

    /** Onboarding with its country and language dialogs, choosing the first of each, as a first run does. */
    private fun AppRun.onboard() {
        // A cold first start in the JVM can outlast one settle: the splash is then followed once more.
        val onboarding = launch().activity.let { if (it is SplashActivity) follow(it).activity else it } as OnBoardingActivity
        has("OnBoardingActivity", onboarding.window.decorView, R.id.usp_pager)
        onboarding.onOpenCountries()
        dialog<CountrySelectionFragment>(onboarding, R.id.list)
        val vm = ViewModelProvider(onboarding)[CountryViewModel::class.java]
        // The cast and the !! fail the test if the countries have not loaded by the time the
        // dialog is shown; first() throws on an empty list.
        val country = (vm.countriesState.value as Resource.Success).data!!.first()
        vm.selectCountry(country)
        vm.loadLanguagesForCountry(country.id)
        // Without this wait, the cast to Resource.Success in the later selectLanguage call could
        // meet a loading or failed state.
        settle { (vm.countryLanguageListState.value as? Resource.Success)?.data?.isNotEmpty() == true }
        onboarding.onOpenLanguages()
        dialog<LanguagesFragment>(onboarding, R.id.list)
        vm.selectLanguage((vm.countryLanguageListState.value as Resource.Success).data!!.first())
        // Once langUpdateState is a success, onboarding is complete for the rest of the test.
        settle { vm.langUpdateState.value is Resource.Success }
    }

    @Test
    fun startUp(): Unit = AppRun().use { run ->
        run.onboard()
        // The first recorded screen is the splash, which confirms the run began with a cold start.
        assertEquals("SplashActivity", run.screens.first().activity.javaClass.simpleName)
        run.open(ChangeCountryActivity::class.java, R.id.list_country)
        run.open(ChangeLanguageActivity::class.java, R.id.list_language)
        // The offline flag is set only after the country and language screens have been opened, so
        // those screens run before this test sets it.
        FirebaseDatabase.getInstance().getReference("is_offline/android/prodWeb").setValue(true)
        run.open(OfflineActivity::class.java, R.id.text_view_title)
    }

    @Test
    fun mainHomeThenSettings(): Unit = AppRun().use { run ->
        run.onboard()
        // After onboarding, a second launch is expected to land on MainActivity; the cast fails
        // the test otherwise.
        val main = run.launch().activity as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        has("HomeFragment", (host.childFragmentManager.primaryNavigationFragment as HomeFragment).view, R.id.button_error_banner_refresh)
        // The fragment transaction is committed later, so settle waits until the primary
        // navigation fragment becomes SettingsFragment.
        host.navController.navigate(R.id.settingsFragment)
        run.settle { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        has("SettingsFragment", host.childFragmentManager.primaryNavigationFragment?.view, R.id.about_us_item)
    }

    @Test
    fun helpAndInfo(): Unit = AppRun().use { run ->
        run.onboard()
        run.open(ContactUsActivity::class.java, R.id.contact_us_scrollview)
        // The page extra is set to "tnc", and the check looks for the activity's swipe refresh
        // layout.
        run.open(PageActivity::class.java, R.id.swipe_refresh_layout, Intent(run.app, PageActivity::class.java).putExtra("page", "tnc"))
        run.open(AppInfoActivity::class.java, R.id.app_version_tv)
    }
}

/*
 * Checks that History's status filter stays checked on the "all" chip when that chip is tapped
 * twice. The test chooses the first country and language on onboarding, starts again into Main,
 * and opens History through the bottom navigation.
 */
package start

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.product.Country
import app.resource.Resource
import com.google.android.material.chip.Chip
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity
import com.velledex.walletcodes.b2c.ui.fragments.HistoryFragment
import com.velledex.walletcodes.b2c.viewmodel.CountryViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Layout states the screen tests do not reach. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
class LayoutStatesPartBTest {
    /** History's status filter keeps its chip when the chosen chip is tapped again (HistoryFragment reads the first checked id). */
    @Test
    fun historyFilterChipTappedTwice() = AppRun().use { run ->
        val vm = ViewModelProvider(run.launch().activity as OnBoardingActivity)[CountryViewModel::class.java]
        // The cast to Success of a country list cannot be checked at run time because of generic
        // erasure.
        @Suppress("UNCHECKED_CAST")
        val country = (vm.countriesState.value as Resource.Success<List<Country>>).data!!.first()
        vm.selectCountry(country)
        vm.loadLanguagesForCountry(country.id)
        // Languages load after the country is picked, and the first one can be selected only once
        // the list is non-empty.
        run.settle { (vm.countryLanguageListState.value as? Resource.Success)?.data?.isNotEmpty() == true }
        vm.selectLanguage((vm.countryLanguageListState.value as Resource.Success).data!!.first())
        // The next launch goes to Main only once the language update has succeeded.
        run.settle { vm.langUpdateState.value is Resource.Success }

        val main = run.launch().activity as MainActivity
        main.findViewById<View>(R.id.historyFragment).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The History fragment is created asynchronously by the NavHostFragment, so its chips are
        // looked up only after it becomes the primary fragment.
        run.settle { host.childFragmentManager.primaryNavigationFragment is HistoryFragment }
        val all = main.findViewById<Chip>(R.id.chip_status_all)
        all.performClick()
        // The second tap is on the chip that is already checked, which is the case under test.
        all.performClick()
        assertTrue(all.isChecked)
    }
}

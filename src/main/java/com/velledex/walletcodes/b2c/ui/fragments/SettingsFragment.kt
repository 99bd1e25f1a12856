/*
 * Builds the settings screen, where each row's click opens an activity, an ACTION_VIEW intent for
 * the blog URL, or a country or language picker whose return recreates the host activity. State
 * comes from the MainViewModel shared with the activity: isSignedIn picks the profile destination
 * and label, categoriesResult shows or hides the social header and refreshes its list, and
 * cartItems backs that list. Listeners and observers are attached in onViewCreated, which relies
 * on the binding inflated in onCreateView.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.SocialMediaAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.AboutUsActivity
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.PageActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import com.velledex.walletcodes.b2c.viewmodel.MainViewModel
import app.resource.Resource
import app.binding.FragmentSettingsBinding
import app.main.AppsFlyerTracker

class SettingsFragment : HiltSettingsFragment() {
    private lateinit var binding: FragmentSettingsBinding

    /**
     * Scoped to the host activity, so this fragment gets the same MainViewModel instance as the
     * activity and any other fragment using activityViewModels.
     */
    private val mainViewModel: MainViewModel by activityViewModels()


    private fun updateItemVisibility() {
        // build flavor compared against the US flavor
        val isUsa = "prodWeb" == "usa"
        // With the two literals above the comparison is false, so the country, language and
        // profile divider rows stay visible.
        binding.countryItem.isVisible = !isUsa
        binding.languageItem.isVisible = !isUsa
        binding.viewLineProfile.isVisible = !isUsa
    }

    private fun openContactUs(view: View) {
        startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
    }

    private fun openProfile(view: View) {
        val signedIn = mainViewModel.isSignedIn()
        // The check runs on each click, so a user who signed in after the screen opened goes to
        // ProfileActivity2 rather than LandingPageActivity.
        if (signedIn)
            startActivity(Intent(requireActivity(), ProfileActivity2::class.java))
        else
            startActivity(Intent(requireActivity(), LandingPageActivity::class.java))
    }

    private fun openBlog(view: View) {
        // Logs the content-view event with af_content "Blog" before opening the URL from
        // R.string.setting_blog_url as an ACTION_VIEW intent.
        AppsFlyerTracker.logContentView(requireActivity(), hashMapOf<String, Any>("af_content" to "Blog"))
        val intent = Intent(Intent.ACTION_VIEW).setData(getString(R.string.setting_blog_url).toUri())
        if (activity != null) {
            startActivity(intent)
        }
    }

    // country or language changes recreate the activity to apply them
    private val recreateActivityLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) {
        recreateActivity()
    }

    private fun openChangeCountry(view: View) {
        val intent = Intent(requireContext(), ChangeCountryActivity::class.java)
        recreateActivityLauncher.launch(intent)
    }

    private fun recreateActivity() {
        // requireActivity throws if the fragment is no longer attached to an activity when the
        // result arrives.
        requireActivity().recreate()
    }

    private fun openChangeLanguage(view: View) {
        recreateActivityLauncher.launch(Intent(requireActivity(), ChangeLanguageActivity::class.java))
    }

    private fun openTermsAndConditions(view: View) {
        startActivity(Intent(requireActivity(), PageActivity::class.java).apply {
            // PageActivity picks its content from the "page" extra; this row passes "tnc" and the
            // privacy row passes "pnp".
            putExtra("page", "tnc")
        })
    }

    private fun openPrivacyPolicy(view: View) {
        startActivity(Intent(requireActivity(), PageActivity::class.java).apply {
            putExtra("page", "pnp")
        })
    }

    private fun openSupport(view: View) {
        startActivity(Intent(requireActivity(), SupportActivity::class.java))
    }

    private fun openAppInfo(view: View) {
        startActivity(Intent(requireActivity(), AppInfoActivity::class.java))
    }

    private fun openAboutUs(view: View) {
        startActivity(Intent(requireActivity(), AboutUsActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding that onViewCreated and updateItemVisibility read; touching
        // it before this throws.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appinfoBtn.setOnClickListener(::openAppInfo)
        binding.supportBtn.setOnClickListener(::openSupport)
        binding.privacyBtn.setOnClickListener(::openPrivacyPolicy)
        binding.termsBtn.setOnClickListener(::openTermsAndConditions)
        binding.profileBtn.setOnClickListener(::openProfile)

        binding.contactUsBtn.setOnClickListener(::openContactUs)
        // The adapter receives cartItems once; new data reaches the screen through the
        // notifyDataSetChanged call in the categoriesResult observer below.
        val socialMediaAdapter = SocialMediaAdapter(mainViewModel.cartItems)
        binding.socialMediaRv.adapter = socialMediaAdapter
        binding.socialMediaRv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.countryBtn.setOnClickListener(::openChangeCountry)
        binding.languageBtn.setOnClickListener(::openChangeLanguage)
        binding.aboutUsBtn.setOnClickListener(::openAboutUs)
        binding.blogBtn.setOnClickListener(::openBlog)
        mainViewModel.categoriesResult.observe(viewLifecycleOwner) {
            // Only Resource.Success refreshes the list and shows the header; any other Resource
            // state hides the header and skips the refresh.
            val hasSocial = it is Resource.Success
            if (hasSocial)
                socialMediaAdapter.notifyDataSetChanged()
            binding.socialHeader.isGone = !hasSocial
        }

        // The label changes only when signed in, which matches openProfile sending signed-in users
        // to ProfileActivity2. Otherwise the label from the layout stays.
        mainViewModel.userResult.observe(viewLifecycleOwner) {
            if (mainViewModel.isSignedIn())
                binding.profileBtn.text = getString(R.string.setting_my_profile_label)
        }
        // Runs each time the view is created, so the visibility is applied again to every new
        // binding.
        updateItemVisibility()
    }
}

/*
 * Hosts the profile navigation graph in a NavHostFragment created in onCreate and made the primary
 * navigation fragment; back presses pop that graph's back stack and finish the activity once
 * nothing is left to pop.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.binding.ProfileBinding
import com.velledex.walletcodes.b2c.R

class ProfileActivity2 : HiltProfileActivity2() {

    private val binding by lazy { ProfileBinding.inflate(layoutInflater) }

    /**
     * False when the intent has no extras; true if either key is present, whatever its value.
     */
    fun hasVerificationExtras(): Boolean {
        return intent.extras?.containsKey("selected_denomination") == true ||
                intent.extras?.containsKey("verify_account") == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        finalHost = NavHostFragment.create(R.xml.profile_nav_graph)
        supportFragmentManager.beginTransaction()
                .replace(R.id.profile_nav_host_fragment, finalHost)
                .setPrimaryNavigationFragment(finalHost)
                .commit()
    }

    override fun onBackPressed() {
        if (!finalHost.navController.popBackStack())
            finish()
    }


    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var finalHost: NavHostFragment
}

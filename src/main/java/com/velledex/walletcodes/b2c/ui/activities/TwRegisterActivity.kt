/*
 * Hosts the registration navigation graph in a NavHostFragment. After recreation it reuses the
 * host the fragment manager restored instead of adding a second one. Back navigates within the
 * graph.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.velledex.walletcodes.b2c.R

class TwRegisterActivity : HiltTwRegisterActivity() {

  lateinit var finalHost: NavHostFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tw_register)
    val restoredHost = supportFragmentManager.findFragmentById(R.id.register_nav_host_fragment) as? NavHostFragment
    if (restoredHost != null) {
      finalHost = restoredHost
      return
    }
    finalHost = NavHostFragment.create(R.xml.register_nav_graph)
    supportFragmentManager.beginTransaction()
      .replace(R.id.register_nav_host_fragment, finalHost)
      .setPrimaryNavigationFragment(finalHost)
      .commit()
  }

  override fun onBackPressed() {
    // Back pops the navigation stack, and the activity finishes once there is nothing left to pop.
    if (!finalHost.navController.popBackStack())
      finish()
  }
}

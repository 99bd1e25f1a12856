/*
 * Shows the installed version name, read from the package manager for this app's own package,
 * under a toolbar whose navigation icon goes back.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import app.binding.ActivityAppInfoBinding

class AppInfoActivity : AppInfoActivityBase() {

    lateinit var binding: ActivityAppInfoBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The SetTextI18n suppression above covers this literal prefix and string concatenation.
        binding.appVersionTv.text = "Version ${packageManager.getPackageInfo(packageName, 0).versionName}"
    }
}

/*
 * Shows an offline screen while watching a Realtime Database flag, and restarts from the splash
 * screen with new-task flags once that flag reads false. The locale is applied in
 * attachBaseContext before the activity's resources are set up. The listener is added in onCreate
 * and removed in onDestroy.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityOfflineBinding
import com.velledex.walletcodes.b2c.base.WalletApplication
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.main.withNewTaskFlags

@AndroidEntryPoint
class OfflineActivity : HiltOfflineActivity() {

    /**
     * The locale is applied to newBase before it is passed to super, so this activity's resources
     * use it.
     */
    override fun attachBaseContext(newBase: Context?) {
        with(WalletApplication) {
            localeManager.applyLocale(newBase)
        }
        super.attachBaseContext(newBase)
    }

    private val binding by lazy {
        ActivityOfflineBinding.inflate(layoutInflater)
    }

    /**
     * The path is fixed and the reference is built when the activity object is constructed.
     */
    private val databaseReference = Firebase.database.getReference("is_offline/android/prodWeb")
    private lateinit var offlineListener: ValueEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Returns to the splash screen once the offline flag is cleared
        offlineListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val isOffline = snapshot.value
                // Only a Boolean false matches; a missing node (null), true, or a string "false"
                // keeps the user here.
                if (isOffline == false) {
                    startActivity(withNewTaskFlags(Intent(this@OfflineActivity, SplashActivity::class.java)))
                }
            }

            // Errors are ignored, so the screen stays as it is.
            override fun onCancelled(error: DatabaseError) {
            }
        }

        databaseReference.addValueEventListener(offlineListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops callbacks that would start SplashActivity from a destroyed
        // activity.
        databaseReference.removeEventListener(offlineListener)
    }
}

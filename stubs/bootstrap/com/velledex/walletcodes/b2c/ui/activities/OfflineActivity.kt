// Build placeholder, not app code: stands in for src/main/java/.../ui/activities/OfflineActivity.kt only while that
// file is on pom.xml's exclude list (BaseActivity names it); the real file replaces it in target/main-src.
package com.velledex.walletcodes.b2c.ui.activities

import com.velledex.walletcodes.b2c.base.BaseActivity

abstract class OfflineActivity : BaseActivity()

// Stand-ins for the Beagle debug-drawer modules the app sets up (see com.pandulapeter.beagle.Beagle):
// each keeps what it would show.
package com.pandulapeter.beagle.modules

import com.pandulapeter.beagle.common.contracts.module.Module
import java.util.UUID

class HeaderModule(
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val text: CharSequence? = null,
    override val id: String = "headerModule"
) : Module<HeaderModule>

class TextModule(
    val text: CharSequence,
    val type: Type = Type.NORMAL,
    override val id: String = UUID.randomUUID().toString()
) : Module<TextModule> {
    enum class Type { NORMAL, SECTION_HEADER }
}

class PaddingModule(override val id: String = UUID.randomUUID().toString()) : Module<PaddingModule>

class AppInfoButtonModule(override val id: String = "appInfoButtonModule") : Module<AppInfoButtonModule>

class DeviceInfoModule(override val id: String = "deviceInfoModule") : Module<DeviceInfoModule>

class KeylineOverlaySwitchModule(
    val isEnabled: Boolean = true,
    override val id: String = "keylineOverlaySwitchModule"
) : Module<KeylineOverlaySwitchModule>

class ScreenCaptureToolboxModule(override val id: String = "screenCaptureToolboxModule") : Module<ScreenCaptureToolboxModule>

// Stand-in for the Beagle debug drawer's text-input module (the library is not served here): a field
// with a hint and an action that receives the typed text. It keeps what it would show; nothing opens it.
package com.pandulapeter.beagle.modules

import com.pandulapeter.beagle.common.contracts.module.Module
import java.util.UUID

class TextInputModule(
    val title: CharSequence,
    val textFieldHint: CharSequence,
    val showTextField: Boolean,
    val onActionClick: (String) -> Unit,
    override val id: String = UUID.randomUUID().toString()
) : Module<TextInputModule>

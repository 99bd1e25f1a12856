/*
 * Checks that DynamicFormController fills the container with one DynamicFieldView per field. Each
 * field takes its label from the look-up table, and the rule hint shows only while the typed value
 * fails the field's regex. The test sets the look-up table and the listener before setFields, and
 * the assertions rely on the views built there picking up both. The field views are then read
 * back, and the test types into their EditTexts.
 */
package app.dynamicform

import android.app.Application
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.dynamicfield.DynamicFieldView
import com.google.gson.JsonObject
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicFormControllerTest {
    /**
     * Only the name and the regex vary. Label and hint keys are label_<name> and hint_<name>, and
     * a null regex leaves the field without a rule.
     */
    private fun field(name: String, regex: String?) =
        DynamicField(name, "game", true, 0, 0, name, "label_$name", "hint_$name", 1, null, null, regex, "", true)

    @Test
    fun fieldsShowTheirLookedUpLabelsAndTheRuleHintWhileTheValueBreaksTheRule() {
        // The application context has no app theme, so the field views are given one to inflate
        // with.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WalletCodes)
        val container = LinearLayout(context)
        val entered = ArrayList<Pair<String, String>>()
        val form = DynamicFormController(context, container)
        form.setLookUp(JsonObject().apply {
            addProperty("label_player_id", "Player ID")
            addProperty("hint_player_id", "4 to 12 digits")
        })
        // Records every value the controller reports, empty ones included, which is why the final
        // check filters them.
        form.setPlaceholderListener { f, value -> entered.add(f.name to value) }
        form.setFields(listOf(field("player_id", "^[0-9]{4,12}$"), field("server", null)))

        // Children come in setFields order. The destructuring throws if fewer than two views were
        // added.
        val (id, server) = (0 until container.childCount).map { (container.getChildAt(it) as DynamicFieldView).textInputLayout }
        // A key with no looked-up text is shown as it is.
        assertEquals("Player ID" to "label_server", id.hint to server.hint)
        // "12" has two digits and ^[0-9]{4,12}$ needs 4 to 12, so the looked-up hint appears as
        // helper text.
        id.editText!!.setText("12")
        assertEquals("4 to 12 digits", id.helperText)
        // Six digits match, so the helper text must be cleared. The server field has no regex and
        // shows none.
        id.editText!!.setText("123456")
        server.editText!!.setText("asia")
        assertEquals(true to true, id.helperText.isNullOrEmpty() to server.helperText.isNullOrEmpty())
        // After empty reports are dropped, every change remains in order, including the failing
        // "12".
        assertEquals(listOf("player_id" to "12", "player_id" to "123456", "server" to "asia"),
            entered.filter { it.second.isNotEmpty() })
    }
}

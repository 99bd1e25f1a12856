/*
 * Builds one labelled input row from a DynamicField and appends it to a container LinearLayout,
 * choosing keyboard type, end icon and click behaviour from the field's numeric type. Callers go
 * through create with a Builder block and then call build, which constructs the view from the
 * collected settings and adds it to the container. During init the view inflates its binding and
 * configures the TextInputLayout. It then wires a TextWatcher that forwards text and refreshes
 * helper text, preloads any stored value and hands the EditText back to the Builder. Drop-down and
 * date rows take no typed text; their values come through click and date picker callbacks.
 */
package app.ui.dynamicfield

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.ui.fragments.DatePickerFragment
import com.velledex.walletcodes.b2c.ui.fragments.PhoneNumberInfoFragment
import com.velledex.walletcodes.b2c.ui.fragments.TooltipFragment
import com.google.android.material.textfield.TextInputLayout
import app.binding.DynamicFieldItemBinding
import app.image.StringUtils
import app.main.UiUtils

// Field types: 1 text, 2 number, 3 drop-down, 4 date, 5 password
class DynamicFieldView(
    context: Context,
    private val container: LinearLayout,
    private val dynamicField: DynamicField,
    private val hintLookUp: String,
    private val placeHolder: String,
    private val imeOptions: Int,
    private val doAfterTextChange: ((String) -> Unit)?,
    private val showPasswordContainer: Boolean = false,
    private val onClickUserInfoListener: (() -> Unit)? = null,
    private val onDateSelect: DatePickerFragment.DateSelectedListener?,
    private var getEditText: (EditText) -> Unit,
    private val margin: Int = 30,
    private val disable: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Readable from outside so owners can reach the inflated layout, but only assigned here, once,
     * from the binding in init.
     */
    var textInputLayout: TextInputLayout
        private set
    /**
     * Taken from textInputLayout.editText in init; if the layout has no EditText it stays null,
     * and every EditText step below and updateEditText do nothing.
     */
    private var editText: EditText? = null

    init {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: DynamicFieldItemBinding = DynamicFieldItemBinding.inflate(layoutInflater, this, true)
        textInputLayout = binding.inputLayout
        // The extra title, description and separators appear only when this is true, and build
        // passes true only for type 5 fields.
        if (showPasswordContainer) {
            binding.separatorTop.visibility = VISIBLE
            binding.separatorBottom.visibility = VISIBLE
            binding.titleView.visibility = VISIBLE
            binding.titleView.text = context.getString(R.string.profile_change_password_form_label)
            binding.descriptionView.visibility = VISIBLE
            binding.descriptionView.text = context.getString(R.string.profile_change_password_form_body_label)
        }
        // The id is the container's child count plus 11, read before this row is added; with two
        // rows already present the new layout gets id 13, so rows built in turn into one container
        // get distinct ids.
        val dynamicFieldId: Int = container.childCount + 10 + 1
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // margin is in dp and converted here; the Builder default of 30 applies unless setDivider
        // was called.
        layoutParams.topMargin = UiUtils.dpToPx(margin)
        textInputLayout.layoutParams = layoutParams
        textInputLayout.id = dynamicFieldId
        textInputLayout.hint = hintLookUp
        // Type 1 and any unlisted type get no special setup here; they differ only through
        // getInputType.
        when (dynamicField.type) {
            2 -> {
                // The question icon appears only when the field has tooltip data; the value
                // otp_will_be_sent opens the phone number sheet, and any other value is passed to
                // TooltipFragment.
                if (!dynamicField.toolTipImage.isNullOrEmpty()) {
                    textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    textInputLayout.setEndIconDrawable(R.drawable.ic_question_grey_24)
                    textInputLayout.setEndIconOnClickListener {
                        if (dynamicField.toolTipImage == "otp_will_be_sent") {
                            // The cast requires the view's context to be an AppCompatActivity; any
                            // other context throws ClassCastException on click.
                            PhoneNumberInfoFragment().show((context as AppCompatActivity).supportFragmentManager, "phone_number_info")
                        } else {
                            TooltipFragment.show(context as AppCompatActivity, dynamicField.toolTipImage)
                        }
                    }
                }
            }

            3 -> {
                // Drop-down rows are not touch-focusable and take TYPE_NULL input, so a tap is the
                // only way in, and it runs the listener given through setOnClickUserInfoListener.
                textInputLayout.editText?.let { editText ->
                    UiUtils.setOnSafeClickListener(editText) {
                        onClickUserInfoListener?.invoke()
                    }
                }
            }

            // A tap on the text and a tap on the calendar icon both open the same date picker.
            4 -> {
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                textInputLayout.setEndIconDrawable(R.drawable.ic_calendar)
                textInputLayout.editText?.let { editText ->
                    UiUtils.setOnSafeClickListener(editText) { openDatePicker() }
                }
                textInputLayout.setEndIconOnClickListener { openDatePicker() }
            }

            5 -> {
                textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
        }

        editText = textInputLayout.editText
        editText?.apply {
            // A disabled field still receives its stored value and still reports it through
            // notifyValueChanged.
            isEnabled = !disable
            // The explicit label is needed because inside apply the bare name imeOptions refers to
            // the EditText's own property.
            imeOptions = this@DynamicFieldView.imeOptions
            isFocusableInTouchMode = this@DynamicFieldView.isTouchFocusable()
            inputType = this@DynamicFieldView.getInputType()
            // Set alongside the password input type so the text is masked from the start; the type
            // 5 end icon toggles it.
            if (dynamicField.type == 5) {
                transformationMethod = PasswordTransformationMethod.getInstance()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // For type 3 the callback is never fired from typing, so it only fires from
                    // notifyValueChanged in this class.
                    if (dynamicField.type != 3) {
                        doAfterTextChange?.invoke(editable.toString())
                    }
                    // Helper text is recomputed on every change, so the placeholder message
                    // appears or clears as the text changes.
                    applyHelperText(textInputLayout, this@apply)
                }
            })
            if (!dynamicField.value.isNullOrEmpty()) {
                // setText runs the watcher above, so for non-drop-down types a stored value
                // reaches doAfterTextChange here and again in notifyValueChanged.
                setText(dynamicField.value)
            }
            // Passes the EditText to the Builder's lambda, which stores it in Builder.editText.
            getEditText(this)
            // Runs last so the callback also hears about an empty field, as an empty string.
            notifyValueChanged()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    /**
     * Date and drop-down fields refuse touch focus so a tap reaches their click listener instead
     * of opening a keyboard.
     */
    private fun isTouchFocusable(): Boolean {
        return dynamicField.type != 4 && dynamicField.type != 3
    }

    /**
     * Maps the type to an Android input class; for example type 2 named phonenumber gets the phone
     * keypad, other type 2 fields the numeric one, and unknown types plain text.
     */
    private fun getInputType(): Int {
        return when (dynamicField.type) {
            1 -> {
                when (dynamicField.name) {
                    "name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    else -> {
                        InputType.TYPE_CLASS_TEXT
                    }
                }
            }
            2 -> {
                if (dynamicField.name == "phonenumber") InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_NUMBER
            }
            3, 4 -> {
                InputType.TYPE_NULL
            }
            5 -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Reports the stored value once at setup: any non-empty value is sent as is, and a null or
     * empty value sends an empty string; the type 3 branch sends the same string as the later else
     * branch.
     */
    private fun notifyValueChanged() {
        if (!dynamicField.data.isNullOrEmpty() && dynamicField.type == 3 && !dynamicField.value.isNullOrEmpty()) {
            doAfterTextChange?.invoke(dynamicField.value.toString())
            return
        }
        if (dynamicField.value.isNullOrEmpty()) {
            doAfterTextChange?.invoke("")
        } else {
            doAfterTextChange?.invoke(dynamicField.value.toString())
        }
    }

    /**
     * Returns true only when a regex is set, the text is non-null and the text does not match the
     * regex; that true result is what makes applyHelperText show the placeholder. With no regex it
     * is always false.
     */
    private fun isValidInput(text: String?): Boolean {
        val isValidInput = dynamicField.validationRegex != null && text != null &&
            !StringUtils.matchesRegex(text, dynamicField.validationRegex!!)
        return isValidInput
    }

    private fun applyHelperText(textInputLayout: TextInputLayout, editText: EditText?) {
        // If editText is null, null.toString() yields the text null, which is then tested against
        // the regex like any other input.
        val text = editText?.text.toString()
        textInputLayout.helperText = if (isValidInput(text)) placeHolder else ""
    }

    /**
     * Compares with DynamicField's equals, so callers can pick out the row built for a given
     * field.
     */
    fun matchesField(field: DynamicField): Boolean {
        return field == this.dynamicField
    }

    /**
     * Lets outside code change the EditText after build; does nothing when no EditText was found.
     */
    fun updateEditText(update: (EditText) -> Unit) {
        editText?.let { editText -> update(editText) }
    }

    /**
     * For views made by Builder.build this check always passes, since build always supplies a
     * listener object.
     */
    private fun openDatePicker() {
        if (onDateSelect != null) {
            val datePickerFragment = DatePickerFragment(onDateSelect)
            context?.let {
                datePickerFragment.show((it as AppCompatActivity).supportFragmentManager, "date_picker_fragment")
            }
        }
    }

    companion object {
        /**
         * Returns the configured Builder without building anything; the caller must still call
         * build with a container to create and attach the view.
         */
        fun create(
            context: Context,
            dynamicField: DynamicField,
            init: Builder.() -> Unit,
        ) = Builder(context, dynamicField).apply(init)
    }

    /**
     * Holds the settings until build; dynamicFieldView and editText are filled in by build and by
     * the view's init, not by setters.
     */
    data class Builder(
        private var context: Context,
        private var dynamicField: DynamicField,
        private var container: LinearLayout? = null,
        private var hint: String = "",
        private var placeHolder: String = "",
        private var editorInfo: Int = EditorInfo.IME_ACTION_DONE,
        private var doAfterTextChange: ((String) -> Unit)? = null,
        private var onDateSelect: ((String) -> Unit)? = null,
        private var showPasswordContainer: Boolean = false,
        private var onClickUserInfoListener: (() -> Unit)? = null,
        private var dynamicFieldView: DynamicFieldView? = null,
        private var divider: Int = 30,
        private var editText: EditText? = null,
        private var disable: Boolean = false,
    ) {
        /**
         * A null argument keeps the previous hint rather than clearing it; setPlaceHolder works
         * the same way.
         */
        fun setHint(text: String?) = apply {
            if (text != null) {
                hint = text
            }
        }

        fun setPlaceHolder(text: String?) = apply {
            if (text != null) {
                placeHolder = text
            }
        }

        fun setEditorInfo(editorAction: Int) = apply {
            editorInfo = editorAction
        }

        fun setDoAfterTextChange(data: (String) -> Unit) = apply {
            doAfterTextChange = data
        }

        fun setOnDateSelect(data: (String) -> Unit) = apply {
            onDateSelect = data
        }

        fun setShowPasswordContainer(showPasswordContainer: Boolean) = apply {
            this.showPasswordContainer = showPasswordContainer
        }

        fun setOnClickUserInfoListener(listener: () -> Unit) = apply {
            onClickUserInfoListener = listener
        }

        fun setDivider(divider: Int) = apply {
            this.divider = divider
        }

        fun setDisable(disable: Boolean) = apply {
            this.disable = disable
        }

        /**
         * Each call creates and attaches a new view and overwrites dynamicFieldView and editText
         * with the latest one.
         */
        fun build(container: LinearLayout) {
            DynamicFieldView(
                context = context,
                container = container,
                dynamicField = dynamicField,
                hintLookUp = hint,
                placeHolder = placeHolder,
                imeOptions = editorInfo,
                doAfterTextChange = doAfterTextChange,
                showPasswordContainer = showPasswordContainer && dynamicField.type == 5,
                onClickUserInfoListener = onClickUserInfoListener,
                onDateSelect = object : DatePickerFragment.DateSelectedListener {
                    // Wraps the optional lambda so the view always gets a non-null listener;
                    // without setOnDateSelect the chosen date is dropped.
                    override fun onDateSelected(date: String) {
                        onDateSelect?.invoke(date)
                    }
                },
                getEditText = { editText = it },
                margin = divider,
                disable = disable,
            ).also {
                dynamicFieldView = it
                container.addView(dynamicFieldView)
            }
        }
    }
}

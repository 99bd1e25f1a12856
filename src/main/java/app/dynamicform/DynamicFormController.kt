/*
 * Builds one DynamicFieldView per DynamicField inside a LinearLayout and keeps those views in step
 * with later calls. setFields clears the container and builds every view through addFieldView.
 * addFieldView reads lookUp, showLabels, layoutType and enabled at build time, so those setters
 * must run before setFields to affect new views. The three listeners are read only when a view's
 * callback fires, so they can be swapped at any time. setEnabled, updateStrokeColors and
 * setFieldValue act on the views already in the container.
 */
package app.dynamicform

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import app.ui.dynamicfield.DynamicFieldView
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.google.gson.JsonObject

class DynamicFormController(
    private val context: Context,
    private val container: LinearLayout,
    private var nameListener: ((DynamicField, String) -> Unit)? = null,
    private var placeholderListener: ((DynamicField, String) -> Unit)? = null,
    private var lookUp: JsonObject? = null,
    private var showLabels:Boolean = false,
    private var layoutType: Int = 30,
    private var removeListener: ((DynamicField) -> Unit)? = null,
    private var enabled:Boolean = true

) {


    fun setLookUp(lookUp: JsonObject?) {
        this.lookUp = lookUp
    }

    fun setPlaceholderListener(listener: ((DynamicField, String) -> Unit)?) {
        this.placeholderListener = listener
    }

    fun setRemoveListener(listener: ((DynamicField) -> Unit)?) {
        this.removeListener = listener
    }

    fun setNameListener(listener: ((DynamicField, String) -> Unit)?) {
        this.nameListener = listener
    }

    fun setEnabled(value:Boolean){
        enabled = value
        // Every child is cast to DynamicFieldView, so the container must hold only views built by
        // addFieldView. The stored flag also applies to views built later.
        if(container.childCount > 0){
            container.children.forEach {
                val view = (it as DynamicFieldView)
                view.updateEditText {
                    it.isEnabled = value
                }
            }
        }
    }

    /**
     * An empty or null list leaves the container empty, since old views are removed first.
     */
    fun setFields(fields: List<DynamicField>?) {
        container.removeAllViews()
        if (fields == null || fields.isEmpty()) return

        val typeIndex = indexOfType(fields)

        // typeIndex is 0 both when no field has type 4 and when the first field does, so both
        // cases take the else branch, which ends the IME chain at the last field.
        if(typeIndex != 0){
            fields.forEachIndexed { index, field ->
                addFieldView(field,
                    getFieldSpan(
                        index,
                        typeIndex
                    )
                )
            }
        }else{
            fields.forEachIndexed { index, field ->
                val spacing = getFieldSpacing(fields,index)
                addFieldView(field,spacing)
            }
        }
    }

    fun setLayoutType(layoutType:Int){
        this.layoutType = layoutType
    }

    fun setShowLabels(showLabels:Boolean){
        this.showLabels = showLabels
    }

    /**
     * success wins when both flags are true. Children that are not DynamicFieldView are skipped,
     * and a missing color list leaves the stroke as it was.
     */
    fun updateStrokeColors(success: Boolean,failed:Boolean) {
        container.forEach { view ->
            if (view is DynamicFieldView) {
                if(success) {
                    val colors = ContextCompat.getColorStateList(context, R.color.input_layout_success_stroke_color)
                    if (colors != null) {
                        view.textInputLayout?.setBoxStrokeColorStateList(colors)
                    }
                }else if(failed) {
                    val colors = ContextCompat.getColorStateList(context, R.color.input_layout_failed_stroke_color)
                    if (colors != null) {
                        view.textInputLayout?.setBoxStrokeColorStateList(colors)
                    }
                }else{
                    val colors = ContextCompat.getColorStateList(context, R.color.input_layout_stroke_color)
                    if (colors != null) {
                        view.textInputLayout?.setBoxStrokeColorStateList(colors)
                    }
                }
            }
        }
    }

    /**
     * Only the first child whose matchesField returns true is updated, and with no match nothing
     * changes. The cast assumes every child is a DynamicFieldView.
     */
    fun setFieldValue(dynamicField: DynamicField, value:String){
        val v =  container.children.find { (it as DynamicFieldView).matchesField(dynamicField) }
        if(v != null) {
            (v as DynamicFieldView).updateEditText {
                it.setText(value)
            }
        }
    }

    private fun addFieldView(field: DynamicField, span:Int) {
        DynamicFieldView.create(
            context = context,
            dynamicField = field
        ) {
            setHint(resolveName(field))
            setPlaceHolder(resolvePlaceholder(field))

            // The listeners are read when the callback fires, not captured here, so a listener set
            // after setFields still receives events.
            setOnDateSelect { value ->
                nameListener?.invoke(field, value)
            }
            setDoAfterTextChange { value ->
                placeholderListener?.invoke(field, value)
            }
            setEditorInfo(span)
            setShowPasswordContainer(showLabels)
            setDivider(layoutType)
            setOnClickUserInfoListener {
                removeListener?.invoke(field)
            }
            // The view is disabled exactly when enabled is false.
            setDisable(if(enabled) false else true)
            build(container)
        }
    }

    /**
     * The field just before the type-4 field and the type-4 field itself both get IME_ACTION_DONE.
     * With typeIndex 3, indices 2 and 3 get DONE, and 0, 1, 4 and later get NEXT.
     */
    private fun getFieldSpan(index: Int, typeIndex: Int): Int {
        return if (index == (typeIndex - 1)  || index == (typeIndex)) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
    }

    // Index of the first field of type 4, or 0 when there is none
    private fun indexOfType(fields: List<DynamicField>):Int{
        fields.forEachIndexed {i, field ->
            if(field.type == 4){
                return i
            }
        }
        return 0
    }

    /**
     * Only the last field gets IME_ACTION_DONE: for four fields, index 3 gets DONE and 0 to 2 get
     * NEXT.
     */
    private fun getFieldSpacing(fields: List<DynamicField>, index: Int): Int {
        return if(fields.size -1 == index ) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
    }

    private fun resolveName(field: DynamicField): String? {
        // Lookup text is used only when get returns a non-null entry that is not JSON null; otherwise the raw
        // key itself is shown.
        val hasName = if (lookUp != null) lookUp?.get(field.nameLookUpDescriptionKey)?.isJsonNull == false else false
        return if (hasName) lookUp?.get(field.nameLookUpDescriptionKey)?.asString else field.nameLookUpDescriptionKey
    }

    /**
     * Applies the same rule as resolveName to the placeholder key.
     */
    private fun resolvePlaceholder(field: DynamicField): String? {
        val hasName = if (lookUp != null) lookUp?.get(field.placeHolderLookUpDescriptionKey)?.isJsonNull == false else false
        return if (hasName) lookUp?.get(field.placeHolderLookUpDescriptionKey)?.asString else field.placeHolderLookUpDescriptionKey
    }
}

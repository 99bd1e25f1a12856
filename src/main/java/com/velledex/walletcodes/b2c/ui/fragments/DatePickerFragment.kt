package com.velledex.walletcodes.b2c.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import java.util.Calendar

class DatePickerFragment(private val onDateSelectedListener: DateSelectedListener? = null) : HiltDatePickerFragment(),
    DatePickerDialog.OnDateSetListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system after a rotation or restore, the picker has lost its screen's
        // listener, so it closes; the field opens it again.
        if (onDateSelectedListener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use yesterday as the default date and as the latest selectable date.
        val c = Calendar.getInstance()
        val maxDate = c.apply {
            // Calendar is lenient here, so on the first of a month this rolls back to the last day
            // of the previous month, and on the first of January to the previous year.
            this.set(Calendar.DATE, this.get(Calendar.DATE) - 1)
        }
        val year = maxDate.get(Calendar.YEAR)
        val month = maxDate.get(Calendar.MONTH)
        val day = maxDate.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it.
        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        // This must be read before the 1970 change below, because maxDate and minDate are the same
        // Calendar object.
        dialog.datePicker.maxDate = maxDate.timeInMillis

        // The same calendar moved back to 1970 gives the earliest selectable date.
        val minDate = c.apply {
            // Only the year changes, so the earliest date keeps yesterday's day, month and time of
            // day.
            this.set(Calendar.YEAR, 1970)
        }

        dialog.datePicker.minDate = minDate.timeInMillis

        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is 0-based, so index 0 is written as 1. Fields are not zero-padded and are ordered
        // day/month/year.
        onDateSelectedListener?.onDateSelected("$dayOfMonth/${month + 1}/$year")
    }

    interface DateSelectedListener {
        fun onDateSelected(date: String)
    }
}

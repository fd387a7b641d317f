package app.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher for filter fields: after every edit it hands the field's whole text to onText, so
 * the caller can store it in its filter.
 */
class FilterTextWatcher(private val onText: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onText(s?.toString().orEmpty())
    }
}

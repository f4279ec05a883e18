/*
 * Passes each finished edit of a search field to the SearchView's searchTextChanged callback as a
 * string, and keeps a clear icon in step with whether the field has text.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dratavia.dolphin.widget.SearchView

class SearchTextWatcher(val searchView: SearchView, val clearIcon: ImageView):
    TextViewBindingAdapter.OnTextChanged, TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        searchView.searchTextChanged.onTextChanged(editable.toString())
        // An empty field hides the icon with GONE so it takes no space, and one or more characters
        // show it again.
        if (editable.toString().length == 0) {
            clearIcon?.visibility = View.GONE
        } else {
            clearIcon?.visibility = View.VISIBLE
        }
    }

}

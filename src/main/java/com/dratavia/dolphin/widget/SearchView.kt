/*
 * Search bar with two layouts, a title state and a query-editing state. The background and the
 * cancel text both switch between them through SearchToggleListener, with codes 0 and 1 and both
 * layouts. The clear icon empties the query field, and a text watcher gets this view and the clear
 * icon. Callers assign the listener fields after construction.
 */
package com.dratavia.dolphin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.dialog.ClearQueryListener
import app.dialog.SearchTextWatcher

import com.dratavia.dolphin.rg.R

import unnamed.SearchToggleListener

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Callback type for the searchTextChanged field.
     */
    interface OnSearchTextChangedListener {
        fun onTextChanged(text: String)
    }

    /**
     * Callback type for the searchStateChanged field, with one method for each state.
     */
    interface OnSearchStateChangedListener {
        fun open()
        fun close()
    }

    private var title: String? = ""
    /**
     * lateinit, so reading it before assignment throws; it has no default.
     */
    lateinit var searchTextChanged: OnSearchTextChangedListener
    /**
     * Nullable, unlike searchTextChanged, so it may be left unset.
     */
    var searchStateChanged: OnSearchStateChangedListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, com.dratavia.dolphin.R.styleable.SearchView)
        // Index 9 of the styleable holds the title, used as both label and query hint; it may be
        // null.
        title = ta.getString(9)
        val view = View.inflate(context, R.layout.view_seach, this)
        val clStart = view.findViewById<ConstraintLayout>(R.id.start)
        val clOn = view.findViewById<ConstraintLayout>(R.id.on)
        val bgStart = view.findViewById<View>(R.id.bg_start)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val ivClean = view.findViewById<ImageView>(R.id.iv_clean)
        val edtQuery = view.findViewById<EditText>(R.id.edt_query)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        edtQuery.hint = title
        // Both toggles receive the same pair of layouts and differ only in the leading code.
        bgStart.setOnClickListener(SearchToggleListener(0, this, clOn, clStart))
        tvCancel.setOnClickListener(SearchToggleListener(1, this, clOn, clStart))
        ivClean.setOnClickListener(ClearQueryListener(edtQuery))
        edtQuery.addTextChangedListener(SearchTextWatcher(this, ivClean))
        ta.recycle()
    }
}

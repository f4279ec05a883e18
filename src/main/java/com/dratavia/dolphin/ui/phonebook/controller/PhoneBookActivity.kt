package com.dratavia.dolphin.ui.phonebook.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.phonebook.BrIdLookup

/**
 * Opened by this route path; all behaviour comes from BrIdLookup.
 */
@Route(path = "/discover/book")
class PhoneBookActivity : BrIdLookup()

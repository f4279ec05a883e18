package com.dratavia.dolphin.ui.phonebook.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.phonebook.PhoneBookHomeActivity

/**
 * Opened by this route path; all behaviour comes from PhoneBookHomeActivity.
 */
@Route(path = "/discover/book")
class PhoneBookActivity : PhoneBookHomeActivity()

/*
 * Exposes the shared PersonalInfoActivity in this package without adding any behaviour.
 */
package com.dratavia.dolphin.ui.user.controller

class PersonalInfoActivity : app.search.community.PersonalInfoActivity() {}

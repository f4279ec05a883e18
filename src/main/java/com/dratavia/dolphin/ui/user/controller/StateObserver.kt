/*
 * Reacts to the registration screen's boolean LiveData, choosing its behaviour by the index it was
 * built with. START_INDEX closes the activity when registration succeeds, and START_INDEX + 1
 * opens ServiceProtocolActivity. START_INDEX + 2 opens the same page with isPrivacy set to true.
 * The two page-opening branches reset their flag to false first, so the same true value cannot
 * reopen the page; that reset reaches this observer as false and is ignored.
 */
package com.dratavia.dolphin.ui.user.controller

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.main.controller.ServiceProtocolActivity

class StateObserver(private val index: Int, private val activity: RegisterActivity) :
    Observer<Any> {
    override fun onChanged(result: Any?) {
        when (index) {
            RegisterActivity.START_INDEX -> {
                // A null or non-Boolean value throws ClassCastException here, and the same holds
                // in the other branches.
                val registerSuccess = result as Boolean
                if (registerSuccess) {
                    activity.finish()
                }
            }

            RegisterActivity.START_INDEX + 1 -> {
                val isUserAgreement = result as Boolean
                if (isUserAgreement) {
                    activity.run {
                        getLoginModel().agreementClicked.value = false
                        startActivity(
                            Intent(
                                this@run,
                                ServiceProtocolActivity::class.java
                            )
                        )
                    }
                }
            }

            RegisterActivity.START_INDEX + 2 -> {
                val isPrivacy = result as Boolean
                if (isPrivacy) {
                    activity.run {
                        getLoginModel().resetClicked.value = false
                        startActivity(
                            Intent(
                                this@run,
                                ServiceProtocolActivity::class.java
                            )
                                .putExtra("isPrivacy", true)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Holds the four login inputs as MutableLiveData. The clear and reset methods assign empty strings
 * through value, so they must be called on the main thread.
 */
package com.dratavia.dolphin.ui.main.model

import androidx.lifecycle.MutableLiveData

/**
 * 登录表单
 */
data class LoginForm(val account: MutableLiveData<String>, val password: MutableLiveData<String>,
               val phone : MutableLiveData<String>,val code : MutableLiveData<String>){


    //清空账号
    fun clearAccount(){
        account.value=""
    }

    //清空手机号
    fun clearPhone(){
        phone.value=""
    }

    //重置
    fun reset(){
        account.value=""
        password.value=""
        phone.value=""
        code.value=""
    }


}

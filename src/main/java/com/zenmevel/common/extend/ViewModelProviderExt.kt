package com.zenmevel.common.extend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// 从ViewModelStoreOwner获取ViewModel
inline fun <reified VM : ViewModel> ViewModelStoreOwner.get(): VM =
    ViewModelProvider(this)[VM::class.java]

// 从指定的ViewModelStoreOwner获取ViewModel
inline fun <reified VM : ViewModel> requireViewModel(owner: ViewModelStoreOwner): VM =
    ViewModelProvider(owner)[VM::class.java]

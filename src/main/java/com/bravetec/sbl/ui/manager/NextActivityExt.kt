package com.bravetec.sbl.ui.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * "key:value,key:value" 转为 String 类型的 extras，如 "pickId:3,mode:1"
 */
fun String.bundle() = Bundle().also { b ->
    split(",").map { it.split(":", limit = 2) }.filter { it.size == 2 }.forEach { b.putString(it[0], it[1]) }
}

/**
 * 带 extras 打开页面并等待其结果
 */
fun Activity.nextActivityForResult(clazz: Class<out Activity>, requestCode: Int, bundle: Bundle) =
    startActivityForResult(Intent(this, clazz).putExtras(bundle), requestCode)

/*
 * Kotlin extensions on Intent, Context, Fragment and Activity that read extras, add launch flags
 * and open common system screens. The flag helpers return the result of addFlags, which is the
 * same Intent, so they chain as in Intent(...).newTask(). Of the screen launchers, only those
 * returning Boolean catch a failed start and report false. In all the others, exceptions from
 * startActivity reach the caller. The extra readers return Lazy objects, so the Activity's intent
 * is read when the value is first accessed, not when the helper is called.
 */
package com.zenmevel.common.extend

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.Settings
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Intent 相关方法扩展
 */

/********************************** Intent **********************************/

/**
 * 从 [Intent] 获取参数 [name]
 */
fun Intent?.getExtra(name: String) = if (this == null) "" else getStringExtra(name).orEmpty()


/**
 * 添加 FLAG_ACTIVITY_NEW_TASK 标记
 */
fun Intent.newTask() = this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 添加 FLAG_ACTIVITY_CLEAR_TASK 标记
 */
fun Intent.clearTask() = this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

/**
 * 添加 FLAG_ACTIVITY_CLEAR_TOP 标记
 */
fun Intent.clearTop() = this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * 添加 FLAG_ACTIVITY_SINGLE_TOP 标记
 */
fun Intent.singleTop() = this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)


// <editor-fold defaultstate="collapsed" desc="启动系统常用界面">

/**
 * 启动系统设置
 */
fun Context.launchSystemSetting() {
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
    // the flag is always added here.
    this.startActivity(Intent(Settings.ACTION_SETTINGS).newTask())
}

/**
 * 启动 WiFi 设置
 */
fun Context.launchWifiSetting() {
    this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).newTask())
}

/**
 * 启动电话拨号
 */
fun Context.makeCall(number: String): Boolean {
    // The number is appended as-is, so "123" becomes tel:123. DIAL only opens the dialer with the
    // number filled in, and any exception, such as having no dialer app, yields false.
    return try {
        this.startActivity(
            Intent("android.intent.action.DIAL",
                Uri.parse("tel:".plus(number))).newTask()
        )
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * requireContext runs before the try in makeCall, so a fragment that is not attached throws
 * instead of returning false.
 */
fun Fragment.makeCall(number: String) = requireContext().makeCall(number)

/**
 * 浏览网页
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    return try {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            // Callers starting from a non-Activity context must pass true, because the flag is
            // added only on request.
            if (newTask) newTask()
            startActivity(this)
        }
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * 跳转应用市场详情页
 */
fun Context.goToMarket(packageName: String, marketPackage: String = ""): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            if (marketPackage.isNotEmpty()) {//未指定应用备,则会弹出提示框
                setPackage(marketPackage)
            }
            // Assigning flags replaces any flags already set instead of adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * No exception is caught, so the caller gets ActivityNotFoundException if no app handles the
 * insert.
 */
fun Context.addToContact(name: String = "", phone: String = "") {
    val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
    intent.apply {
        putExtra("name", name)
        putExtra("phone", phone)
    }
    this.startActivity(intent)
}

fun Context.saveToContact(name: String = "", phone: String = "") {
    val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
    intent.apply {
        type = "vnd.android.cursor.item/person"
        type = "vnd.android.cursor.item/contact"
        type = "vnd.android.cursor.item/raw_contact"
        putExtra("name", name)
        putExtra("phone", phone)
        // Marks the prefilled phone number as a work number.
        putExtra("phone_type", ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
    }
    this.startActivity(intent)
}

fun Context.sendSMS(phoneNumber: String = "", message: String = "") {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
    // The message goes in the "sms_body" extra so the SMS app can prefill the text.
    intent.putExtra("sms_body", message)
    this.startActivity(intent)
}

// </editor-fold>


/********************************** Activity **********************************/

fun Activity.extraString(key: String, default: String = "") =
    lazy { intent?.extras?.getString(key) ?: default }

/**
 * Both a missing intent and missing extras fall back to default through the elvis operator.
 */
fun Activity.extraBoolean(key: String, default: Boolean = false) =
    lazy { intent?.extras?.getBoolean(key, default) ?: default }

fun Activity.extraInt(key: String, default: Int = 0) = lazy { intent?.extras?.getInt(key, default) ?: default }

fun Activity.extraLong(key: String, default: Long = 0) =
    lazy { intent?.extras?.getLong(key, default) ?: default }

fun Activity.extraDouble(key: String, default: Double = 0.0) =
    lazy { intent?.extras?.getDouble(key, default) ?: default }

fun Activity.extraFloat(key: String, default: Float = 0f) =
    lazy { intent?.extras?.getFloat(key, default) ?: default }

inline fun <reified T : Parcelable> Activity.extraParcelable(key: String, default: T) =
    lazy { intent?.extras?.getParcelable<T>(key) ?: default }

/**
 * Because T is reified, the cast is checked, so a stored value of another Serializable type throws
 * ClassCastException on first access.
 */
inline fun <reified T : Serializable> Activity.extraSerializable(key: String, default: T) =
    lazy { (intent?.extras?.getSerializable(key) ?: default) as T }

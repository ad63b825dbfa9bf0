/*
 * Stores a few switches, role, shop and report-task values as extension properties on Context and
 * Fragment, each one a keyed read or write through PreferencesHelper. The Fragment and Context
 * forms of a property use the same key, so they read and write one shared stored value. The
 * Fragment forms call requireContext(), which throws IllegalStateException when the fragment is
 * not attached. The plain functions at the end forward to these properties and carry JvmName so
 * that their JVM signatures do not clash with the property accessors.
 */
package com.bravetec.sbl.other

import android.content.Context
import androidx.fragment.app.Fragment
import com.zenmevel.common.helper.PreferencesHelper

/***** 开关 *****/

var Context.reportEnable: Boolean
    get() = PreferencesHelper.get(this, "reportEnable", false)
    set(it) {
        // The getter passes false as the fallback, so a switch that has never been written reads
        // as off.
        PreferencesHelper.put(this, "reportEnable", it)
    }

/**
 * This shares the "reportEnable" key with the Context property, so writing through either one
 * changes what both read.
 */
var Fragment.reportEnable: Boolean
    get() = PreferencesHelper.get(requireContext(), "reportEnable", false)
    set(it) {
        PreferencesHelper.put(requireContext(), "reportEnable", it)
    }

var Context.driverEnable: Boolean
    get() = PreferencesHelper.get(this, "driverEnable", false)
    set(it) {
        PreferencesHelper.put(this, "driverEnable", it)
    }

var Fragment.driverEnable: Boolean
    get() = PreferencesHelper.get(requireContext(), "driverEnable", false)
    set(it) {
        PreferencesHelper.put(requireContext(), "driverEnable", it)
    }

/***** 机构 *****/

//角色ID
var Context.userRole: String
    get() = PreferencesHelper.get(this, "userRole", "")
    set(it) {
        // A literal "null" string is stored as empty, so setting "null" and never setting the key
        // both read back as "". Only that exact lowercase text is mapped; something like "NULL" is
        // kept as is.
        PreferencesHelper.put(this, "userRole", if (it == "null") "" else it)
    }
//角色ID
var Fragment.userRole: String
    get() = PreferencesHelper.get(requireContext(), "userRole", "")
    set(it) {
        PreferencesHelper.put(requireContext(), "userRole", if (it == "null") "" else it)
    }

//角色名称
var Context.roleName: String
    get() = PreferencesHelper.get(this, "roleName", "")
    set(it) {
        // Same "null" to empty mapping as userRole, under the key "roleName".
        PreferencesHelper.put(this, "roleName", if (it == "null") "" else it)

    }
//角色名称
var Fragment.roleName: String
    get() = PreferencesHelper.get(requireContext(), "roleName", "")
    set(it) {
        PreferencesHelper.put(requireContext(), "roleName", if (it == "null") "" else it)
    }

//店铺ID
var Context.shopId: String
    get() = PreferencesHelper.get(this, "shopId", "")
    set(it) {
        PreferencesHelper.put(this, "shopId", if (it == "null") "" else it)
    }
//店铺ID
var Fragment.shopId: String
    get() = PreferencesHelper.get(requireContext(), "shopId", "")
    set(it) {
        PreferencesHelper.put(requireContext(), "shopId", if (it == "null") "" else it)
    }

/***** 业务 *****/

var Context.privacyStatus: String
    get() = PreferencesHelper.get(this, "privacyStatus", "")
    set(it) {
        // Unlike the other business values, this one has only a Context form and no Fragment form.
        PreferencesHelper.put(this, "privacyStatus", if (it == "null") "" else it)
    }

//汇报任务ID
var Context.serviceId: String
    get() = PreferencesHelper.get(this, "serviceId", "")
    set(it) {
        PreferencesHelper.put(this, "serviceId", if (it == "null") "" else it)
    }
//汇报任务ID
var Fragment.serviceId: String
    get() = PreferencesHelper.get(requireContext(), "serviceId", "")
    set(it) {
        PreferencesHelper.put(requireContext(), "serviceId", if (it == "null") "" else it)
    }

//汇报任务步骤
var Context.serviceStep: String
    get() = PreferencesHelper.get(this, "serviceStep", "")
    set(it) {
        PreferencesHelper.put(this, "serviceStep", if (it == "null") "" else it)
    }
//汇报任务步骤
var Fragment.serviceStep: String
    get() = PreferencesHelper.get(requireContext(), "serviceStep", "")
    set(it) {
        PreferencesHelper.put(requireContext(), "serviceStep", if (it == "null") "" else it)
    }

/***** 函数形式 (getX(ctx) / ctx.getX() / Fragment.getX() / setX(ctx, v)) *****/

@JvmName("reportEnableOf")
fun getReportEnable(context: Context) = context.reportEnable
/**
 * Without JvmName, getReportEnable(Context) and setReportEnable(Context, boolean) would get the
 * same JVM name and signature as the static accessors the compiler already makes for
 * Context.reportEnable. That would be a platform declaration clash, and the same applies to each
 * function below.
 */
@JvmName("putReportEnable")
fun setReportEnable(context: Context, value: Boolean) { context.reportEnable = value }

@JvmName("driverEnableOf")
fun getDriverEnable(context: Context) = context.driverEnable
@JvmName("putDriverEnable")
fun setDriverEnable(context: Context, value: Boolean) { context.driverEnable = value }

@JvmName("userRoleOf")
fun getUserRole(context: Context) = context.userRole
/**
 * This compiles to a static method taking a Context, so it needs a name different from both
 * userRoleOf and the property getter.
 */
@JvmName("userRoleOfContext")
fun Context.getUserRole() = userRole
/**
 * This takes a Fragment, so it reads through requireContext() and fails if the fragment is
 * detached.
 */
@JvmName("userRoleOfFragment")
fun Fragment.getUserRole() = userRole
@JvmName("putUserRole")
fun setUserRole(context: Context, value: String) { context.userRole = value }

@JvmName("putRoleName")
fun setRoleName(context: Context, value: String) { context.roleName = value }

@JvmName("shopIdOfContext")
fun Context.getShopId() = shopId

@JvmName("privacyStatusOf")
fun getPrivacyStatus(context: Context) = context.privacyStatus
@JvmName("privacyStatusOfContext")
fun Context.getPrivacyStatus() = privacyStatus

@JvmName("serviceIdOf")
fun getServiceId(context: Context) = context.serviceId
@JvmName("serviceIdOfContext")
fun Context.getServiceId() = serviceId
@JvmName("serviceIdOfFragment")
fun Fragment.getServiceId() = serviceId
/**
 * The value goes through the property setter, so "null" is still stored as "".
 */
@JvmName("putServiceId")
fun setServiceId(context: Context, value: String) { context.serviceId = value }

@JvmName("serviceStepOf")
fun getServiceStep(context: Context) = context.serviceStep
@JvmName("serviceStepOfContext")
fun Context.getServiceStep() = serviceStep
@JvmName("serviceStepOfFragment")
fun Fragment.getServiceStep() = serviceStep
@JvmName("putServiceStep")
fun setServiceStep(context: Context, value: String) { context.serviceStep = value }

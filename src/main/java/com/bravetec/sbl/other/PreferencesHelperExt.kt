package com.bravetec.sbl.other

import android.content.Context
import androidx.fragment.app.Fragment
import com.zenmevel.common.helper.PreferencesHelper

/***** 开关 *****/

var Context.reportEnable: Boolean
    get() = PreferencesHelper.get(this, "reportEnable", false)
    set(it) {
        // Reads false until first written.
        PreferencesHelper.put(this, "reportEnable", it)
    }

/**
 * Shares the "reportEnable" key with the Context version; requireContext() throws if the fragment
 * is not attached, so use only while attached.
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

/**
 * Same key as the Context version, so both always see one stored value.
 */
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
        // The literal text "null" is stored as an empty string, so it reads back the same as a
        // role that was never set.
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
        // Same "null" rule as the other string keys; this one has only a Context form.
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

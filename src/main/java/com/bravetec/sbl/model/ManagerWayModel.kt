/*
 * Groups ManagerDate lists under six pay and coupon keys in one Parcelable object, and each list
 * defaults to a fresh empty ArrayList, so none starts null.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManagerWayModel(
    var weixinPay: ArrayList<ManagerDate> = arrayListOf(),
    var aliPay: ArrayList<ManagerDate> = arrayListOf(),
    var cashPay: ArrayList<ManagerDate> = arrayListOf(),
    var coupon: ArrayList<ManagerDate> = arrayListOf(),
    var coupon2: ArrayList<ManagerDate> = arrayListOf(),
    var coupon3: ArrayList<ManagerDate> = arrayListOf(),
) : Parcelable

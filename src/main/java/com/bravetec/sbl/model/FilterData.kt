/*
 * Parcelable filter option holding a label, id, hint and checked state, with read-only aliases
 * over name and id.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    var name: String = "",
    var id: String = "",
    var hint: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    constructor(name: String, isChecked: Boolean) : this(name, "", "", isChecked)

    var checked: Boolean
        get() = isChecked
        /**
         * Renamed because isChecked already produces a JVM setter named setChecked.
         */
        @JvmName("setCheckedAlias") set(value) { isChecked = value }

    val title: String get() = name
    /**
     * key, type and settingType all return id.
     */
    val key: String get() = id
    val type: String get() = id
    val settingType: String get() = id

    /** 自定义时间段的起止日期 */
    @IgnoredOnParcel
    var beginTime: String? = null
    /**
     * Body properties are not parcelled, so both times are null after unparcelling.
     */
    @IgnoredOnParcel
    var endTime: String? = null
}

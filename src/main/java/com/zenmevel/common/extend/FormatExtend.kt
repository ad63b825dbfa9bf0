/*
 * Turns numbers and numeric strings into display text through DecimalFormat, with fixed two
 * decimals, up to two decimals, whole numbers, thousands grouping, or a distance in m or km. Null
 * input prints as zero, except in formatNumber, which returns an empty string.
 */
package com.zenmevel.common.extend

import java.text.DecimalFormat

/** Float 保留小数点后两位 */
fun Float?.formatDecimal(): String {
    return if (this == null) {
        // The pattern 0.00 always prints two decimals: 3.14159 gives 3.14 and 2 gives 2.00.
        // DecimalFormat uses the default locale's symbols, so the separator may not be a dot.
        DecimalFormat("########0.00").format(0.0)
    } else {
        DecimalFormat("########0.00").format(this)
    }
}

/** Float 保留小数点后两位，没有则不保留 */
fun Float?.formatDecimalWhenHave(): String {
    return if (this == null) {
        // The pattern 0.## drops trailing zeros: 2.50 gives 2.5 and 2.0 gives 2.
        DecimalFormat("########0.##").format(0.0)
    } else {
        DecimalFormat("########0.##").format(this)
    }
}

/** Double 保留小数点后两位 */
fun Double?.formatDecimal(): String {
    return if (this == null) {
        DecimalFormat("########0.00").format(0.0)
    } else {
        DecimalFormat("########0.00").format(this)
    }
}

/** Double 保留小数点后两位，没有则不保留 */
fun Double?.formatDecimalWhenHave(): String {
    return if (this == null) {
        DecimalFormat("########0.##").format(0.0)
    } else {
        DecimalFormat("########0.##").format(this)
    }
}

/** String 保留小数点后两位 */
fun String?.formatDecimal(): String {
    return if (isNullOrEmpty()) {
        "0.00"
    } else {
        // Text that is not a number, such as abc, parses to null and formats as 0.00.
        DecimalFormat("########0.00").format(
            if (isNullOrEmpty()) 0.0 else toDoubleOrNull() ?: 0.0
        )
    }
}

/** String 保留小数点后两位，没有则不保留 */
fun String?.formatDecimalWhenHave(): String {
    return if (isNullOrEmpty()) {
        "0"
    } else {
        DecimalFormat("########0.##").format(
            if (isNullOrEmpty()) 0.0 else toDoubleOrNull() ?: 0.0
        )
    }
}

/** String 格式化为整数 */
fun String?.formatInteger(): String {
    return if (isNullOrEmpty()) {
        "0"
    } else {
        DecimalFormat("########0").format(
            if (isNullOrEmpty()) 0.0 else toDoubleOrNull() ?: 0.0
        )
    }
}

/**
 * 数字格式化为三分位逗号隔开，
 * 如 1,000，1,000,000，注意：如果含有小数点，且没有输入小数，则补齐小数 .00
 */
fun String?.formatNumber(): String {
    return if (isNullOrEmpty()) {
        ""
    } else {
        (if (contains(".")) DecimalFormat("###,##0.00")
        else DecimalFormat("###,###,###")).format(toDouble())
    }
}

/** 格式化 Float 距离，规则，达到1000则以Km为单位显示，最多保留小数点两位 */
fun Float.formatDistance(): String {
    val distance = toDouble()
    // Values under 1000 stay in meters (999.5 gives 999.5m); others are divided by 1000 (1500
    // gives 1.5km). Negative values also take the meter branch.
    val format = if (distance == 0.0) "0m"
    else if (distance < 1000.00) DecimalFormat("0.##").format(distance) + "m"
    else DecimalFormat("0.##").format(distance / 1000) + "km"
    return format
}

/** 格式化 String 距离，规则，达到1000则以Km为单位显示，最多保留小数点两位 */
fun String?.formatDistance(): String {
    // Null, empty or non-numeric text counts as 0 and prints 0m.
    val distance = if (isNullOrEmpty()) 0.0 else this?.toDoubleOrNull() ?: 0.0
    val format = if (distance == 0.0) "0m"
    else if (distance < 1000.00) DecimalFormat("0.##").format(distance) + "m"
    else DecimalFormat("0.##").format(distance / 1000) + "km"
    return format
}

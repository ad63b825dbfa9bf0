package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//<!--解析数据-->
@Parcelize
data class ZzTicketBarrelData(
        var productId : String = "",
        var name : String = "",
        var stock : String = "",

        //<!--会员卡专属额外数据-->
        var cardId : String = "",
        var memberId : String = "",
        //<!--正扫仓库专属额外数据-->
        var recharge : String? = "",//充装数
        var recovery : String? = "",//回收数
        var use : String? = "",//使用数

        //<!--界面赋值专属额外数据-->
        var userCount : String? = ""//用户扫的钢瓶数量
        ) : Parcelable

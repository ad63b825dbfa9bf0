package com.bravetec.sbl.other

/**
 * 订单交易方式 (OrderData.transactionWay): 送水, 补仓, 拉新
 */
enum class OrderType(val type: String) {
    BUY("buy"),
    STOCKING("stocking"),
    ADD("add")
}

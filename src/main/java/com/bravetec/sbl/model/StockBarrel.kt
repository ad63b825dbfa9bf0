/*
 * Describes one barrel's stock entry: identifiers, name, pledge, recorded and real quantities, and
 * a list position. Equality, hashing and the text form all cover every field, position included.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class StockBarrel(
    var id: String = "", // ID
    var barrelId: String = "", // 桶ID
    var name: String = "", // 桶名称
    var pledge: String? = "",
    var quantity: String = "", // 当前库存
    var realStock: String = "", // 实际库存
    var position: Int = -1, // 当前位置
) : BaseBean() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockBarrel) return false
        if (id != other.id) return false
        if (barrelId != other.barrelId) return false
        if (name != other.name) return false
        if (pledge != other.pledge) return false
        if (quantity != other.quantity) return false
        if (realStock != other.realStock) return false
        if (position != other.position) return false
        return true
    }

    /**
     * Adds position as a raw Int, so position -1 contributes -1 to the final step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + barrelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (pledge?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + realStock.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "StockBarrel(id=$id, barrelId=$barrelId, name=$name, pledge=$pledge, quantity=$quantity, realStock=$realStock, position=$position)"
    }
}

/*
 * Describes one product's stock ledger row: identity, catalogue details, barrel number and four
 * quantities kept as strings. The explicit equals, hashCode and toString take the place of the
 * data class defaults and cover all eleven constructor fields.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

// 库存平衡
data class StockBalance(
    var id: String = "",
    var name: String = "", // 商品名称
    var product: String = "", // 商品id
    var sn: String = "", // 商品编号
    var category: String? = "", // 商品分类
    var thumbnail: String? = "", // 商品缩略图
    var barrel: String? = "", // 桶号
    var balance: String = "",
    var credit: String = "",
    var debit: String = "",
    var stock: String = "",
) : BaseBean() {

    /**
     * Compares every field as text, so balance "1.0" and "1" count as different even if they mean
     * the same amount.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockBalance) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (product != other.product) return false
        if (sn != other.sn) return false
        if (category != other.category) return false
        if (thumbnail != other.thumbnail) return false
        if (barrel != other.barrel) return false
        if (balance != other.balance) return false
        if (credit != other.credit) return false
        if (debit != other.debit) return false
        if (stock != other.stock) return false
        return true
    }

    /**
     * Folds each field into the running value as result = 31 * result + field hash, the usual
     * scheme for equal objects hashing equally. A null category, thumbnail or barrel adds 0, so a
     * null and another object's missing value land the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + sn.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (barrel?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        result = 31 * result + credit.hashCode()
        result = 31 * result + debit.hashCode()
        result = 31 * result + stock.hashCode()
        return result
    }

    /**
     * Lists all eleven fields by name, with null nullable fields shown as "null".
     */
    override fun toString(): String {
        return "StockBalance(id=$id, name=$name, product=$product, sn=$sn, category=$category, thumbnail=$thumbnail, barrel=$barrel, balance=$balance, credit=$credit, debit=$debit, stock=$stock)"
    }
}

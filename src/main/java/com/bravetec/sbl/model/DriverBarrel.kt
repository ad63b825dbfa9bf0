/*
 * DriverBarrel holds one barrel record as twenty string fields and implements Parcelable so it can
 * be passed through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in the same order, so the two must stay aligned.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class DriverBarrel(var orderId: String = "",
						var barrelId: String = "",  //酒桶主键
						var barrelName: String = "",  //酒桶名称
						var shippingId: String = "",  //货运单主键
						var sn: String = "",  //货运单号
						var createDate: String = "",  //创建时间
						var name: String = "",  //公司名称
						var quantity: String? = "", //桶数量
						var returnQuantity: String? = "",  //甩桶数量
						var arrearsQuantity: String? = "",  //欠桶数量
						var repayQuantity: String? = "",  //还桶数量
						var transQuantity: String? = "",  // 转化成押金数量
						var borrow: String? = "",  // 借桶
						var backQuantity: String? = "",  //还桶
						var pledgeQuantity: String? = "",  //押桶数量
						var pledge: String? = "",  //押桶
						var buyQuantity: String? = "",  //买桶数量
						var buy: String? = "",  //买桶
						var refundsQuantity: String? = "",  //退桶
						var refunds: String? = ""  //退押金
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DriverBarrel> = object : Parcelable.Creator<DriverBarrel> {
			override fun createFromParcel(s: Parcel): DriverBarrel {
				// Reads are positional because the parcel stores no field names. The first seven
				// fields are non-null, so a null there makes !! throw; the remaining thirteen
				// accept null.
				return DriverBarrel(s.readString()!!, s.readString()!!, s.readString()!!, s.readString()!!, s.readString()!!, s.readString()!!, s.readString()!!, s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString())
			}

			override fun newArray(size: Int): Array<DriverBarrel?> {
				// Returns an array of nulls of the requested size for the caller to fill.
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		// Zero means the contents carry no file descriptors.
		return 0
	}

	/**
	 * Any added or reordered field must change both this method and createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(orderId)
		dest.writeString(barrelId)
		dest.writeString(barrelName)
		dest.writeString(shippingId)
		dest.writeString(sn)
		dest.writeString(createDate)
		dest.writeString(name)
		// These nullable values are written as null when unset, and readString returns them as
		// null.
		dest.writeString(quantity)
		dest.writeString(returnQuantity)
		dest.writeString(arrearsQuantity)
		dest.writeString(repayQuantity)
		dest.writeString(transQuantity)
		dest.writeString(borrow)
		dest.writeString(backQuantity)
		dest.writeString(pledgeQuantity)
		dest.writeString(pledge)
		dest.writeString(buyQuantity)
		dest.writeString(buy)
		dest.writeString(refundsQuantity)
		dest.writeString(refunds)
	}

}

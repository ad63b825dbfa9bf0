/*
 * Pairs an AMap LatLonPoint with an order index and two distances, and makes the bundle Parcelable
 * by writing the point as a nested Parcelable followed by one int and two floats.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint

data class LatLngBean(
    var point: LatLonPoint,
    var orderIndex: Int = -1,
    var distance: Float = 0.0f,
    var preDistance: Float = 0.0f) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The point is stored as a nested Parcelable, so reading it back needs a class loader that
        // can load LatLonPoint.
        parcel.writeParcelable(point, flags)
        parcel.writeInt(orderIndex)
        parcel.writeFloat(distance)
        parcel.writeFloat(preDistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatLngBean> {
        override fun createFromParcel(parcel: Parcel): LatLngBean {
            return LatLngBean(
                parcel.readParcelable<LatLonPoint>(LatLngBean::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat())
        }

        override fun newArray(size: Int): Array<LatLngBean?> {
            return arrayOfNulls(size)
        }
    }
}

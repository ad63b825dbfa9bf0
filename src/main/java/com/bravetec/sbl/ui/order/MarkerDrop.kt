package com.bravetec.sbl.ui.order

import android.os.SystemClock
import android.view.animation.BounceInterpolator
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Moves the marker from startLatLng towards markerLatLng along the interpolated progress, updating about every 16 ms
suspend fun dropMarker(start : Long, interpolator : BounceInterpolator, duration : Long, markerLatLng : LatLng, startLatLng : LatLng, marker : Marker) {
    var elapsed = SystemClock.uptimeMillis() - start
    var t = elapsed.toFloat() / duration
    var v = interpolator.getInterpolation(t)
    // Positions are blended while v < 1; the final position is then set exactly to markerLatLng.
    while (v < 1) {
        // Linear blend: v = 0.25 places the marker a quarter of the way from startLatLng.
        var lng = v * markerLatLng.longitude + (1 - v) * startLatLng.longitude
        var lat = v * markerLatLng.latitude + (1 - v) * startLatLng.latitude
        // Only the position update is switched to the main thread.
        withContext(Dispatchers.Main) {
            marker.position = LatLng(lat, lng)
        }
        delay(16)
        elapsed = SystemClock.uptimeMillis() - start
        t = elapsed.toFloat() / duration
        v = interpolator.getInterpolation(t)
    }
    withContext(Dispatchers.Main) {
        marker.position = markerLatLng
    }
}

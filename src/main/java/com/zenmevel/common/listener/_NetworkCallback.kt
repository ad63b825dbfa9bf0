/*
 * Adapts ConnectivityManager.NetworkCallback to lambdas for available, lost, capability-change and
 * unavailable events; a caller sets them and registers the instance with ConnectivityManager. The
 * class is open, so a subclass can also override events not wired here, such as onLosing or
 * onLinkPropertiesChanged, which keep the framework's empty defaults.
 */
package com.zenmevel.common.listener

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
open class _NetworkCallback : ConnectivityManager.NetworkCallback() {

    private var _onAvailable: ((network: Network) -> Unit)? = null
    private var _onLost: ((network: Network) -> Unit)? = null
    private var _onCapabilitiesChanged: ((network: Network, capabilities: NetworkCapabilities) -> Unit)? = null
    /**
     * onUnavailable carries no Network; the framework calls it when a requestNetwork call with a
     * timeout finds no network in time.
     */
    private var _onUnavailable: (() -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onAvailable(listener: (network: Network) -> Unit) {
        _onAvailable = listener
    }

    fun onLost(listener: (network: Network) -> Unit) {
        _onLost = listener
    }

    fun onCapabilitiesChanged(listener: (network: Network, capabilities: NetworkCapabilities) -> Unit) {
        _onCapabilitiesChanged = listener
    }

    fun onUnavailable(listener: () -> Unit) {
        _onUnavailable = listener
    }

    override fun onAvailable(network: Network) {
        _onAvailable?.invoke(network)
    }

    override fun onLost(network: Network) {
        _onLost?.invoke(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        _onCapabilitiesChanged?.invoke(network, networkCapabilities)
    }

    override fun onUnavailable() {
        _onUnavailable?.invoke()
    }
}

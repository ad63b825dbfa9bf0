/*
 * Mirrors LocalAliveService. When started, it binds back to LocalAliveService and logs the peer's
 * class name through the shared AIDL interface once connected. When the binding is lost, it starts
 * LocalAliveService and binds to it again. mConnection is built in onCreate, which always runs
 * before onStartCommand.
 */
package com.bravetec.sbl.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.bravetec.sbl.IAliveAidlInterface

/** 远程 Service */
class RemoteAliveService : Service() {

    private lateinit var mConnection: ServiceConnection

    override fun onBind(intent: Intent?): RemoteBinder {
        return RemoteBinder()
    }

    inner class RemoteBinder : IAliveAidlInterface.Stub() {
        override fun getServiceName(): String {
            return RemoteAliveService::class.java.name
        }
    }

    override fun onCreate() {
        super.onCreate()
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Log.d(
                    "RemoteService",
                    "connected successful with "
                            + IAliveAidlInterface.Stub.asInterface(service).serviceName + "."
                )
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Log.e("RemoteService", "onServiceDisconnected is called.")
                // Reached when LocalAliveService's process goes away. Unlike onStartCommand, this
                // path also calls startService, so the peer is recreated before rebinding.
                connectToService()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This only binds, and without BIND_AUTO_CREATE the binding connects only while
        // LocalAliveService is running. That holds when LocalAliveService is the service that
        // started this one.
        bindService(
            Intent(this, LocalAliveService::class.java),
            mConnection,
            BIND_IMPORTANT
        )
        return super.onStartCommand(intent, flags, startId)
    }

    private fun connectToService() {
        startService(Intent(this, LocalAliveService::class.java))
        bindService(
            Intent(this, LocalAliveService::class.java),
            mConnection,
            BIND_IMPORTANT
        )
    }
}

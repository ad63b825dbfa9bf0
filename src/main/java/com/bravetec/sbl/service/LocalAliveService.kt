/*
 * Forms one half of a pair with RemoteAliveService. On each start it starts RemoteAliveService and
 * binds to it, and whenever that binding is lost it starts and binds again. Both services expose
 * the same AIDL interface, and the code here uses it only to log the peer's class name. The
 * connection object is built in onCreate, which the framework always runs before onStartCommand,
 * so connectToService never meets it uninitialised.
 */
package com.bravetec.sbl.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.bravetec.sbl.IAliveAidlInterface

/** 本地 Service */
class LocalAliveService : Service() {

    private lateinit var mConnection: ServiceConnection

    /**
     * Each bind gets a new binder. It holds no state and only reports this class's name.
     */
    override fun onBind(intent: Intent?): LocalBinder {
        return LocalBinder()
    }

    inner class LocalBinder : IAliveAidlInterface.Stub() {
        override fun getServiceName(): String {
            return LocalAliveService::class.java.name
        }
    }

    override fun onCreate() {
        super.onCreate()
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Log.d(
                    "LocalService",
                    "connected successful with "
                            + IAliveAidlInterface.Stub.asInterface(service).serviceName + "."
                )
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Log.e("LocalService", "onServiceDisconnected is called.")
                // Called when the peer's hosting process dies. Starting the peer again and
                // rebinding restores the pair.
                connectToService()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        connectToService()
        // Returns the base Service result instead of choosing a restart mode explicitly.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun connectToService() {
        // startService comes first because the bind below passes BIND_IMPORTANT without
        // BIND_AUTO_CREATE, so the bind alone does not create the service.
        startService(Intent(this, RemoteAliveService::class.java))
        bindService(
            Intent(this, RemoteAliveService::class.java),
            mConnection,
            BIND_IMPORTANT
        )
    }
}

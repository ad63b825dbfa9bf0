package com.zenmevel.account

import android.accounts.Account
import android.app.Service
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import android.os.IBinder

/**
 * Bound service handing the sync adapter's binder to the system; the periodic sync AccountHelper.autoSyncStart
 * asks for only keeps the process scheduled, there is nothing to sync.
 */
class SyncService : Service() {

	private lateinit var mSyncAdapter: SyncAdapter

	override fun onCreate() {
		super.onCreate()
		mSyncAdapter = SyncAdapter(applicationContext)
	}

	override fun onBind(intent: Intent?): IBinder {
		return mSyncAdapter.syncAdapterBinder
	}

	// 账号同步类
	inner class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {

		override fun onPerformSync(
				account: Account?,
				extras: Bundle?,
				authority: String?,
				provider: ContentProviderClient?,
				syncResult: SyncResult?
		) {
		}
	}
}

package com.zenmevel.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle

object AccountHelper {

	private const val ACCOUNT_TYPE = "com.bravetec.sbl.account"

	/**
	 * Adds the account only when no account of any type is visible; failures are printed, not
	 * rethrown.
	 */
	fun Context.addAccount(account: String) {
		with(getSystemService(Context.ACCOUNT_SERVICE) as AccountManager) {
			val accounts = accounts
			if (accounts.isEmpty()) {
				try {
					addAccountExplicitly(Account(account, ACCOUNT_TYPE), "123456", Bundle())
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}

	fun Context.autoSyncStart(account: String) {
		val curAccount = Account(account, ACCOUNT_TYPE)
		// For package "a.b" this gives "a.b.accountSyncProvider"; the Account must match the name
		// and ACCOUNT_TYPE given to addAccount.
		val authority = "$packageName.accountSyncProvider"
		// 设置账号为同步状态
		ContentResolver.setIsSyncable(curAccount, authority, 1)
		// 设置账号自动进行数据同步
		ContentResolver.setSyncAutomatically(curAccount, authority, true)
		// 调用此方法，会触发 SyncAdapter#onPerformSync
		ContentResolver.addPeriodicSync(curAccount, authority, Bundle(), 1)
	}

}

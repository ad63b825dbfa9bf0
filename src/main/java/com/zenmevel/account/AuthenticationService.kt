package com.zenmevel.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Bound service handing the authenticator's binder to the system account manager.
 */
class AuthenticationService : Service() {

	private lateinit var mAccountAuthenticator: AccountAuthenticator

	/**
	 * onCreate always runs before onBind, so the lateinit authenticator is set here.
	 */
	override fun onBind(intent: Intent?): IBinder {
		return mAccountAuthenticator.iBinder
	}

	override fun onCreate() {
		super.onCreate()
		mAccountAuthenticator = AccountAuthenticator(this)
	}

	// 账号授权认证类
	inner class AccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

		/**
		 * Every override returns null, so requests for this account type get no result Bundle;
		 * Nothing? allows only null.
		 */
		override fun addAccount(
				response: AccountAuthenticatorResponse?,
				accountType: String?,
				authTokenType: String?,
				requiredFeatures: Array<String>?,
				options: Bundle?
		): Nothing? {
			return null
		}

		override fun confirmCredentials(
				response: AccountAuthenticatorResponse?,
				account: Account?,
				options: Bundle?
		): Nothing? {
			return null
		}

		override fun editProperties(
				response: AccountAuthenticatorResponse?,
				accountType: String?
		): Nothing? {
			return null
		}

		override fun getAuthToken(
				response: AccountAuthenticatorResponse?,
				account: Account?,
				authTokenType: String?,
				options: Bundle?
		): Nothing? {
			return null
		}

		override fun getAuthTokenLabel(authTokenType: String?): Nothing? {
			return null
		}

		override fun hasFeatures(
				response: AccountAuthenticatorResponse?,
				account: Account?,
				features: Array<String>?
		): Nothing? {
			return null
		}

		override fun updateCredentials(
				response: AccountAuthenticatorResponse?,
				account: Account?,
				authTokenType: String?,
				options: Bundle?
		): Nothing? {
			return null
		}

	}
}

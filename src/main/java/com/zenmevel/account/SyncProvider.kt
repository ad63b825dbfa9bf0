/*
 * A provider that stores nothing. It reports successful creation, answers every query, type lookup
 * and insert with null, and reports zero rows for every delete and update.
 */
package com.zenmevel.account

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * The content authority (${applicationId}.accountSyncProvider) the account sync runs against; it holds no data.
 */
class SyncProvider : ContentProvider() {

	/**
	 * Returning true marks the provider as loaded; there is nothing to set up.
	 */
	override fun onCreate(): Boolean {
		return true
	}

	override fun query(
			uri: Uri,
			projection: Array<String>?,
			selection: String?,
			selectionArgs: Array<String>?,
			sortOrder: String?
	): Cursor? {
		return null
	}

	override fun getType(uri: Uri): String? {
		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
		return 0
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
		return 0
	}
}

/*
 * Routes the app's start. It picks the next screen from the login state and the stored shop
 * status, starts it, and finishes itself so Back does not return here.
 */
package com.bravetec.sbl.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravetec.sbl.databinding.ActivityGuideBinding
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.isLogin

/**
 * Launcher: no login → LoginActivity; a shop still under review → OpenActivity; else MainActivity.
 */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityGuideBinding.inflate(layoutInflater).root)
        val next = when {
            !isLogin -> LoginActivity::class.java
            // Any stored status other than "success" sends a logged-in user to OpenActivity. This
            // includes the "" default returned when nothing was saved.
            PreferencesHelper[this, "shopStatus", ""] != "success" -> OpenActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}

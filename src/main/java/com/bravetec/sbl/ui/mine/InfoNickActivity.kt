/*
 * Lets the user type a new nick name and sends it to BaseUrl.mineUpdate through MineViewModel. The
 * screen closes only after the request succeeds. The click stream is set up once in initListener.
 */
package com.bravetec.sbl.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BaseUrl
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

/** 昵称: the new nick name goes to member/update, the endpoint the avatar uses. */
class InfoNickActivity : BaseActivity(R.layout.activity_info_nick) {

    override fun getViewModel(): MineViewModel =
        ViewModelProvider(this)[MineViewModel::class.java]

    override fun initData() {
        initTitle("昵称")
    }

    override fun initListener() {
        val nick = findViewById<EditText>(R.id.info_nick)
        // Clicks within 1000 ms of an accepted click are dropped, so a quick double tap sends one
        // request.
        findViewById<View>(R.id.bt_sure).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blank or whitespace-only input only shows a toast; otherwise the trimmed text is
                // sent as nickName.
                if (nick.text.isBlank()) showToast("请输入昵称")
                else viewModel.request(
                    requestUrl = BaseUrl.mineUpdate,
                    params = *arrayOf("nickName" to nick.text.trim().toString()),
                    onSuccess = {
                        showToast("昵称修改成功！")
                        finishView()
                    })
            }, { it.printStackTrace() })
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startActivity(context: Context) = context.startActivity(Intent(context, InfoNickActivity::class.java))
    }
}

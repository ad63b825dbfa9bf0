/*
 * Shows the signed-in user's profile and links to the screens that edit it. On init it subscribes
 * to the view model's info event and then asks for the info; each JSON payload fills the avatar,
 * nickname, user id and masked phone. Tapping the avatar row opens an image picker and uploads the
 * chosen file through OSSHelper. It then posts the returned url as the new logo and redraws the
 * avatar only after that request succeeds. The other rows open the nickname, QR code, password and
 * account-cancellation screens, and every click stream is throttled to one event per 1000 ms.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityInfoBinding
import com.bravetec.sbl.picture.buildSelectionModel
import com.bravetec.sbl.picture.callback
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.oss.OSSHelper
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * @description 个人信息
 */
class InfoActivity : BaseActivity(R.layout.activity_info) {

    private val mBinding by lazy { ActivityInfoBinding.bind(rootView) }

    override fun getViewModel(): MineViewModel =
        ViewModelProvider(this)[MineViewModel::class.java]

    private var mUserName = ""
    /**
     * Holds the current avatar url; it starts empty, and the info observer or a successful logo
     * update replaces it.
     */
    private var mUserLogo = ""

    override fun initData() {
        initTitle("个人信息")

        // The observer is registered before the request below, so the response of that request
        // reaches it.
        observeData()
        viewModel.mineInfo(true)
    }

    private fun observeData() {
        viewModel.mInfoEvent.observe(this) {
            val json = JSONObject(it)
            // The isNull check comes first because optString on a JSON null gives the text "null"
            // rather than the fallback; with it, a null or absent nickName both become "".
            mUserName = when {
                json.isNull("nickName") -> ""
                else -> json.optString("nickName", "")
            }
            mUserLogo = when {
                json.isNull("logo") -> ""
                else -> json.optString("logo", "")
            }

            // An empty or failing logo url falls back to the default_user placeholder image.
            mBinding.infoImg.loadCircleImage(mUserLogo, R.mipmap.default_user)
            mBinding.infoName.rightString = mUserName
            mBinding.infoLogin.rightString = when {
                json.isNull("userId") -> ""
                else -> json.optString("userId", "")
            }
            // The mobile number is masked by RegexUtil before display, and a null mobile is passed
            // in as "".
            mBinding.infoPhone.rightString =
                RegexUtil.phoneReplaceWithStar(
                    when {
                        json.isNull("mobile") -> ""
                        else -> json.optString("mobile", "")
                    }
                )
        }
    }

    override fun initListener() {
        mBinding.apply {
            // 更换头像
            infoImgLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    buildSelectionModel()
                        .callback { onResult {
                            // A null or empty selection does nothing, so cancelling the picker
                            // leaves the avatar as it is.
                            if (!it.isNullOrEmpty()) {
                                // Only the first picked item is used: its compressed file if it
                                // was compressed, otherwise its cropped file.
                                val imgPath = with(it.first()) {
                                    if (isCompressed) compressPath else cutPath
                                }
                                // The loading dialog wraps the upload, and the upload's url
                                // header, or "" when absent, is sent as the logo; mUserLogo
                                // changes only once that update succeeds.
                                OSSHelper.manager.uploadSingleImage(path = imgPath,
                                    onBefore = {
                                        showLoading("正在上传中...")
                                    },
                                    onAfter = {
                                        dismissLoading()
                                    },
                                    onSuccess = {
                                        val url = it.responseHeader["url"] ?: ""
                                        viewModel.request(
                                            requestUrl = "http://app-server.example/weex/member/update.jhtml",
                                            params = arrayOf(Pair("logo", url)),
                                            onSuccess = {
                                                showToast("头像修改成功！")
                                                mUserLogo = url
                                                mBinding.infoImg.loadCircleImage(
                                                    mUserLogo,
                                                    R.mipmap.default_user
                                                )
                                            })

                                    }, onError = {
                                        showToast("网络异常，请稍候再试！")
                                    })
                            }
                        } }
                }, {
                })

            // 昵称
            infoName.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Opens the nickname editing screen.
                    InfoNickActivity.startActivity(this@InfoActivity)
                }, {
                })

            // 二维码
            infoQrcode.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    MineAgentQrCodeActivity.startActivity(this@InfoActivity)
                }, {
                })

            // 修改密码
            infoPwd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Opens the password screen with a plain explicit intent, with no extras.
                    startActivity(Intent(this@InfoActivity, InfoPasswordActivity::class.java))
                }, {
                })

            // 注销账号
            infoCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    InfoCancelActivity.startActivity(this@InfoActivity)
                }, {
                })
        }
    }

}

/*
 * Validates the change-password form and submits it with encrypted passwords. Each click checks
 * all three fields for blank input, then for minimum length, then checks that the new and
 * confirmed passwords match. The first failed check focuses its field and shows a toast. Only when
 * every check passes does it request the public key from LoginViewModel, and only after that
 * callback does pwdChange encrypt and send the old and new passwords. The confirmed password is
 * used only for the match check and is never sent.
 */
package com.bravetec.sbl.ui.mine

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityInfoPasswordBinding
import com.bravetec.sbl.viewmodel.LoginViewModel
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

class InfoPasswordActivity : BaseActivity(R.layout.activity_info_password) {

    private val mBinding: ActivityInfoPasswordBinding by lazy {
        ActivityInfoPasswordBinding.bind(rootView)
    }

    override fun getViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initData() {
        initTitle("修改密码")
    }

    override fun initListener() {
        mBinding.btSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({

                when {
                    // All blank checks run before any length check, so an empty new password is
                    // reported before a short current password.
                    mBinding.pwdNow.text.isBlank() -> {
                        mBinding.pwdNow.requestFocus()
                        showToast("请输入原密码")
                    }
                    mBinding.pwdNew.text.isBlank() -> {
                        mBinding.pwdNew.requestFocus()
                        showToast("请输入新密码")
                    }
                    mBinding.pwdConfirm.text.isBlank() -> {
                        mBinding.pwdConfirm.requestFocus()
                        showToast("请再次输入新密码")
                    }
                    // The length count includes spaces, so "12345" (5 characters) fails here,
                    // while "  1234" passes.
                    mBinding.pwdNow.text.length < 6 -> {
                        mBinding.pwdNow.requestFocus()
                        showToast("原密码长度不少于6位")
                    }
                    mBinding.pwdNew.text.length < 6 -> {
                        mBinding.pwdNew.requestFocus()
                        showToast("新密码长度不少于6位")
                    }
                    mBinding.pwdConfirm.text.length < 6 -> {
                        mBinding.pwdConfirm.requestFocus()
                        showToast("确认密码长度不少于6位")
                    }
                    // This is an exact, case-sensitive comparison, so "Abc123" and "abc123" count
                    // as different.
                    !mBinding.pwdNew.text.toString().orEmpty()
                        .equals(mBinding.pwdConfirm.text.toString().orEmpty()) -> {
                        showToast("新密码和确认密码不一致")
                    }
                    else -> {
                        // 获取公钥后切回主线程修改密码
                        getViewModel().getPublicKey {
                            // pwdChange reads the fields when it runs, so it sends whatever text
                            // they hold once the key has arrived.
                            window.decorView.post { pwdChange() }
                        }
                    }
                }

            }, { it.printStackTrace() })

    }

    /**
     * This is called only from the getPublicKey callback, so encrypt always runs after the key
     * request has completed.
     */
    private fun pwdChange() {
        getViewModel().request(false, requestUrl = "http://app.example/weex/member/password/change.jhtml",
            params = *arrayOf(
                "oldPassword" to getViewModel().encrypt(mBinding.pwdNow.text.toString().orEmpty()),
                "newPassword" to getViewModel().encrypt(mBinding.pwdNew.text.toString().orEmpty())
            ),
            onSuccess = {

                showToast("修改密码成功！")
                finishView()

            }
        )
    }

}

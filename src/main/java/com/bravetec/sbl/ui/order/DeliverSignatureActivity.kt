/*
 * Captures a hand-drawn signature, saves it as an image under the external cache "Sign" directory,
 * uploads it, and posts the resulting URL on the "signature" event bus channel before closing. The
 * reset, cancel and save buttons each accept at most one click per second. Save goes ahead only
 * when the canvas holds a drawing. saveBitmap writes the file on the IO dispatcher, then passes a
 * non-empty path to uploadFile, whose success callback posts the URL and finishes the screen.
 */
package com.bravetec.sbl.ui.order

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverSignatureBinding
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.helper.BitmapHelper
import com.zenmevel.common.helper.SDCardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.oss.OSSHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt
import java.util.concurrent.TimeUnit

class DeliverSignatureActivity :
    BaseActivity(R.layout.activity_deliver_signature), CustomAdapt {

    private val mBinding: ActivityDeliverSignatureBinding by lazy {
        ActivityDeliverSignatureBinding.bind(rootView)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes.
     */
    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this)[DeliverViewModel::class.java]

    // 文字是否随屏幕宽度变化作适配
    override fun isBaseOnWidth() = true

    // 文字大小 根据设计图 sp/dp
    override fun getSizeInDp() = 640f

    override fun initData() {
        setToolbarVisibility(false)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // 重置
        mBinding.signReset.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                mBinding.signCanvas.clearCanvas()
            }, {
                it.printStackTrace()
            })

        // 取消
        mBinding.signCancel.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                finishView()
            }, {
                it.printStackTrace()
            })

        // 保存
        mBinding.signSave.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Checking for an empty canvas first means an unsigned pad shows a prompt instead
                // of uploading a blank image.
                if (mBinding.signCanvas.isBitmapEmpty) {
                    showToast("请绘制签名信息")
                } else {
                    val bitmap = mBinding.signCanvas.signatureBitmap
                    if (bitmap != null) {
                        saveBitmap(bitmap)
                    } else {
                        showToast("获取签名失败")
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 存至本地
     */
    fun saveBitmap(bitmap: Bitmap) {
        // Runs in lifecycleScope, so the save is cancelled if the activity is destroyed; the code
        // after withContext resumes on the main thread.
        lifecycleScope.launch {
            showLoading()
            val path = withContext(Dispatchers.IO) {
                BitmapHelper.run { bitmap.saveBitmapToLocal(
                    SDCardUtil.getExternalCacheDirPath(this@DeliverSignatureActivity, "Sign"),
                    "Sign_"
                ) }
            }
            dismissLoading()
            // A null or empty path stops the flow without any message, with loading already
            // dismissed.
            if (!path.isNullOrEmpty()) {
                uploadFile(path)
            }
        }
    }

    /**
     * 上传
     */
    private fun uploadFile(path: String) {
        // On failure only a toast is shown and the screen stays open, so the user can press save
        // again.
        OSSHelper.manager.uploadSingleImage(
            "sign",
            path,
            { showLoading("正在上传中...") },
            { dismissLoading() },
            { _, _, _ -> },
            {
                //上传成功回调
                val url: String = it.responseHeader["url"] as String? ?: ""
                // If the response header has no "url", an empty string is still posted to
                // subscribers.
                LiveEventBus.get<Any>("signature").post(url)
                finishView()
            },
            {
                //上传失败回调
                showToast("网络异常，请稍候再试！")
            }
        )
    }
}

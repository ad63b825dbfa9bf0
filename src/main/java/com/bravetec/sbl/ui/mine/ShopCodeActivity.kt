/*
 * Shows a QR code image fetched with Glide from a URL that carries the stored "uid" preference,
 * and lets the user save the displayed image as a file. The Glide target shows the loading
 * indicator when the request starts and dismisses it on success or failure. A global layout
 * listener keeps codeImg's measured height in mImageHeight. The save button does nothing until
 * that height is positive; after that it captures the view's bitmap, writes it to a new camera
 * file and toasts the result. The listener is added in initListener and removed in onDestroy.
 */
package com.bravetec.sbl.ui.mine

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding4.view.clicks
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShopCodeBinding
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.helper.BitmapHelper
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.glideExt._DrawableImageViewTarget
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class ShopCodeActivity : BaseActivity(R.layout.activity_shop_code),
    ViewTreeObserver.OnGlobalLayoutListener {

    private val mBinding: ActivityShopCodeBinding by lazy { ActivityShopCodeBinding.bind(rootView) }

    /**
     * Stays 0 until codeImg has had a layout pass, which the save handler reads as "not ready";
     * later passes overwrite it with the current height.
     */
    private var mImageHeight: Int = 0//图片高度

    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this).get(CommonViewModel::class.java)

    override fun initData() {
        initTitle("店铺二维码")
        // With DiskCacheStrategy.NONE nothing is written to Glide's disk cache, so a new load goes
        // back to the URL instead of reusing a stored file.
        Glide.with(this)
            .load("http://qrcode.example/spread/show.jhtml?uid=${PreferencesHelper.get(this@ShopCodeActivity,"uid","")}")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : _DrawableImageViewTarget(mBinding.codeImg) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                showLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Dismissing here as well as in setResource ensures the indicator ends whichever
                // way the load finishes.
                dismissLoading()
            }

            override fun setResource(resource: Drawable?) {
                super.setResource(resource)
                dismissLoading()
            }
        })
    }

    override fun initListener() {
        mBinding.codeImg.viewTreeObserver.addOnGlobalLayoutListener(this)

        // throttleFirst lets the first tap through and drops further taps for 1000 ms, so a quick
        // double tap starts only one save.
        mBinding.btAdd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // 图片尚未完成布局时不保存
                if (mImageHeight <= 0) return@subscribe
                // Capture runs here on the UI thread; file writing runs inside map, on whatever
                // threads applyFlowableSchedulers assigns.
                Flowable.just(BitmapHelper.run { mBinding.codeImg.getBitmap() })
                    .map {
                        // The value saveBitmap returns is emitted downstream and is what onSuccess
                        // passes to the long toast.
                        BitmapHelper.saveBitmap(
                            baseContext,
                            it,
                            PictureFileUtils.createCameraFile(
                                baseContext,
                                SelectMimeType.ofImage(),
                                "",
                                "",
                                ""
                            )!!
                        )
                    }
                    .compose(applyFlowableSchedulers())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .subscribeByFinally(onSuccess = {
                        ToastUtil.longToast(
                            this@ShopCodeActivity,
                            it
                        )
                    })
            }, { it.printStackTrace() })
    }

    /**
     * Runs on every layout pass, not just the first, so mImageHeight follows any later resize of
     * the view.
     */
    override fun onGlobalLayout() {
        mImageHeight = mBinding.codeImg.measuredHeight
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initListener, so the view tree stops calling
        // onGlobalLayout on this destroyed activity.
        mBinding.codeImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

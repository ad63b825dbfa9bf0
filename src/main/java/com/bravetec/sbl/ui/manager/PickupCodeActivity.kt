/*
 * Shows a shop pickup QR code fetched over the network and lets the user save it as a local image.
 * initData reads the title, shop id and cupboard id extras, then loads the image into codeImg with
 * rounded corners, driving the loading indicator from the Glide target callbacks. initListener
 * registers the activity as a global layout listener that records the image's measured height. The
 * save button checks that height before capturing the view as a bitmap and writing it to a new
 * file. onDestroy removes the layout listener.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jakewharton.rxbinding4.view.clicks
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupCodeBinding
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.BitmapHelper.getBitmap
import com.zenmevel.common.helper.BitmapHelper.saveBitmap
import com.zenmevel.common.helper.dp2px
import com.zenmevel.common.helper.longToast
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.glideExt._DrawableImageViewTarget
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit

class PickupCodeActivity : BaseActivity(R.layout.activity_pickup_code), ViewTreeObserver.OnGlobalLayoutListener {

    private val mBinding: ActivityPickupCodeBinding by lazy { ActivityPickupCodeBinding.bind(rootView) }

    private var mPickupId = ""
    private var mCupboardId = ""

    /**
     * Stays 0 until the first layout pass reports a height, so taps on the save button before then
     * do nothing.
     */
    private var mImageHeight = 0

    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this)[CommonViewModel::class.java]

    override fun initData() {
        initTitle(IntendExtend.getExtra(intent, "title"))
        // The "shopId" extra becomes the shopId query parameter of the code URL.
        mPickupId = IntendExtend.getExtra(intent, "shopId")
        mCupboardId = IntendExtend.getExtra(intent, "cupboardId")

        // The URL uses mPickupId and mCupboardId, filled from intent extras just above.
        // cabinetId is added only when the cupboard id is non-empty. No disk cache, so each visit
        // fetches the code fresh.
        Glide.with(this)
            .load("http://qrcode.example/spread/shop_qrcode.jhtml?shopId=$mPickupId${if (mCupboardId.isNullOrEmpty()) "" else "&cabinetId=$mCupboardId"}")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(RoundedCorners(dp2px(15f)))
            .into(object : _DrawableImageViewTarget(mBinding.codeImg) {

                // The loading indicator is shown here and dismissed in both onLoadFailed and
                // setResource, so it is cleared whether the load succeeds or fails.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    showLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissLoading()
                }

                override fun setResource(resource: Drawable?) {
                    super.setResource(resource)
                    dismissLoading()
                }

            })
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        with(mBinding) {
            // Written as this@PickupCodeActivity because inside with(mBinding) a bare this is the
            // binding.
            codeImg.viewTreeObserver.addOnGlobalLayoutListener(this@PickupCodeActivity)

            // Taps within one second of an accepted tap are dropped; for taps at 0, 400 and 1200
            // ms, only 0 and 1200 start a save.
            btAdd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // only save once the code image has been laid out
                    if (mImageHeight > 0)
                        // Flowable.just evaluates its argument at once, so the bitmap is captured
                        // on the click thread; only the map step follows the schedulers set by
                        // applyFlowableSchedulers.
                        Flowable.just(codeImg.getBitmap())
                            .map {
                                saveBitmap(
                                    baseContext,
                                    it,
                                    PictureFileUtils.createCameraFile(baseContext, SelectMimeType.ofImage(), "", "", "")!!
                                )
                            }
                            .compose(applyFlowableSchedulers())
                            .doOnSubscribe { showLoading() }
                            .doFinally { dismissLoading() }
                            .subscribeByFinally(onSuccess = {
                                longToast(it)
                            })
                }, { it.printStackTrace() })
        }
    }

    override fun onGlobalLayout() {
        // Runs on every layout pass, so the height follows later resizes of codeImg.
        mImageHeight = mBinding.codeImg.measuredHeight
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.codeImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

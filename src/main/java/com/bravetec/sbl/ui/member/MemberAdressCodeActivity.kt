/*
 * Shows a code image fetched from a URL built from two intent extras and the stored uid, and lets
 * the user save that image to a file. initData loads the image into codeImg with Glide, skipping
 * the disk cache and showing a loading indicator until the load ends. initListener registers the
 * activity as a global layout listener that records the image's measured height, and onDestroy
 * removes it. The save button acts only once that height is positive: it takes the displayed
 * bitmap, writes it to a new image file and toasts the value the save returns.
 */
package com.bravetec.sbl.ui.member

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
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.helper.BitmapHelper
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.glideExt._DrawableImageViewTarget
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class MemberAdressCodeActivity : BaseActivity(R.layout.activity_shop_code),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Bound from rootView on first access, not at construction.
     */
    private val mBinding: ActivityShopCodeBinding by lazy { ActivityShopCodeBinding.bind(rootView) }

    /**
     * Last measured height of codeImg. It stays 0 until a layout pass reports a size, so save
     * clicks do nothing before then.
     */
    private var mImageHeight: Int = 0

    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this).get(CommonViewModel::class.java)

    override fun initData() {
        initTitle("叫水码")

        val s: String? = PreferencesHelper.get(
            this, "uid",""
        ) as String?

        Glide.with(this)
            .load("http://code.example/spread/show.jhtml?xuid=" + IntendExtend.getExtra(intent,"memberId") + "&xmid=" + s + "&receiverId=" + IntendExtend.getExtra(intent,"receiverId"))
            .diskCacheStrategy(DiskCacheStrategy.NONE) // 不去读缓存
            .into(object : _DrawableImageViewTarget(mBinding.codeImg) {
                // The loading indicator opens when the load starts and closes on either failure or
                // a delivered resource, so each load that reaches one of these ends closes it
                // once.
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

    override fun initListener() {
        mBinding.apply {
            // The listener fires on every layout pass, so mImageHeight follows later size changes
            // until onDestroy removes it.
            codeImg.viewTreeObserver.addOnGlobalLayoutListener(this@MemberAdressCodeActivity)

            btAdd.clicks() // 防止重复提交
                .throttleFirst(1000, TimeUnit.MILLISECONDS) // 最快1秒钟一次
                .subscribe({
                    // Save only once the code image has been laid out
                    if (mImageHeight > 0) {
                        val codeBitmap = BitmapHelper.run { codeImg.getBitmap() }
                        // Wrapping the bitmap in a Flowable runs the file write through
                        // applyFlowableSchedulers. Loading shows on subscribe and doFinally
                        // dismisses it on success or error.
                        Flowable.just(codeBitmap)
                            .map { bitmap ->
                                BitmapHelper.saveBitmap(
                                    baseContext,
                                    bitmap,
                                    PictureFileUtils.createCameraFile(
                                        baseContext, SelectMimeType.ofImage(), "", "", ""
                                    )!!
                                )
                            }
                            .compose(applyFlowableSchedulers())
                            .doOnSubscribe { showLoading() }
                            .doFinally { dismissLoading() }
                            .subscribeByFinally(
                                onSuccess = {
                                    ToastUtil.longToast(this@MemberAdressCodeActivity, it)
                                }
                            )
                    }
                }, { it.printStackTrace() })
        }
    }

    override fun onGlobalLayout() {
        // This is 0 while the view is unmeasured or has collapsed to zero height.
        mImageHeight = mBinding.codeImg.measuredHeight
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops layout callbacks from writing into this finished activity.
        mBinding.codeImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

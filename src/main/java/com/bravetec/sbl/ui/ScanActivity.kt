/*
 * Runs a camera QR scanner, sorts each decoded text into one of several cases, and routes it to a
 * backend request (adding staff, grabbing an order, redeeming a coupon, verifying an order,
 * binding or unbinding a call-water code, binding a printer), to another screen, to an event-bus
 * post, or to a toast or browser. The intent extras "mode" and "from", read in initData, choose
 * among some branches. Each scan stops the camera, and resetZxing restarts it two seconds later;
 * failure paths and the "sure" buttons of the repeat-scan dialogs call it. Camera permission is
 * requested at the end of initData, and a permanently denied result sends the user to system
 * settings through mLauncher, whose return also calls resetZxing.
 */
package com.bravetec.sbl.ui

import com.zenmevel.common.extend.IntendExtend
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityScanBinding
import com.bravetec.sbl.listener.setDelegate
import com.bravetec.sbl.model.QRMode
import com.bravetec.sbl.picture.buildSelectionModel
import com.bravetec.sbl.picture.callback
import com.bravetec.sbl.ui.member.MemberActivity
import com.bravetec.sbl.ui.mine.ShopActivity
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.extend.browse
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanActivity : BaseActivity(R.layout.activity_scan) {

    /**
     * Bound lazily to rootView, so the first access must come after the base activity has inflated
     * activity_scan.
     */
    private val mBinding: ActivityScanBinding by lazy {
        ActivityScanBinding.bind(rootView)
    }

    /**
     * Assigned in initData before requestPermission runs, so showPermissionDialog, reachable only
     * from the permission listener, never meets it uninitialised.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    /**
     * Torch state flipped by scanLight clicks; resetZxing sets it back to false and clears the
     * hint, so the next click's toggle matches the restarted camera.
     */
    private var isFlashlighting = false

    /**
     * "member_bind" sends call-water codes to bindWater; "manager_cupboard" makes non-matching
     * texts go to the event bus under that same key.
     */
    private var mScanMode = ""
    /**
     * Only "shop" makes a scanned printer link call bindPrint; any other value opens ShopActivity
     * instead.
     */
    private var mScanFrom = ""

    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this)[CommonViewModel::class.java]

    /**
     * Order matters: the scan delegate and mLauncher are set up before requestPermission, whose
     * callbacks depend on both.
     */
    override fun initData() {
        initTitle("")

        mScanMode = IntendExtend.getExtra(intent, "mode")
        mScanFrom = IntendExtend.getExtra(intent, "from")

        mBinding.scanZxing.setDelegate {
            // Gets the decoded text, or null when nothing was recognised; the camera is stopped
            // first so no second decode arrives while a request or dialog is pending.
            onScanQRCodeSuccess { result ->
                mBinding.scanZxing.stopCamera()
                vibrate()

                // Cases are tried top to bottom and the first match wins, so a text matching the
                // first pattern never reaches the "manager_cupboard" case even in that mode.
                when {
                    result == null -> resetZxing("未识别到二维码！")
                    Pattern.compile("").matcher(result).matches() -> {
                        val pattern = Pattern.compile("")
                        val matcher = pattern.matcher(result)
                        var value = ""
                        // value holds the first substring found by the pattern, or stays empty
                        // when find fails.
                        if (matcher.find()) value = matcher.group()
                        // Checked in the order written; for the staff, order-grab and order-verify
                        // codes every occurrence of the mode's model text is removed and the
                        // remainder is sent, so a value made of MODE_01's model followed by 123
                        // gives adminAdd "123", while coupon and call-water codes send the whole
                        // result.
                        when {
                            // 添加员工
                            value.contains(QRMode.MODE_01.model) -> adminAdd(value.replace(QRMode.MODE_01.model, ""))
                            // 订单抢单
                            value.contains(QRMode.MODE_07.model) -> grabOrder(value.replace(QRMode.MODE_07.model, ""))
                            // 优惠券核销
                            value.contains(QRMode.MODE_12.model) -> couponCancel(result)
                            // 叫水码绑定
                            value.contains(QRMode.MODE_14.model) -> {
                                // Outside "member_bind" mode the scanner opens MemberActivity
                                // without finishing or restarting the camera.
                                if (mScanMode == "member_bind") bindWater(result)
                                else {
                                    startActivity(Intent(this@ScanActivity, MemberActivity::class.java))
                                }
                            }
                            // 订单核销码
                            value.contains(QRMode.MODE_16.model) -> orderVerify(value.replace(QRMode.MODE_16.model, ""))
                            else -> resetZxing(result)
                        }
                    }
                    // Splits the query part after the first '?'; with no '?' indexOf gives -1, so
                    // substring(0) keeps the whole text. For "a?x=1&y=2" the parts are "x=1" and
                    // "y=2".
                    result.startsWith("") -> {
                        val split = result
                            .substring(result.indexOf("?") + 1)
                            .split("&")
                        var shopId = ""
                        var unionId = ""
                        // A later matching part overwrites an earlier one.
                        split.forEach {
                            if (it.contains("")) shopId = it.trimStart(*charArrayOf())
                            if (it.contains("")) unionId = it.trimStart(*charArrayOf())
                        }
                        // Both values must be non-empty before anything is bound.
                        if (shopId.isEmpty() || unionId.isEmpty()) resetZxing("")
                        else {
                            if (mScanFrom == "shop") bindPrint(shopId, unionId)
                            else {
                                startActivity(Intent(this@ScanActivity, ShopActivity::class.java))
                                finishView()
                            }
                        }
                    }
                    // Strips every colon before posting, so "AA:BB:CC" is posted as "AABBCC", then
                    // closes the scanner.
                    mScanMode == "manager_cupboard" -> {
                        LiveEventBus.get<Any>(mScanMode)
                            .post(result.replace(":", ""))
                        finishView()
                    }
                    else -> {
                        // Trimming lets text with leading spaces still yield its scheme; the
                        // scheme is null for text without one, and the nullable equals then
                        // returns false, so such text is only toasted. The comparison ignores
                        // case, so "HTTPS" counts.
                        val scheme = Uri.parse(result.trim()).scheme
                        val isWebLink = scheme.equals("http", true) || scheme.equals("https", true)
                        if (Pattern.compile("").matcher(result).matches() || !isWebLink) {
                            showToast(result)
                        } else {
                            browse(result)
                        }
                        // Both the toast and the browser path close the scanner.
                        finishView()
                    }
                }
            }
        }

        // Called after the settings screen returns, so scanning restarts without reopening the
        // activity.
        mLauncher = requestForResult {
            resetZxing()
        }

        requestPermission()
    }

    override fun initListener() {
        // throttleFirst keeps only the first click in each second, so a double tap cannot flip the
        // torch twice; errors are only printed.
        mBinding.scanLight.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (isFlashlighting) {
                    mBinding.scanZxing.closeFlashlight()
                    mBinding.scanLightHint.text = ""
                    isFlashlighting = false
                } else {
                    mBinding.scanZxing.openFlashlight()
                    mBinding.scanLightHint.text = ""
                    isFlashlighting = true
                }
            }, {
                it.printStackTrace()
            })
        mBinding.scanImg.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Opens the picture picker without the camera option; only the first picked
                // image's compressed path is decoded, and an empty or null pick does nothing.
                buildSelectionModel(
                    isCamera = false,
                    selectList = null
                ).callback {
                    onResult {
                        if (!it.isNullOrEmpty()) {
                            mBinding.scanZxing.decodeQRCode(it[0].compressPath)
                        }
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The listener removes itself after its first result, so sending the request again never
     * stacks listeners. All granted restarts scanning through resetZxing, permanently denied shows
     * the settings dialog, and any other denial closes the scanner.
     */
    private fun setpermission(builder: PermissionRequest) {
        builder.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                when {
                    result.allGranted() -> resetZxing()
                    result.anyPermanentlyDenied() -> showPermissionDialog()
                    else -> finishView()
                }
                builder.removeListener(this)
            }
        })
        builder.send()
    }

    /**
     * Only CAMERA is requested, so index 0 of checkStatus is its status. An already granted
     * permission still goes through setpermission, whose allGranted branch starts the camera.
     */
    private fun requestPermission() {
        val builder = permissionsBuilder(
            Manifest.permission.CAMERA,
        ).build()
        if (!builder.checkStatus()[0].isGranted()) {
            val permissionHint = ""
            if (permissionHint.contains("")) showHintDialog(
                "权限使用说明",
                "需要申请相机权限,用于扫描二维码添加员工以及核销优惠券",
                onCancel = {
                    finishView()
                },
                onSure = {
                    setpermission(builder)
                }
            ) else setpermission(builder)
        } else setpermission(builder)
    }

    /**
     * Forced dialog; cancel closes the scanner, while sure opens this app's system details page
     * from a "package:" URI through mLauncher, so coming back triggers resetZxing.
     */
    private fun showPermissionDialog() {
        showHintDialog(
            "",
            "相机权限被禁止开启，请打开权限设置页面手动开启",
            "",
            "",
            isForced = true,
            onCancel = {
                finishView()
            },
            onSure = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val url: Uri = Uri.parse("package:$packageName")
                intent.data = url
                mLauncher.launch(intent)
            }
        )
    }

    /**
     * account and pwd are the shopId and unionId parsed from the scanned link, while the "shopId"
     * parameter comes from the intent extra. On success "account,pwd", e.g. "12,ab", is posted to
     * "shopList" before the one-button dialog closes the scanner.
     */
    fun bindPrint(account: String, pwd: String) {
        getViewModel().requestBind(
            requestUrl = "http://api.example/weex/member/shop/printer.jhtml",
            params = arrayOf(
                "shopId" to IntendExtend.getExtra(intent, "shopId"),
                "" to account,
                "" to pwd
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    LiveEventBus.get<Any>("shopList").post("${account},${pwd}")
                    showOneHintDialog(
                        hint = "打印机绑定成功！",
                        isForced = true,
                        onResult = {
                            finishView()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * On success "refresh" is posted to "masterList" only when the activity was opened with status
     * "list"; failure restarts scanning.
     */
    fun adminAdd(code: String) {
        getViewModel().requestBind(
            requestUrl = "http://api.example/weex/member/admin/add.jhtml",
            params = arrayOf(
                "code" to code
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    if (IntendExtend.getExtra(intent, "status") == "list") LiveEventBus.get<Any>("masterList").post("refresh")
                    showOneHintDialog(
                        hint = "添加员工成功！",
                        isForced = true,
                        onResult = {
                            finishView()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * The success dialog lets the user scan again (sure → resetZxing) or leave (cancel →
     * finishView); couponCancel and orderVerify follow the same pattern.
     */
    fun grabOrder(orderSn: String) {
        getViewModel().requestBind(
            requestUrl = "http://api.example/weex/member/order/scanDispatch.jhtml",
            params = arrayOf(
                "" to orderSn
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    showHintDialog(
                        hint = "扫描抢单成功！",
                        sure = "",
                        cancel = "",
                        isForced = true,
                        onCancel = {
                            finishView()
                        },
                        onSure = {
                            resetZxing()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * Sends the full scanned text as "code" and, unlike the other requests here, names GET
     * explicitly.
     */
    fun couponCancel(code: String) {
        getViewModel().requestBind(
            requestUrl = "http://api.example/q/scan.jhtml",
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "code" to code
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    showHintDialog(
                        hint = "核销券成功！",
                        sure = "",
                        cancel = "",
                        isForced = true,
                        onCancel = {
                            finishView()
                        },
                        onSure = {
                            resetZxing()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * Receives the order number left after MODE_16's model text was removed.
     */
    fun orderVerify(orderSn: String) {
        getViewModel().requestBind(
            requestUrl = "http://api.example/weex/member/order/dummyConfirm.jhtml",
            params = arrayOf(
                "orderSn" to orderSn
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    showHintDialog(
                        hint = "订单核销成功！",
                        sure = "",
                        cancel = "",
                        isForced = true,
                        onCancel = {
                            finishView()
                        },
                        onSure = {
                            resetZxing()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * Status "bind" picks the bind endpoint and message; every other status picks the remove
     * endpoint and the unbind message. memberId comes from the intent extra, not the scan.
     */
    fun bindWater(code: String) {
        val status = IntendExtend.getExtra(intent, "status")
        getViewModel().requestBind(
            requestUrl = (status == "bind").conditionIf(
                "http://api.example/weex/member/scan_order/bindCode.jhtml",
                "http://api.example/weex/member/scan_order/removeCode.jhtml",
            ),
            params = arrayOf(
                "memberId" to IntendExtend.getExtra(intent, "memberId"),
                "code" to code
            )
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    showOneHintDialog(
                        hint = (status == "bind").conditionIf(
                            "叫水码绑定成功！",
                            "叫水码解绑成功！",
                        ),
                        isForced = true,
                        onResult = {
                            finishView()
                        }
                    )
                },
                onFailed = { _, _ ->
                    resetZxing()
                }
            )
    }

    /**
     * Runs each time the activity becomes visible, so the camera resumes after returning from
     * another screen.
     */
    override fun onStart() {
        super.onStart()
        mBinding.scanZxing.startCamera()
        mBinding.scanZxing.startSpotAndShowRect()
    }

    /**
     * Releases the camera whenever the activity is hidden.
     */
    override fun onStop() {
        super.onStop()
        mBinding.scanZxing.stopCamera()
    }

    /**
     * Frees the scanner view's own resources after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.scanZxing.onDestroy()
    }

    /**
     * 200 ms one-shot buzz to confirm a read; API 26 and above use VibrationEffect, older versions
     * the plain duration overload.
     */
    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else vibrator.vibrate(200)
    }

    /**
     * The toast is shown only for a non-empty hint; the restart waits 2000 ms inside
     * lifecycleScope, so it is cancelled if the activity is destroyed first and the code still in
     * view is not decoded again at once.
     */
    private fun resetZxing(hint: String = "") {
        if (hint.isNotEmpty()) showToast(hint)
        lifecycleScope.launch {
            delay(2000)
            isFlashlighting = false
            mBinding.scanLightHint.text = ""
            mBinding.scanZxing.startCamera()
            mBinding.scanZxing.startSpotAndShowRect()
        }
    }

}

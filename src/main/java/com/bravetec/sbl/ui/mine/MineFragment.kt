/*
 * Shows the profile ("mine") screen. It inflates a view binding and shows or hides sections using
 * a permissions string stored in preferences and the current service id. It also wires throttled
 * click handlers that open other activities or web pages. User info arrives as a JSON string
 * through the view model's mInfoEvent, and onStart asks the view model to refresh it each time the
 * fragment starts. Fields are read null-safely, the phone number is masked, and the result is
 * written into one of two header layouts, picked by the same "mineShopQrcode" permission that
 * drives their visibility.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentMineBinding
import com.bravetec.sbl.other.OrderService
import com.bravetec.sbl.other.getServiceId
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.glideExt.loadCircleImage
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class MineFragment : NavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window it is null and every
     * ?. access quietly does nothing.
     */
    private var mBinding: FragmentMineBinding? = null

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so the
     * observer in getData and the refresh in onStart share one view model.
     */
    override fun getViewModel(): MineViewModel =
        ViewModelProvider(this)[MineViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): NestedScrollView {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentMineBinding.inflate(inflater, container, false)
            .also { mBinding = it }
            .root
    }

    /**
     * Both steps read mBinding, so they only take effect once onCreateView has stored the binding.
     */
    override fun initTitle() {
        initListener()
        getData()
    }

    private fun initListener() {
        // Permissions is one plain string and the checks below are substring matches; with the
        // default "" every permission-gated view is hidden.
        val permissions = PreferencesHelper.get(requireContext(),"permissions","")
        mBinding?.let { binding ->
            binding.mineInfoLl.visibility = if (permissions.contains("mineShopQrcode")) View.VISIBLE else View.GONE
            binding.mineInfoLl2.visibility = if (!permissions.contains("mineShopQrcode")) View.VISIBLE else View.GONE
            binding.mineShopQrcode.visibility = if (permissions.contains("mineShopQrcode")) View.VISIBLE else View.GONE
            binding.mineBill.visibility = if (permissions.contains("mineBill")) View.VISIBLE else View.GONE
            binding.mineShop.visibility = if (permissions.contains("myShop")) View.VISIBLE else View.GONE
            // The customer service entry is hidden when the current service id is listed in
            // SERVICE_HIDE.
            binding.mineService.visibility = if (getServiceId() in OrderService.SERVICE_HIDE) View.GONE else View.VISIBLE
            //RxBinding view可以防止快速点击两次，throttleFirst()用来防止多次点击打开多次activity
            binding.mineInfoLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), InfoActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            // Both header layouts, mineInfo and the avatar all open InfoActivity, so any part of
            // the header leads to the same info screen.
            binding.mineInfoLl2.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), InfoActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineInfo.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), InfoActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineShopQrcode.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), ShopCodeActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineImg.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), InfoActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineShop.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), ShopActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineBill.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), WalletActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineFeedback.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                }, { it.printStackTrace() })//处理异常

            binding.mineDeal.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Implicit ACTION_VIEW intent with no target component; the system picks an
                    // app that can open the page.
                    startActivity(Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("https://open.app.example/user-agreement.html")
                    })
                }, { it.printStackTrace() })//处理异常

            binding.mineSecret.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("https://open.app.example/privacy-protection.html")
                    })
                }, { it.printStackTrace() })//处理异常

            binding.mineSetting.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            }, { it.printStackTrace() })//处理异常

            binding.mineService.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                startActivity(Intent(requireContext(), ServiceActivity::class.java))
            }, { it.printStackTrace() })//处理异常
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The observer is bound to this fragment's lifecycle and only receives updates while it is
        // started; each value is the raw JSON text of the user info.
        getViewModel().mInfoEvent.observe(this) {
            val userInfo = JSONObject(it)
            mBinding?.apply {

                // isNull is checked first because optString turns a JSON null into the text
                // "null"; for {"logo":null} this yields "" instead.
                val logo = if (userInfo.isNull("logo")) "" else userInfo.optString("logo", "")
                val name = if (userInfo.isNull("nickName")) "" else userInfo.optString("nickName", "")
                val phone =
                    if (userInfo.isNull("mobile")) "" else userInfo.optString("mobile", "")

                setUserInfo(logo, name, RegexUtil.phoneReplaceWithStar(phone))
                val permissions = PreferencesHelper.get(requireContext(),"permissions","")
                // Mirrors the header visibility rule in initListener so the text lands in the
                // header the user can see.
                if(permissions.contains("mineShopQrcode")){
                    setUserInfo(logo, name, RegexUtil.phoneReplaceWithStar(phone))
                }else{
                    setUserInfo2(logo, name, RegexUtil.phoneReplaceWithStar(phone))
                }
            }
        }
    }

    private fun setUserInfo(logo: String, name: String, phone: String) {
        mBinding?.apply {

            mineName.text = name

            // Only this header adds the label in front of the masked number; the second header
            // shows the bare number.
            minePhone.text = "手机号：$phone"

            // The tag under R.id.empty_img remembers the last loaded logo URL, so the image is
            // only reloaded when it is unset or the URL changed. For example, a refresh on the
            // next onStart with the same URL skips the load.
            if (mineImg.getTag(R.id.empty_img) == null) {
                mineImg.loadCircleImage(logo)
                mineImg.setTag(R.id.empty_img, logo)
            } else if (mineImg.getTag(R.id.empty_img) != logo) {
                mineImg.loadCircleImage(logo)
                mineImg.setTag(R.id.empty_img, logo)
            }
        }
    }
    /**
     * Same steps as setUserInfo, applied to the second header's views and tag.
     */
    private fun setUserInfo2(logo: String, name: String, phone: String) {
        mBinding?.apply {

            mineName2.text = name

            minePhone2.text = phone

            if (mineImg2.getTag(R.id.empty_img) == null) {
                mineImg2.loadCircleImage(logo)
                mineImg2.setTag(R.id.empty_img, logo)
            } else if (mineImg2.getTag(R.id.empty_img) != logo) {
                mineImg2.loadCircleImage(logo)
                mineImg2.setTag(R.id.empty_img, logo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the activities opened above, so edited
        // profile data is fetched again and arrives through mInfoEvent.
        getViewModel().mineInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding onto the destroyed view hierarchy
        // while it stays in the back stack.
        mBinding = null
    }

}

/*
 * Shows a shop management screen: a list of the user's shops plus store-wide switches for business
 * status, incoming-call reminders and customer privacy, and the opening hours. initData builds the
 * list adapter and then loads shops through the view model, and getData runs again whenever a
 * "shopList" event is posted. initListener reads the logged-in user from ObjectBox and the saved
 * "configJson" preferences, then wires each control. Most actions are gated by substrings of the
 * "permissions" preference string, and each switch changes its checked state only in the onSuccess
 * callback of its server request.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShopBinding
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.viewmodel.ShopViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.objectbox.ObjectBox
import com.zenmevel.objectbox.model.AppLoginData
import com.zenmevel.objectbox.model.AppLoginData_
import com.zenmevel.objectbox.model.UserLoginData
import com.zenmevel.objectbox.model.UserLoginData_
import com.zenmevel.slimadapter.SlimAdapter
import io.objectbox.query.QueryBuilder
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 功能:  门店管理
 **/

class ShopActivity : BaseActivity(
  R.layout.activity_shop
) {

  /**
   * Lazily bound to the root view, so it must not be read before the layout has been inflated by
   * the base class.
   */
  private val mBinding: ActivityShopBinding by lazy {
    ActivityShopBinding.bind(getRootView())
  }

  override fun getViewModel() =
    ViewModelProvider(this).get<ShopViewModel>(ShopViewModel::class.java)

  /**
   * Assigned in initListener; reading it earlier throws because it is lateinit.
   */
  lateinit var mInitJson: JSONObject

  /**
   * Opening hours read from configJson; negative values are clamped to 0 before showShopOpenTime
   * formats them.
   */
  var mInitSHour: Int = 0
  var mInitSMinute: Int = 0
  var mInitEHour: Int = 0
  var mInitEMinute: Int = 0

  /**
   * Stays null when no AppLoginData row has isLogin set or no UserLoginData row matches its uid.
   */
  var mUserData: UserLoginData? = null


  /**
   * initLayout must run before getData so that mAdapter exists when the shop list arrives.
   */
  override fun initData() {

    initTitle("我的店铺")
    initLayout()
    getData()

  }

  private fun initLayout() {
    mBinding.run {

      shopList.run {
        isNestedScrollingEnabled = false
        layoutManager = FullyLinearLayoutManager(iContext)
        addItemDecoration(
          SpaceTBDecoration(hasHeader = false)
        )
      }

      // Each MasterDatas item in mList is rendered with item_shop_list, and getData pushes mList
      // into this adapter.
      mAdapter = SlimAdapter.creator()
        .register<MasterDatas>(R.layout.item_shop_list) { jector, bean, index ->

          jector.run {
            text(R.id.item_shop_title, bean.name)
            text(R.id.item_shop_name, "${bean.linkman}  ${bean.telephone}")
            text(R.id.item_shop_adress, bean.address)

            with<TextView>(R.id.item_shop_print) {
              // Permission checks are substring matches on the stored string and are evaluated
              // again on every bind.
              it.visibility =
                if (!PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("editShop")) GONE else VISIBLE
            }
            with<TextView>(R.id.item_shop_modify) {
              it.visibility =
                if (!PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("editShop")) GONE else VISIBLE
            }


            //小票打印
            clicked(R.id.item_shop_print) {
              // The print screen receives only the shop id.
              startActivity(
                Intent(this@ShopActivity, ShopPrintActivity::class.java)
                  .putExtra("shopId", bean.id)
              )
            }

            //修改 设置
            clicked(R.id.item_shop_modify) {
              // Passing status "edit" together with shopId separates this from the "add" launch,
              // which sends no id.
              startActivity(
                Intent(this@ShopActivity, ShopModifyActivity::class.java)
                  .putExtra("shopId", bean.id).putExtra("status", "edit")
              )
            }

            //删除
            if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("delShop")) {
              longClicked {
                // index is the item's position when it was bound. onSuccess finds the shop in
                // mList by its id and removes it from its current position.
                shopDelete(bean.id, index)
                true
              }
            }

          }

        }
        .attachTo(shopList)

    }
  }

  override fun initListener() {

    val loginBox = ObjectBox.boxStore.boxFor(AppLoginData::class.java)
    // Falls back to an empty uid when no login row is marked as logged in.
    val id = loginBox.query().equal(AppLoginData_.isLogin, true)
      .build().findFirst()?.uid ?: ""

    val userBox = ObjectBox.boxStore.boxFor(UserLoginData::class.java)
    mUserData = userBox.query().equal(UserLoginData_.uid, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
      .build().findFirst()

    mBinding.run {

      //店铺门店地图管理
      maparea.visibility =
        if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("lookshopMapArea")) VISIBLE else GONE

      //新增门店
      btAdd.visibility =
        if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("addShop")) VISIBLE else GONE


      // optInt returns 0 for any missing key, so absent hours show as 00:00.
      mInitJson = JSONObject(PreferencesHelper.get(this@ShopActivity, "configJson", ""))

      mInitSHour = mInitJson.optInt("startWork")
      mInitSMinute = mInitJson.optInt("startMinute")
      mInitEHour = mInitJson.optInt("endWork")
      mInitEMinute = mInitJson.optInt("endMinute")

      // Example: a stored startWork of -1 is shown as hour 0.
      if (mInitSHour < 0)
        mInitSHour = 0

      if (mInitSMinute < 0)
        mInitSMinute = 0

      if (mInitEHour < 0)
        mInitEHour = 0

      if (mInitEMinute < 0)
        mInitEMinute = 0

      // Must run after the four time fields are set, because it only reads them.
      showShopOpenTime()


      //营业状态
      val shopStatus = PreferencesHelper.get(this@ShopActivity, "isOpen", false)
      // The expanded section mirrors the saved isOpen flag at startup.
      if (shopStatus)
        shopExpand.expand()
      else
        shopExpand.collapse()
      // When mUserData is null, the call switch starts unchecked and the privacy switch starts
      // checked.
      shopWitch.isChecked = shopStatus

      //接听电话
      shopMobile.isChecked = mUserData?.callTelStatus == 1
      //保密
      shopSecret.isChecked = mUserData?.let { it.privacyStatus=="on" } ?: true


      //营业状态 change
      shopWitch.touches { true }
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {

          // touches { true } consumes every touch, so the switch never toggles on its own.
          // throttleFirst passes at most one event per second, normally the first event of a
          // gesture.
          if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("editShop")) {

            // Sends no params. On success the checked state is inverted and the section is
            // expanded or collapsed to match.
            val url = "https://api.store.example/weex/member/enterprise/paused.jhtml"

            getViewModel().request(
              requestUrl = url,
              onSuccess = {
                shopWitch.isChecked = !shopWitch.isChecked
                if (shopWitch.isChecked)
                  shopExpand.expand()
                else
                  shopExpand.collapse()
              }
            )

          }


        }, Consumer { it.printStackTrace() })


      //营业开始时间
      if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("editShop")) {
        //点击修改营业时间
        shopTimeLl.clicks()
          .throttleFirst(1000, TimeUnit.MILLISECONDS)
          .subscribe(Consumer {
            // Opening hours are edited only on ShopTimeActivity, and this screen does not reformat
            // them on return.
            startActivity(Intent(this@ShopActivity, ShopTimeActivity::class.java))
          }, Consumer { it.printStackTrace() })
      }



      //接听电话 change 是否允许来电提醒
      shopMobile.touches { true }
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {

          // This switch is gated by openPhoneCall, not by editShop like the other two switches.
          if (PreferencesHelper.get(this@ShopActivity, "permissions", "")
              .contains("openPhoneCall")) {

            val url =
              "https://api.store.example/weex/member/enterprise/status.jhtml"
            // The callOrder value is picked by conditionIf from the checked state as it was before
            // the flip.
            val params = arrayOf(
              Pair(
                "callOrder",
                shopMobile.isChecked.conditionIf(
                  0,
                  1
                )
              )
            )

            getViewModel().request(
              requestUrl = url,
              params = params,
              onSuccess = {
                shopMobile.isChecked = !shopMobile.isChecked
              }
            )

          }

        }, Consumer { it.printStackTrace() })

      //保密  顾客保密
      shopSecret.touches { true }
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {

          if (PreferencesHelper.get(this@ShopActivity, "permissions", "").contains("editShop")) {

            val url =
              "https://api.store.example/weex/member/enterprise/status.jhtml"
            // The value sent is derived from the checked state before the flip, the same way as
            // callOrder.
            val params = arrayOf(
              Pair(
                "privacyStatus",
                shopSecret.isChecked.conditionIf(
                  "off",
                  "on"
                )
              )
            )


            getViewModel().request(
              requestUrl = url,
              params = params,
              onSuccess = {
                shopSecret.isChecked = !shopSecret.isChecked
              }
            )

          }


        }, Consumer { it.printStackTrace() })


      //添加新门店
      btAdd.clicks()
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(Consumer {
          // Only the add button's visibility depends on addShop, while this click handler is
          // always subscribed.
          startActivity(Intent(this@ShopActivity, ShopModifyActivity::class.java).putExtra("status", "add"))
        }, Consumer { it.printStackTrace() })

    }

    // Any String posted on "shopList" reloads the whole list while this activity's lifecycle is
    // active.
    LiveEventBus.get("shopList", String::class.java).observe(this, Observer {
      getData()
    })

  }


  private fun showShopOpenTime() {
    // %02d zero-pads each part, so hour 9 and minute 5 become "09:05".
    val shopStart = "${"%02d".format(mInitSHour)}:${"%02d".format(mInitSMinute)}"
    val shopEnd = "${"%02d".format(mInitEHour)}:${"%02d".format(mInitEMinute)}"
    // An end time that is not after the start is labelled as the next day. For example, 22:00 to
    // 06:00 shows "22:00 - 次日06:00", and 09:30 to 09:30 also gets the next-day prefix.
    val nextDay = if (mInitSHour > mInitEHour)
      "次日$shopEnd"
    else if (mInitSHour == mInitEHour && mInitSMinute >= mInitEMinute)
      "次日$shopEnd"
    else
      shopEnd
    mBinding.shopTime.text = "$shopStart - $nextDay"

  }

  fun shopDelete(shopId: String, index: Int) {

    // The request is sent only after the user confirms the dialog.
    showHintDialog("删除店铺", "确定要删除该店铺吗？", sure = "删除", onSure = {

      val url = "https://api.store.example/weex/member/shop/delete.jhtml"
      val params = arrayOf(Pair("shopId", shopId))

      getViewModel().request(
        requestUrl = url,
        params = params,
        onSuccess = {
          val pos = mList.indexOfFirst { (it as? MasterDatas)?.id == shopId }
          if (pos >= 0) {
            // Removing the item and then notifying the same position keeps the adapter in step
            // with mList without rebinding the other rows.
            mList.removeAt(pos)
            mAdapter.notifyItemRemoved(pos)
          }
        }
      )

    })

  }

  override fun getData(index: Int, isLoading: Boolean) {
    // Each response replaces the whole of mList rather than appending to it. bindLifeCycle ties
    // the request to lifecycleOwner.
    getViewModel().shopList().bindLifeCycle(lifecycleOwner).subscribeByFinally(getViewModel(), {
      mList.clear()
      mList.addItems(it)
      mAdapter.setDataList(mList)
    })
  }
}

package com.bravetec.sbl.ui.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.showExtras
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common_ui.base.BaseActivity

/** 新增商品: mode 1 imports the goods picked in GoodsActivity ("multiple") into the station pickId; else shows what its caller hands it. */
class AddPickupGoodsActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun getViewModel() = ViewModelProvider(this).get(PickupViewModel::class.java)

    override fun initData() {
        initTitle("新增商品")
        showExtras("pickId", "id", "mode")
        if (IntendExtend.getExtra(intent, "mode") == "1") startActivity(
            Intent(this, GoodsActivity::class.java).putExtra("mode", "multiple").putExtra("hint", "请选择商品")
        )
    }

    override fun initListener() {
        // The import posts "goodsMultiple" on for the station's goods list; this screen is finishing by then and lets it pass.
        LiveEventBus.get("goodsMultiple", String::class.java).observe(this) { ids ->
            if (!isFinishing) getViewModel().request(
                requestUrl = BaseUrl.mngPickProA,
                params = *arrayOf("shopId" to IntendExtend.getExtra(intent, "pickId"), "ids" to ids),
                onSuccess = {
                    showToast("商品添加成功！")
                    finishView()
                    LiveEventBus.get<String>("goodsMultiple").post(ids)
                })
        }
    }
}

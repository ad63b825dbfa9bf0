/*
 * Binds a row's check image. The image shows only in edit mode, and its picture follows the item's
 * check flag. Throttled taps go to CheckToggleConsumer, which flips that flag.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import android.widget.ImageView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.GoodsData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit.MILLISECONDS

class CheckImageBinder(
    private val bean : GoodsData,
    private val adapter : SlimAdapter,
    private val index : Int,
    private val activity: MemberChangeActivity

) : (ImageView) -> Unit {

    override operator fun invoke(it: ImageView) {
        // GONE rather than INVISIBLE, so outside edit mode the image takes no space in the row.
        it.visibility=if (activity.isEditMode) View.VISIBLE else View.GONE
        // The checked or unchecked icon is chosen from bean.check, and the result is forced
        // non-null.
        it.setImageResource(conditionIf(bean.check,
            R.mipmap.login_yes_orange, R.mipmap.login_no)!!)
        // Taps within 1000 ms of an accepted one are dropped, so a quick double tap cannot flip
        // the flag twice. Stream errors are only printed.
        it.clicks()
            .throttleFirst(1000, MILLISECONDS)
            .subscribe(
                CheckToggleConsumer(
                    it,
                    bean,
                    adapter,
                    index,
                    activity
                ), ToggleErrorConsumer)
    }
}

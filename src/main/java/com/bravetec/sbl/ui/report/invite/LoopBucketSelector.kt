/*
 * Appends a new bucket copying the id, name and price of the chosen bucket to the activity's edit
 * list, then redraws the barrel adapter.
 */
package com.bravetec.sbl.ui.report.invite

import com.bravetec.sbl.model.DispatchBucket

class  LoopBucketSelector(val  data:MutableList<DispatchBucket>,val  activity: ReportInviteEditActivity): Function2<Int, String, Unit> {

    override fun invoke(index: Int, option: String) {
        data[index].let { it1 ->
            activity.mEditList.add(DispatchBucket(it1.id, it1.name, it1.price))
        }
        activity.mBarrelAdapter.notifyDataSetChanged()
    }
}

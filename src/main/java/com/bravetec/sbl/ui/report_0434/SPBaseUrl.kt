/*
 * Points the five inherited CQBaseUrl properties below at pages under the phShipping_cy path, and
 * adds two more URLs as companion constants.
 */
package com.bravetec.sbl.ui.report_0434

import com.bravetec.sbl.ui.report_023.CQBaseUrl

class SPBaseUrl :CQBaseUrl() {

    override val dphBarrel:String = "http://app.backend.example/weex/member/phShipping_cy/barrel_list.jhtml"

    override val dphFirst:String = "http://app.backend.example/weex/member/phShipping_cy/first_step.jhtml"

    override val dphSecond:String = "http://app.backend.example/weex/member/phShipping_cy/second_step.jhtml"

    override val dphThird:String = "http://app.backend.example/weex/member/phShipping_cy/third_step.jhtml"

    override val dphSwap:String = "http://app.backend.example/weex/member/phShipping_cy/swap_step.jhtml"

    /**
     * These constants are not overrides: they are read through the class name without an instance,
     * and they do not change with the runtime type of a CQBaseUrl reference.
     */
    companion object {

        const val dphFind = "http://app.backend.example/weex/member/phShipping_cy/findProductTicket.jhtml"

        const val dphTicket = "http://app.backend.example/weex/member/phShipping_cy/ticket_step.jhtml"

    }

}

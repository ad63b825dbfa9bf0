/*
 * Maps a list element to its GoodsData id for joinToString. Any other element type throws on the
 * cast.
 */
package com.bravetec.sbl.ui.member

import com.bravetec.sbl.model.GoodsData

object MemberIdJoiner : (Any)->CharSequence{

    override fun invoke(data: Any): CharSequence {
        return (data as GoodsData).id
    }

}

/*
 * After a cart deletion, posts a cart list reload to the window's view queue and requests the cart
 * count right away.
 */
package com.bravetec.sbl.ui.manual

class CartDeleteCallback(private val activity: ManualEditActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        with(activity) {
            window.decorView.post { cartList() }
            viewModel.cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
        }
    }
}

package com.zenmevel.common.view

/**
 * DSL form of NestRadioGroup.OnCheckedChangeListener; a later onCheckedChanged replaces the
 * earlier lambda.
 */
class _OnCheckedChangeListener : NestRadioGroup.OnCheckedChangeListener {

    private var _onCheckedChanged: ((group: NestRadioGroup, checkedId: Int) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onCheckedChanged(listener: (group: NestRadioGroup, checkedId: Int) -> Unit) {
        _onCheckedChanged = listener
    }

    override fun onCheckedChanged(group: NestRadioGroup, checkedId: Int) {
        _onCheckedChanged?.invoke(group, checkedId)
    }
}

/*
 * Builds a _OnCheckedChangeListener by applying the given lambda to a new instance, then installs
 * it on the group.
 */
package com.zenmevel.common.view

inline fun NestRadioGroup.setCheckedChangeListener(
    crossinline listener: _OnCheckedChangeListener.() -> Unit
) {
    setOnCheckedChangeListener(_OnCheckedChangeListener().also(listener))
}

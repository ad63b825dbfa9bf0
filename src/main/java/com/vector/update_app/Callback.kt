/*
 * Overrides forward each update-check step to a stored block. Every block except parse defaults to
 * doing nothing, so unset steps are harmless.
 */
package com.vector.update_app

/**
 * The version check's steps as blocks: updateApp(...).checkNewApp(Callback().apply { onBefore { } ... }).
 */
class Callback : UpdateCallback() {

    private var parse: ((json: String?) -> UpdateAppBean)? = null
    private var before: () -> Unit = {}
    private var after: () -> Unit = {}
    private var noNew: (error: String?) -> Unit = {}

    fun parseJson(listener: (json: String?) -> UpdateAppBean) {
        parse = listener
    }

    fun onBefore(listener: () -> Unit) {
        before = listener
    }

    fun onAfter(listener: () -> Unit) {
        after = listener
    }

    fun noNewApp(listener: (error: String?) -> Unit) {
        noNew = listener
    }

    /**
     * With no parse block set, parsing falls back to the superclass's parseJson.
     */
    override fun parseJson(json: String?): UpdateAppBean = parse?.invoke(json) ?: super.parseJson(json)

    override fun onBefore() = before()

    override fun onAfter() = after()

    override fun noNewApp(error: String?) = noNew(error)
}

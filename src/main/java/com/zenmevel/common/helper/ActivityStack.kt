/*
 * Keeps a stack of soft references to activities, shared across the process, so callers can read
 * the top activity, check for a class and finish activities selectively. The stack lives in the
 * companion object, so it is shared by every ActivityStack instance; screenManager creates one
 * instance the first time it is read and returns it afterwards. Callers push each activity
 * themselves. The pop methods finish activities and remove their entries, walking the stack from
 * top to bottom.
 */
package com.zenmevel.common.helper

import android.app.Activity
import java.lang.ref.SoftReference
import java.util.Stack

/**
 * activity堆栈式管理
 *
 */
class ActivityStack private constructor() {

    companion object {

        private var instance: ActivityStack? = null

        @JvmStatic
        val screenManager: ActivityStack
            get() {
                if (instance == null) instance = ActivityStack()
                return instance!!
            }
        /**
         * Entries are in push order, so the last element is the top; a cleared SoftReference stays
         * in the stack until popActivity() removes it.
         */
        private val mActivityStack = Stack<SoftReference<Activity>>()
    }

    /**
     * 弹出视图
     */
    fun popActivity() {
        if (mActivityStack.isNotEmpty()) {
            // The entry is removed even when its referent has been cleared; finish is called only
            // if the activity is still reachable.
            val activity = mActivityStack.pop().get()
            activity?.finish()
        }
    }

    /**
     * 弹出视图
     */
    private fun popActivity(index: Int, activity: Activity) {
        if (!activity.isDestroyed) activity.finish()
        // The index must still point at this activity, which holds because every caller walks
        // indices downward.
        mActivityStack.removeElementAt(index)
    }

    /**
     * 获取当前视图
     */
    fun currentActivity(): Activity? {
        // This can be null on a non-empty stack if the top reference has been cleared.
        return if (mActivityStack.isEmpty()) null
        else mActivityStack.lastElement().get()
    }

    /**
     * 将当前视图推入栈中
     */
    fun pushActivity(activity: Activity) {
        mActivityStack.addElement(SoftReference(activity))
    }

    /**
     * 视图栈中是否含有此视图
     */
    fun isContainsActivity(cls: Class<*>): Boolean {
        if (mActivityStack.isEmpty()) return false
        for (ref in mActivityStack) {
            val activity: Activity? = ref.get()
            // A destroyed activity does not count as contained.
            if (activity != null && activity.javaClass == cls && !activity.isDestroyed)
                return true
        }
        return false
    }

    /**
     * 弹出指定的视图
     */
    private fun popOneActivity(cls: Class<*>) {
        var isExist = false
        for (ref in mActivityStack) {
            val activity: Activity? = ref.get()
            if (activity != null && activity.javaClass == cls) {
                isExist = true
                break
            }
        }
        // Returns early when no live instance of cls exists, so the removal loop below would have
        // nothing to match.
        if (!isExist) return

        // Walking downward keeps the indices not yet visited valid after each removal; for
        // example, in [A, B, A], popping A removes index 2 and then index 0.
        for (index in mActivityStack.indices.reversed()) {
            val activity = mActivityStack[index].get()
            if (activity != null && activity.javaClass == cls)
                popActivity(index, activity)
        }
    }

    /**
     * 弹出所有视图，除了指定类型
     */
    fun popAllActivityExceptOne(cls: Class<*>) {
        for (index in mActivityStack.indices.reversed()) {
            val activity = mActivityStack[index].get()
            if (activity != null && activity.javaClass != cls)
                popActivity(index, activity)
        }
    }

    /**
     * 弹出所有视图，除了指定类型
     */
    fun popAllActivityExcept(vararg clss: Class<*>) {
        for (index in mActivityStack.indices.reversed()) {
            val activity = mActivityStack[index].get()
            // The class must match exactly, so a subclass of a listed class is finished.
            if (activity != null && !clss.contains(activity::class.java))
                popActivity(index, activity)
        }
    }

    /**
     * 弹出指定的视图
     */
    fun popActivities(vararg clss: Class<*>) {
        for (cls1 in clss) popOneActivity(cls1)
    }

    /**
     * 弹出所有的视图视图
     */
    fun popAllActivitys() {
        for (index in mActivityStack.indices.reversed()) {
            val activity = mActivityStack[index].get()
            if (activity != null) popActivity(index, activity)
        }
    }

}

/*
 * Collects feedback text and submits it. Clicks on the submit button are throttled, empty or
 * whitespace-only input shows a prompt, and other input is sent as a JSON request through the
 * shared CommonViewModel. A successful request shows a toast and closes the screen.
 */
package com.bravetec.sbl.ui.mine

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityFeedbackBinding
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

class FeedbackActivity : BaseActivity(R.layout.activity_feedback) {

    private val mBinding: ActivityFeedbackBinding by lazy {
        ActivityFeedbackBinding.bind(rootView)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on every call, so
     * repeated getViewModel() calls share state.
     */
    override fun getViewModel(): CommonViewModel {
        return ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    override fun initData() {
        initTitle("意见反馈")
    }

    override fun initListener() {

        // throttleFirst lets only the first click in each 1000 ms window through, so double taps
        // send one request.
        mBinding.btSubmit.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({

                // Trimming turns input such as "   " into "", so whitespace-only feedback is
                // rejected below.
                val input = if (mBinding.feedbackInput.text.isNullOrEmpty()) "" else mBinding.feedbackInput.text.trim().toString()

                var content = input.isEmpty()
                if(content) showToast("请输入反馈内容")
                else getViewModel().request(requestUrl = "http://app.example/weex/live/notice/add.jhtml",
                    isJson = true,
                    params = *arrayOf("content" to if (mBinding.feedbackInput.text.isNullOrEmpty()) "" else mBinding.feedbackInput.text.trim().toString()),
                    onSuccess = {

                        showToast("信息提交成功！")
                        finishView()

                })

            }, { it.printStackTrace() })

    }

}

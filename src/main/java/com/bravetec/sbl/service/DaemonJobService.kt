/*
 * Uses JobScheduler under job ID 10 so the system keeps waking the app about every five seconds,
 * and the job is persisted across reboots. startJob is the entry point. Before Android N it
 * registers a periodic job with a 5000 ms period. From N on it registers a one-shot job with a
 * 5000 ms minimum delay, and onStartJob re-submits that job on each run, forming a chain. Each run
 * does nothing but reschedule and log.
 */
package com.bravetec.sbl.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log

/** JobScheduler 定时器进程守护服务回调接口 */
class DaemonJobService : JobService() {

    companion object {
        /** 提交定时工作 */
        fun startJob(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // The job ID is fixed, so calling startJob again replaces the pending job with ID 10
            // rather than adding a second one.
            val builder =
                JobInfo.Builder(10, ComponentName(context.packageName, DaemonJobService::class.java.name))
                    //设置设备重启时，执行该任务
                    .setPersisted(true)
            // From N on, JobScheduler stretches any period below 15 minutes, so on those versions
            // the 5 s spacing is kept by chaining one-shot jobs instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
             //设置间隔时间 5s
                builder.setPeriodic(5000)
            else {
                //设置最小延迟 5s，任务执行时再重新提交
                builder.setMinimumLatency(5000)
            }
            scheduler.schedule(builder.build())
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the one-shot job used on N and later needs re-submitting here to keep the chain
            // going; before N the periodic job repeats by itself.
            startJob(this)
            Log.d("JobScheduler", "the method onStartJob of JobService is called.");
        }
        // Returning false tells the system that no work continues on another thread, so
        // jobFinished need not be called.
        return false // false 表示任务已完成
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d("JobScheduler", "the method onStopJob of JobService is called.");
        // false asks the system not to retry a run that was stopped early.
        return false
    }
}

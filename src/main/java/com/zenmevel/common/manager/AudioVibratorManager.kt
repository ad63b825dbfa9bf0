/*
 * Plays short raw sound resources through a SoundPool and runs one-shot vibrations from a single
 * process-wide instance built on the application context. Construction creates both the pool and
 * the vibrator. setAudioAttributes and setStreamType swap in a newly configured pool. release
 * drops both, and later play or vibrate calls rebuild them lazily.
 */
package com.zenmevel.common.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class AudioVibratorManager private constructor(private val mContext: Context) {

    private val MAX_STREAMS = 2
    private var DEFAULT_QUALITY = 0
    private val DEFAULT_PRIORITY = 1
    private val LEFT_VOLUME = 1f
    private val RIGHT_VOLUME = 1f
    private var LOOP = 0
    private val RATE = 1f

    private var mSoundPool: SoundPool? = null

    private var mVibrator: Vibrator? = null

    companion object {
        @Volatile
        private var instance: AudioVibratorManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from both constructing it. Only
         * the first caller's context is used, and later arguments are ignored.
         */
        fun getInstance(context: Context): AudioVibratorManager =
            instance ?: synchronized(this) {
                instance ?: AudioVibratorManager(context.applicationContext).also { instance = it }
            }
    }

    init {
        initSoundPool()
        initVibrator()
    }

    private fun initSoundPool() {
        // API 21 and later use the builder with attribute-based routing, while older devices fall
        // back to the stream-type constructor on the system stream.
        mSoundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder()
                .setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 媒体声音
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION) // 使用类型是通知
                        .build()
                )
                .build()
        } else {
            SoundPool(MAX_STREAMS, AudioManager.STREAM_SYSTEM, DEFAULT_QUALITY)
        }
    }

    // SystemService相关常量包括 AUDIO_SERVICE、VIBRATOR_SERVICE、ALARM_SERVICE、KEYGUARD_SERVICE 等等
    private fun initVibrator() {
        mVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun setAudioAttributes(
        usage: Int = AudioAttributes.USAGE_NOTIFICATION,
        contentType: Int = AudioAttributes.CONTENT_TYPE_MUSIC
    ) {
        // The old pool is released first so its native resources are freed, and sample IDs loaded
        // into it stop being valid.
        mSoundPool?.release()
        mSoundPool = SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setUsage(usage)
                    .build()
            )
            .build()
    }

    fun setStreamType(streamType: Int = AudioManager.STREAM_SYSTEM) {
        mSoundPool?.release()
        mSoundPool = SoundPool(MAX_STREAMS, streamType, DEFAULT_QUALITY)
    }

    fun playSound(rawID: Int) {
        if (mSoundPool == null) {
            initSoundPool()
        }

        // Each call loads the resource again, so repeated calls add new samples instead of reusing
        // an earlier one.
        mSoundPool?.load(mContext, rawID, DEFAULT_PRIORITY)
        // The listener is replaced on every call and plays whichever sample finishes loading,
        // once, at full volume on both channels and at normal rate.
        mSoundPool?.setOnLoadCompleteListener { sp: SoundPool, sampleId: Int, _: Int ->
            sp.play(
                sampleId,
                LEFT_VOLUME,
                RIGHT_VOLUME,
                DEFAULT_PRIORITY,
                LOOP, //循环播放次数，0为不循环，-1为一直循环
                RATE
            )
        }
    }

    val hasVibrator: Boolean
        get() = mVibrator?.hasVibrator() ?: false

    fun startVibrator(milliseconds: Long) {
        // After release the vibrator is null, so it is fetched again here; stopVibrator does not
        // do this and does nothing until then.
        if (mVibrator == null) {
            initVibrator()
        }
        if (!hasVibrator) {   // 判断是否能震动
            return
        }

        // Android O and later take a VibrationEffect at the device's default strength, and older
        // versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            mVibrator?.vibrate(milliseconds)
        }
    }

    fun stopVibrator() {
        if (hasVibrator) {
            mVibrator?.cancel()
        }
    }

    /**
     * @param rawID        资源ID
     * @param milliseconds 震动时长（毫秒）
     */
    fun startSoundAndVibrator(rawID: Int, milliseconds: Long) {
        // 播放短音
        playSound(rawID)

        // 开启震动
        startVibrator(milliseconds)
    }

    /**
     * After this, playSound builds a new pool on demand, and startVibrator obtains the vibrator
     * again.
     */
    fun release() {
        mSoundPool?.release()
        mSoundPool = null

        mVibrator?.cancel()
        mVibrator = null
    }

}

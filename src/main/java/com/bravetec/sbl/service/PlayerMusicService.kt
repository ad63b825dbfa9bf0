/*
 * Keeps a MediaPlayer looping for as long as the service runs. The player is created once in
 * onCreate, started on every start request, and stopped and released in onDestroy, while
 * START_STICKY has the system restart the service after its process is killed.
 */
package com.bravetec.sbl.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

/** 提升应用进程优先级，使用 Service 循环播放音乐 */
class PlayerMusicService : Service() {

    private lateinit var  mMediaPlayer: MediaPlayer

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mMediaPlayer = MediaPlayer.create(applicationContext, -1)
        mMediaPlayer.isLooping = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startPlayMusic()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayMusic()
        stopForeground(true)
    }

    /** 播放音乐 */
    private fun startPlayMusic() {
        mMediaPlayer.start()
    }

    /** 关闭音乐 */
    private fun stopPlayMusic() {
        // stop has to come before release. After release the player cannot be used again, which is
        // acceptable because onDestroy is the last call the service receives.
        mMediaPlayer.stop()
        mMediaPlayer.release()
    }
}

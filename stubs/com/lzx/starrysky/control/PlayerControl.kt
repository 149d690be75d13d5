// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky.control

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.intercept.InterceptorCallback
import com.lzx.starrysky.manager.PlaybackStage

/**
 * Plays the play list's songs by URL on a MediaPlayer, after the interceptors let each song
 * through; reports stages (PLAYING, PAUSE, ERROR, IDEA at a stop or the end) through
 * playbackState() and the position once a second to the progress listener.
 */
class PlayerControl internal constructor(private val context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private val playList = mutableListOf<SongInfo>()
    private val state = MutableLiveData<PlaybackStage>()
    private var skipMediaQueue = false
    private var player: MediaPlayer? = null
    private var current: SongInfo? = null
    private var prepared = false
    private var playWhenPrepared = false
    private var stage = PlaybackStage.IDEA
    private var progressListener: OnPlayProgressListener? = null
    private val tick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (stage != PlaybackStage.PLAYING) return
            progressListener?.onPlayProgress(p.currentPosition.toLong(), p.duration.toLong())
            main.postDelayed(this, 1000)
        }
    }

    fun playbackState(): MutableLiveData<PlaybackStage> = state

    /** When true, a song played by URL replaces the list instead of joining it. */
    fun skipMediaQueue(skip: Boolean) { skipMediaQueue = skip }

    fun setOnPlayProgressListener(listener: OnPlayProgressListener) {
        progressListener = listener
        main.removeCallbacks(tick)
        main.post(tick)
    }

    fun prepareByUrl(url: String) = load(songOf(url), false)

    fun playMusicByUrl(url: String) {
        val song = songOf(url)
        if (skipMediaQueue) playList.clear()
        if (playList.none { it.songUrl == url }) playList.add(song)
        if (current?.songUrl == url && player != null && prepared && stage != PlaybackStage.PLAYING) {
            start()
        } else {
            load(song, true)
        }
    }

    fun pauseMusic() {
        val p = player ?: return
        if (stage == PlaybackStage.PLAYING) {
            p.pause()
            setStage(PlaybackStage.PAUSE)
        }
    }

    fun restoreMusic() {
        if (stage == PlaybackStage.PAUSE && prepared) start()
    }

    fun replayCurrMusic() {
        val song = current ?: return
        if (player != null && prepared) {
            player?.seekTo(0)
            start()
        } else {
            load(song, true)
        }
    }

    fun stopMusic() {
        releasePlayer()
        if (stage != PlaybackStage.IDEA) setStage(PlaybackStage.IDEA, stop = true)
    }

    fun seekTo(pos: Long, isPlayWhenPaused: Boolean) {
        val p = player ?: return
        if (!prepared) return
        p.seekTo(pos.toInt())
        if (isPlayWhenPaused && stage == PlaybackStage.PAUSE) start()
    }

    fun clearPlayList() = playList.clear()

    /** Drops the player and listeners (the stage is left as it is). */
    fun resetVariable(activity: Activity) {
        releasePlayer()
        current = null
        progressListener = null
    }

    val playingPosition: Long
        get() = if (prepared) player?.currentPosition?.toLong() ?: 0L else 0L

    val duration: Long
        get() = if (prepared) player?.duration?.toLong() ?: 0L else 0L

    val isPlaying: Boolean
        get() = stage == PlaybackStage.PLAYING

    val isPaused: Boolean
        get() = stage == PlaybackStage.PAUSE

    private fun songOf(url: String) = playList.firstOrNull { it.songUrl == url } ?: SongInfo(url.hashCode().toString(), url)

    private fun load(song: SongInfo, play: Boolean) {
        intercept(song, 0) { ok ->
            releasePlayer()
            current = ok
            playWhenPrepared = play
            // This stub plays each song on an android.media.MediaPlayer inside the calling
            // process, whereas StarrySky plays through ExoPlayer.
            val p = MediaPlayer()
            player = p
            p.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            p.setOnPreparedListener { if (it === player) { prepared = true; if (playWhenPrepared) start() } }
            p.setOnCompletionListener { if (it === player) { main.removeCallbacks(tick); abandonFocus(); setStage(PlaybackStage.IDEA) } }
            p.setOnErrorListener { mp, what, extra ->
                if (mp === player) { releasePlayer(); setStage(PlaybackStage.ERROR, "MediaPlayer error $what/$extra") }
                true
            }
            try {
                p.setDataSource(context, android.net.Uri.parse(ok.songUrl))
                p.prepareAsync()
            } catch (e: Exception) {
                releasePlayer()
                setStage(PlaybackStage.ERROR, e.message ?: e.toString())
            }
        }
    }

    private fun intercept(song: SongInfo, index: Int, then: (SongInfo) -> Unit) {
        val list = StarrySky.interceptors
        if (index >= list.size) return then(song)
        list[index].process(song, object : InterceptorCallback {
            override fun onContinue(songInfo: SongInfo?) {
                main.post { intercept(songInfo ?: song, index + 1, then) }
            }

            override fun onInterrupt(exception: Throwable?) {
                main.post { setStage(PlaybackStage.ERROR, exception?.message ?: "interrupted") }
            }
        })
    }

    private fun start() {
        val p = player ?: return
        if (StarrySky.autoManagerFocus) {
            audio().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        p.start()
        setStage(PlaybackStage.PLAYING)
        main.removeCallbacks(tick)
        main.post(tick)
    }

    private fun releasePlayer() {
        main.removeCallbacks(tick)
        player?.release()
        player = null
        prepared = false
        abandonFocus()
    }

    private fun abandonFocus() {
        if (StarrySky.autoManagerFocus) audio().abandonAudioFocus(null)
    }

    private fun audio() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun setStage(s: String, errorMsg: String? = null, stop: Boolean = false) {
        stage = s
        val value = PlaybackStage(s, current, errorMsg, stop)
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = value else state.postValue(value)
    }
}

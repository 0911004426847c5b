/*
 * Plays one video, whose URL and title arrive as intent extras set by start(), in a full-screen
 * ExoPlayer view with download and back buttons. onActivityCreated builds the player, then
 * prepares a progressive media source for the URL in a paused state. The lifecycle then drives
 * playback: onResume plays, onPause pauses and onDestroy releases the player. The event listener
 * shows a progress bar while buffering and rewinds to the start, paused, when the video ends.
 */
package com.mellevex.call.page.player

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.mellevex.call.databinding.ActivityPlayerBinding
import com.mellevex.call.utils.fullScreenWithOutHideStatusBar
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject
import timber.log.Timber

class PlayerActivity : BaseVMActivity<ActivityPlayerBinding, PlayerViewModel>() {

    private lateinit var mSimpleExoPlayer: SimpleExoPlayer

    /**
     * Read lazily on first use; the !! throws if the activity was launched without this extra, so
     * launch through start(), which always sets it.
     */
    private val mVideoUrl by lazy {
        intent.getStringExtra(VIDEO_URL)!!
    }

    private val mVideoName by lazy {
        intent.getStringExtra(VIDEO_NAME)!!
    }

    override fun isSupportToolbar(): Boolean = false

    override val mViewModel: PlayerViewModel by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        //设置布局为全屏
        fullScreenWithOutHideStatusBar()

        // Order matters: mSimpleExoPlayer is lateinit and is only assigned in initPlayer, so
        // playVideo would throw UninitializedPropertyAccessException if run first.
        initPlayer()
        playVideo()

        //下载按钮 点击监听
        mViewBinding.layDownload.setOnClickListener {
            // mVideoName is first read here, so a missing title extra fails only when the button
            // is tapped.
            SimpleVideoDownloader.download(mVideoUrl, mVideoName, this)
        }

        //返回按钮 点击监听
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(applicationContext).build()
        val videoTackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(applicationContext, videoTackSelectionFactory)
        val loadControl = DefaultLoadControl()
        mSimpleExoPlayer = SimpleExoPlayer.Builder(applicationContext).setBandwidthMeter(bandwidthMeter).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        mViewBinding.exoView.player = mSimpleExoPlayer
        // Fixed height keeps the view's height and widens or narrows it to match the video's
        // aspect ratio.
        mViewBinding.exoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        // A separate meter from the one in initPlayer; this one is used only by the data source
        // factory.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(applicationContext).build()
        val dataSourceFactory = DefaultDataSourceFactory(applicationContext,
                "exoplayer",
                bandwidthMeter)
        val extractorsFactory = DefaultExtractorsFactory()
        // The URL is loaded as a single progressive stream, with the container format detected by
        // the default extractors.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mVideoUrl)))
        mSimpleExoPlayer.prepare(videoSource)
        mSimpleExoPlayer.addListener(eventListener)
        // Prepared but not started; playback waits until onResume sets playWhenReady to true.
        setPlayPause(false)
    }


    /**
     * Track and loading callbacks only log; onPlayerStateChanged drives the UI.
     */
    private val eventListener = object : Player.EventListener {
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            Timber.d("onTracksChanged")
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            Timber.d("onLoadingChanged")
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.d("onPlayerStateChanged: playWhenReady = $playWhenReady playbackState = $playbackState")
            when (playbackState) {
                Player.STATE_IDLE -> {
                    Timber.d("ExoPlayer idle!")
                }
                Player.STATE_BUFFERING -> {
                    Timber.d("Playback buffering!")
                    // The spinner is shown only in BUFFERING and hidden only in READY; IDLE and
                    // ENDED leave it as it was.
                    mViewBinding.progressBar.visibility = View.VISIBLE
                }
                Player.STATE_READY -> {
                    mViewBinding.progressBar.visibility = View.GONE
                }
                Player.STATE_ENDED -> {
                    // Pausing before seeking to 0 leaves the video stopped on its start rather
                    // than replaying. The next onResume plays it from the beginning.
                    setPlayPause(false)
                    mSimpleExoPlayer.seekTo(0)
                }
            }
        }

    }

    private fun setPlayPause(play: Boolean) {
        // This only requests playback; frames advance once the player reaches READY.
        mSimpleExoPlayer.playWhenReady = play
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the activity leaves the foreground.
        setPlayPause(false)
    }

    override fun onResume() {
        super.onResume()
        setPlayPause(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player must not be used again; this activity creates no new one.
        mSimpleExoPlayer.release()
    }


    companion object {
        const val VIDEO_NAME = "VIDEO_NAME"
        const val VIDEO_URL = "VIDEO_URL"

        /**
         * Both extras are always set here, which satisfies the !! reads in the lazy properties.
         */
        fun start(activityContext: Any, url: String, title: String) {
            IntentStarter.create(activityContext)
                    .withData(VIDEO_URL, url)
                    .withData(VIDEO_NAME, title)
                    .startActivity(PlayerActivity::class.java)
        }
    }
}

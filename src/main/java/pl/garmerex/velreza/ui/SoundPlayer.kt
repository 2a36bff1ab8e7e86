/*
 * Plays short game sound effects through one SoundPool that allows two streams at once. loadSounds
 * registers each raw resource with the pool and stores the returned ids. Each public play method
 * passes one of those ids to playSound, which first checks the global sound preference. The stream
 * id of the latest play call is kept so that stopSound can halt that stream.
 */
package pl.garmerex.velreza.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import app.analytics.Preferences
import pl.garmerex.velreza.R

class SoundPlayer(
    private val appContext: Context,
) {

    companion object

    private val soundPool: SoundPool
    /**
     * Every sound id stays 0 until loadSounds runs, so play calls must come after it.
     */
    private var positiveSelectSoundId = 0
    private var negativeSelectSoundId = 0
    private var captureSoundId = 0
    private var gameWinSoundId = 0
    private var gameLostSoundId = 0
    private var becomeQueenSoundId = 0
    private var endTurnClockSoundId = 0
    /**
     * Only the latest stream is tracked, so stopSound cannot reach earlier streams that are still
     * playing.
     */
    private var currentStreamId = 0

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_GAME)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(audioAttributes).build()
    }

    private fun playSound(soundId: Int, volume: Float = 1f) {
        if (!Preferences.soundEnabled) return
        // Both channels get the same volume, with priority 1, no looping (0) and normal rate 1f.
        // When sound is disabled, the previous stream id is left unchanged.
        currentStreamId = soundPool.play(soundId, volume, volume, 1, 0, 1f)
    }

    fun loadSounds() {
        positiveSelectSoundId =
            soundPool.load(appContext, R.raw.select_draught_positive, 1)
        negativeSelectSoundId =
            soundPool.load(appContext, R.raw.select_draught_negative, 1)
        captureSoundId = soundPool.load(appContext, R.raw.capture, 1)
        gameWinSoundId = soundPool.load(appContext, R.raw.game_win, 1)
        gameLostSoundId = soundPool.load(appContext, R.raw.game_lost, 1)
        becomeQueenSoundId = soundPool.load(appContext, R.raw.become_queen, 1)
        endTurnClockSoundId = soundPool.load(appContext, R.raw.end_turn_clock, 1)
    }

    fun playCapture() {
        playSound(captureSoundId)
    }

    fun playEndTurn() {
        playSound(endTurnClockSoundId)
    }

    fun playSelectNegative() {
        playSound(negativeSelectSoundId)
    }

    fun playSelectPositive() {
        playSound(positiveSelectSoundId)
    }

    fun playBecomeQueen() {
        playSound(becomeQueenSoundId)
    }

    fun playGameLost() {
        playSound(gameLostSoundId)
    }

    fun playGameWin() {
        playSound(gameWinSoundId)
    }

    fun stopSound() {
        soundPool.stop(currentStreamId)
    }
}

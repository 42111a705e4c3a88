/*
 * Drives MainActivity from a space-separated list of actions passed as a system property and
 * prints a text snapshot of the screen for manual inspection rather than asserting anything. Every
 * MediaPlayer the app creates is recorded so that each snapshot can report whether a roll sound is
 * playing. Before each action, the main looper is idled, then the action runs against the current
 * activity. The snapshot after that action also shows any toast the action raised. A restart
 * replaces the controller, so every later step reads the new activity.
 */
package com.lanrevex.dice

import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start, not a test: Robolectric hosts the app as a phone would. It launches MainActivity,
 * performs the actions of -Dactions in order through the real views, and prints the screen after
 * the launch and after each action. A number 0..10 sets the seek bar; roll, language and vibration
 * tap the roll button, the language button and the vibration icon; restart closes the activity and
 * launches it again with the same app data.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    /**
     * Filled by the create listener, in creation order, and never cleared, so players from before
     * a restart stay in the list.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Test
    fun start() {
        // Gives every data source a default MediaInfo, so the shadow player accepts whatever sound
        // the app loads instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        show("launch", controller.get())
        // Empty pieces are dropped, so doubled spaces are ignored and an unset property prints
        // only the launch snapshot.
        for (action in System.getProperty("actions", "").split(" ").filter { it.isNotEmpty() }) {
            // A user takes a moment between taps: the last sound and vibration end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val activity = controller.get()
            // The toast count is taken before the action, so a toast left over from an earlier
            // step is not printed again.
            val toasts = ShadowToast.shownToastCount()
            when {
                // toIntOrNull yields null for words, and null is never in 0..10, so words fall
                // through to the later branches, while "11" or "-1" reach the unknown-action
                // branch.
                action.toIntOrNull() in 0..10 -> activity.findViewById<SeekBar>(R.id.seekBar).progress = action.toInt()
                action == "roll" -> activity.findViewById<TextView>(R.id.rollButton).performClick()
                action == "language" -> activity.findViewById<TextView>(R.id.language).performClick()
                action == "vibration" -> activity.findViewById<ImageView>(R.id.vibrazioneSwitch).performClick()
                action == "restart" -> {
                    // The old activity is destroyed before the new one is built, and data in the
                    // same Robolectric application, such as shared preferences, carries over to
                    // the new one.
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                }
                else -> {
                    println("== $action: unknown action, skipped")
                    // Skips the snapshot, since nothing changed.
                    continue
                }
            }
            show(action, controller.get(), if (ShadowToast.shownToastCount() > toasts) ShadowToast.getTextOfLatestToast() else null)
        }
    }

    private fun show(step: String, activity: MainActivity, toast: String? = null) {
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        // Maps an ImageView's drawable back to the resource entry name it was created from, so
        // dice faces print as names rather than numeric ids.
        fun drawable(id: Int) = activity.resources.getResourceEntryName(
            shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId)
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))
        val slots = listOf(R.id.dadoN1, R.id.dadoN2, R.id.dadoN3, R.id.dadoN4, R.id.dadoN5,
            R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15)
        println("== $step (seek bar ${activity.findViewById<SeekBar>(R.id.seekBar).progress})")
        println("  language button: ${text(R.id.language)} | roll button: ${text(R.id.rollButton)} | ${text(R.id.textView)}")
        println("  result: ${text(R.id.biscotto)} | ${text(R.id.textView2)} ${text(R.id.textView3)}")
        println("  dice: ${slots.joinToString(" ") { drawable(it) }} | vibration icon: ${drawable(R.id.vibrazioneSwitch)}")
        // Nothing is idled after the action, so a sound or vibration it started is still running
        // when this line is printed.
        println("  toast: ${toast ?: "-"} | roll sound: ${if (players.any { it.isPlaying }) "started" else "no"}" +
            " | vibrator: ${if (vibrator.isVibrating) "ran ${vibrator.milliseconds} ms" else "no"}")
    }
}

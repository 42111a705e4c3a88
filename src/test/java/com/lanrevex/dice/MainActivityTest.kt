/*
 * Checks MainActivity through its real views under Robolectric. It covers rolling one to ten dice,
 * the zero-dice toast, the previous-sum line, the roll sound, vibration and its on/off icon, and
 * the language switch and its storage in shared preferences. JUnit builds a fresh test instance
 * per test, so the players list starts empty each time, and @Before installs the media hooks
 * before any activity is created. The roll helper sets the seek bar, then clicks, and assertRolled
 * reads the faces back from drawable resource ids.
 */
package com.lanrevex.dice

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Ordered by pip value, so indexOf(face) + 1 is the number that face counts for in the sum.
     */
    private val faces = listOf(R.drawable.ic_1, R.drawable.ic_2, R.drawable.ic_3, R.drawable.ic_4, R.drawable.ic_5, R.drawable.ic_6)
    /**
     * Slots in display order: a roll of n dice must fill the first n and blank the rest.
     */
    private val slots = listOf(R.id.dadoN1, R.id.dadoN2, R.id.dadoN3, R.id.dadoN4, R.id.dadoN5,
        R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15)
    /**
     * In creation order, so players.first() is the first player the activity created.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * A getter, so every read returns the vibrator shadow as it stands after the latest action.
     */
    private val vibrator get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))

    @Before
    fun media() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    /**
     * setup runs create, start and resume, so the views exist and their listeners are attached.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns drawable resource ids, comparable directly with faces and R.drawable.ic_vuoto.
     */
    private fun MainActivity.shown() = slots.map { shadowOf(findViewById<ImageView>(it).drawable).createdFromResId }

    /**
     * The count is set before the click, so the click rolls that many dice.
     */
    private fun MainActivity.roll(dice: Int) {
        findViewById<SeekBar>(R.id.seekBar).progress = dice
        findViewById<TextView>(R.id.rollButton).performClick()
    }

    /** Slots 1..dice show faces adding up to the result view, the rest are blank. */
    private fun MainActivity.assertRolled(dice: Int) {
        val shown = shown()
        assertTrue(shown.take(dice).all { it in faces })
        // For 3 dice, this expects 7 trailing blanks.
        assertEquals(List(10 - dice) { R.drawable.ic_vuoto }, shown.drop(dice))
        // Faces ic_2, ic_5 and ic_6 give 2 + 5 + 6 = 13, which must equal the result text.
        assertEquals(shown.take(dice).sumOf { faces.indexOf(it) + 1 }.toString(), text(R.id.biscotto))
    }

    @Test
    fun rollShowsFacesSumAndPreviousSumWithSoundAndVibration() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.roll(3)
        activity.assertRolled(3)
        // Before any earlier roll, the previous-sum view shows "-".
        assertEquals("-", activity.text(R.id.textView3))
        assertTrue(players.first().isPlaying)
        assertTrue(vibrator.isVibrating)
        // Each roll vibrates for exactly 200 ms while vibration is on.
        assertEquals(200, vibrator.milliseconds)
        val first = activity.text(R.id.biscotto)
        activity.roll(3)
        // The second roll moves the first result into the previous-sum view.
        assertEquals(first, activity.text(R.id.textView3))
        controller.pause().stop().destroy()
        // Expects exactly five players, all released to END once the activity is destroyed.
        assertEquals(List(5) { ShadowMediaPlayer.State.END }, players.map { shadowOf(it).state })
    }

    @Test
    fun rollWithNoDiceShowsToastZeroAndBlankSlots() {
        val activity = launch()
        activity.roll(0)
        // Zero dice raises this toast, sets the result to 0, and plays no sound.
        assertEquals("seleziona un numero valido", ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.text(R.id.biscotto))
        assertEquals(List(10) { R.drawable.ic_vuoto }, activity.shown())
        assertFalse(players.first().isPlaying)
    }

    @Test
    fun languageSwitchesToEnglishAndIsKept() {
        val activity = launch()
        assertEquals("Lancia il dado", activity.text(R.id.rollButton))
        activity.findViewById<TextView>(R.id.language).performClick()
        assertEquals("IT", activity.text(R.id.language))
        assertEquals("Roll the dice", activity.text(R.id.rollButton))
        assertEquals("choose the number of dice:", activity.text(R.id.textView))
        assertEquals("Roll the dice", activity.text(R.id.biscotto))
        assertEquals("Last roll:", activity.text(R.id.textView2))
        // Both the preference file and the key are named "LANGUAGE". The stored value is the
        // button label "IT" while English is in use.
        val prefs = activity.getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE)
        assertEquals("IT", prefs.getString("LANGUAGE", null))
        // A second launch in the same test reads the same preferences, so it starts in English.
        val restarted = launch()
        assertEquals("IT", restarted.text(R.id.language))
        assertEquals("Roll the dice", restarted.text(R.id.rollButton))
        assertEquals("Roll the dice", restarted.text(R.id.biscotto))
        restarted.roll(0)
        assertEquals("select a valid number", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vibrationTapShowsOffIconAndStopsVibrating() {
        val activity = launch()
        val switch = activity.findViewById<ImageView>(R.id.vibrazioneSwitch)
        switch.performClick()
        assertEquals(R.drawable.ic_falsev, shadowOf(switch.drawable).createdFromResId)
        activity.roll(3)
        assertFalse(vibrator.isVibrating)
        switch.performClick()
        assertEquals(R.drawable.ic_vero, shadowOf(switch.drawable).createdFromResId)
        activity.roll(3)
        assertTrue(vibrator.isVibrating)
    }

    /** Each count has its own branch: rolled often enough that every face turns up in every slot. */
    @Test
    fun everyDiceCountFillsItsSlotsAndBlanksTheRest() {
        val activity = launch()
        var previous = "-"
        // Counts run from 10 down to 0, 50 rolls each; a given face misses a given slot in all 50
        // rolls with probability (5/6)^50, about 0.0001.
        for (dice in 10 downTo 0) repeat(50) {
            activity.roll(dice)
            activity.assertRolled(dice)
            // previous carries across counts, so the first roll at 9 dice expects the last sum
            // from 10 dice, and the very first roll expects "-".
            assertEquals(previous, activity.text(R.id.textView3))
            previous = activity.text(R.id.biscotto)
        }
    }

    @Test
    fun switchingBackToItalianKeepsARolledSum() {
        val activity = launch()
        val language = activity.findViewById<TextView>(R.id.language)
        language.performClick()
        activity.roll(2)
        val sum = activity.text(R.id.biscotto)
        language.performClick()
        assertEquals("EN", activity.text(R.id.language))
        assertEquals("Lancia il dado", activity.text(R.id.rollButton))
        assertEquals("imposta il numero di dadi:", activity.text(R.id.textView))
        assertEquals("Precedente:", activity.text(R.id.textView2))
        // A rolled sum stays unchanged across the language switch, while the unrolled placeholder
        // is translated.
        assertEquals(sum, activity.text(R.id.biscotto))
        assertEquals("EN", activity.getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE).getString("LANGUAGE", null))
    }
}

/*
 * Runs a dice-rolling screen: it inflates a layout with ten die image slots, a seek bar for the
 * number of dice, a roll button, a language button, a vibration toggle and text fields, then
 * attaches click listeners that roll, draw and total the dice. State between taps lives in local
 * variables of onCreate that the listeners and local functions capture (the vibration flag and the
 * previous total), plus the views themselves. The language code is read from SharedPreferences at
 * startup and written back on every switch, so the choice survives restarts. A roll reads
 * seekBar.progress, draws that many values in 1..6, shows each as a die image, blanks the unused
 * slots, writes the sum and moves the old sum into the history field. Five MediaPlayer instances
 * are created in onCreate and released in onDestroy, so they exist only between those two calls.
 */
package com.lanrevex.dice

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import kotlin.random.Random

/**
 * Single-screen activity that keeps only the players and totalTime as properties, since onDestroy
 * must reach the players; everything else is local to onCreate and reaches the listeners through
 * closures. Because of that, recreating the activity re-runs onCreate and resets those locals:
 * vibro returns to "vero" and the saved total returns to "-", while the language comes back from
 * the preferences.
 */
class MainActivity : AppCompatActivity() {

    /**
     * lateinit because the player can only be built once a Context exists, in onCreate; reading it
     * before that assignment throws, and using it after onDestroy has released it fails. The roll
     * listener starts it on every roll with at least one die.
     */
    private lateinit var mp : MediaPlayer
    private lateinit var mp2 : MediaPlayer
    private lateinit var mp3 : MediaPlayer
    private lateinit var mp4 : MediaPlayer
    private lateinit var mp5 : MediaPlayer

    /**
     * Set from MediaPlayer.duration, which is in milliseconds and is -1 when the player cannot
     * report a duration.
     */
    private var totalTime : Int = 0

    /**
     * setContentView has to run before any findViewById below. Without the layout inflated, every
     * lookup returns null and the view vals throw when they are assigned or first used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first so AppCompatActivity can set up its delegate and restore
        // saved state before this method inflates the layout and touches any view.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

       // Local function, declared before the roll listener that calls it, since a Kotlin local
       // function is only visible after its declaration. It looks up the Vibrator on each call
       // rather than keeping one, so nothing outlives the call. Android requires the VIBRATE
       // permission for both branches below.
       fun makeVibrate() {
           // Get instance of Vibrator from current Context
           val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
           // VibrationEffect exists only from API 26, so the version check must guard every
           // reference to it. On 26 and later the device gives one 200 ms pulse at its default
           // strength; older devices use the duration-only call and vibrate for 400 ms, twice as
           // long as newer ones.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               vibrator.vibrate(
                       VibrationEffect.createOneShot(
                               200,
                               VibrationEffect.DEFAULT_AMPLITUDE
                       )
               )
           } else {
               //deprecated in API 26
               vibrator.vibrate(400)
           }
       }

       // MediaPlayer.create both builds and prepares the player, so start() can be called later
       // without a separate prepare step. It returns null when the resource cannot be loaded;
       // assigning that null to this non-null property throws here and ends onCreate before any
       // view is set up.
       mp = MediaPlayer.create(this, R.raw.suono1)
       // With looping off a started clip plays once and stops in the completed state; the roll
       // listener relies on start() replaying such a player from its beginning.
       mp.isLooping = false
       // Both arguments are factors from 0.0 to 1.0 applied to the stream volume, left and right,
       // so the clip plays at half the current media volume on each side.
       mp.setVolume(0.5f,0.5f)
       // duration is in milliseconds; the value read here is replaced by the next assignment a few
       // lines down.
       totalTime = mp.duration

       // mp2 to mp5 repeat mp's setup with their own raw resources: created and prepared in one
       // call, one-shot playback, half volume on both channels.
       mp2 = MediaPlayer.create(this,R.raw.suono2)
       mp2.isLooping =false
       mp2.setVolume(0.5f,0.5f)
       // Each of these assignments replaces the previous value, so when this block ends totalTime
       // holds mp5's duration.
       totalTime = mp2.duration

       mp3 = MediaPlayer.create(this,R.raw.suono3)
       mp3.isLooping =false
       mp3.setVolume(0.5f,0.5f)
       totalTime = mp3.duration

       mp4 = MediaPlayer.create(this,R.raw.suono4)
       mp4.isLooping =false
       mp4.setVolume(0.5f,0.5f)
       totalTime = mp4.duration

       mp5 = MediaPlayer.create(this,R.raw.suono5)
       mp5.isLooping =false
       mp5.setVolume(0.5f,0.5f)
       totalTime = mp5.duration

       // These lookups only work after setContentView above. Where a type is declared on the val,
       // as here, a missing id yields null and the platform-type check throws on this line; the
       // lookups written as findViewById<T>() without a declared type keep a platform type and
       // fail only on first use.
       val rollButton: Button = findViewById(R.id.rollButton)
       val seekBar: SeekBar = findViewById(R.id.seekBar)
       val languagebutton = findViewById<Button>(R.id.language)
       // biscotto holds either one of the two roll prompts or, after any roll, the total as text;
       // the language code compares its text to the prompt strings exactly, so the prompts here
       // and in the layout must match character for character.
       val biscotto = findViewById<TextView>(R.id.biscotto)
       val seekbox = findViewById<TextView>(R.id.textView)
       // dadoN1 to dadoN10 are the die slots in the order the roll branches fill them; dadoN6 to
       // dadoN10 come from ids named differently from the first five, so slot order is fixed by
       // these assignments and not by the ids.
       val dadoN1 = findViewById<ImageView>(R.id.dadoN1)
       val dadoN2 = findViewById<ImageView>(R.id.dadoN2)
       val dadoN3 = findViewById<ImageView>(R.id.dadoN3)
       val dadoN4 = findViewById<ImageView>(R.id.dadoN4)
       val dadoN5 = findViewById<ImageView>(R.id.dadoN5)
       val dadoN6 = findViewById<ImageView>(R.id.imageView11)
       val dadoN7 = findViewById<ImageView>(R.id.imageView12)
       val dadoN8 = findViewById<ImageView>(R.id.imageView13)
       val dadoN9 = findViewById<ImageView>(R.id.imageView14)
       val dadoN10 = findViewById<ImageView>(R.id.imageView15)
       // cronology displays the total of the roll before the latest one, and biscottonext is the
       // label beside it, relabelled when the language changes.
       val cronology = findViewById<TextView>(R.id.textView3)
       val biscottonext = findViewById<TextView>(R.id.textView2)
       // vibrazioneSwitch is an image used as a toggle; its drawable reflects the value held in
       // vibro and is changed only by vibrazione below.
       val vibrazioneSwitch = findViewById<ImageView>(R.id.vibrazioneSwitch)
       // The preference file and the key inside it share one name; MODE_PRIVATE keeps the file
       // readable only by this app. The editor created on the next line is kept and reused by
       // every language switch, each put followed by apply.
       val sharedprefs: SharedPreferences = getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE)
       val editsharedprefs = sharedprefs.edit()

       // String flag whose only assigned values are "vero" and "falso"; the toggle and the roll
       // listener both compare against exactly these strings, so a new value would need handling
       // in both. It starts as "vero" in every onCreate and is never saved, so vibration is on
       // again after each restart.
       var vibro = "vero"

       // The total of the most recent roll as text, starting at "-" before any roll. The roll
       // listener first shows it in cronology and then replaces it with the new total, so
       // cronology lags one roll behind biscotto.
       var lastresult = "-"

       // The default applies when the key has never been written, so a first launch reads "EN";
       // only "EN" and "IT" are ever stored by switchLanguage.
       var language = sharedprefs.getString("LANGUAGE", "EN")

       // From here on the button's own text is the language state: every later check, at startup,
       // on switching and in the zero-dice toast, reads languagebutton.text rather than the
       // preference or this variable.
       languagebutton.text = language


      // When the button reads EN the Italian labels are applied, and when it reads IT the English
      // ones; switchLanguage below uses the same pairing, so a change to the strings or the
      // pairing must be made in both places. A stored code other than EN or IT matches neither
      // block and leaves the layout's own labels.
      if (languagebutton.text == "EN")
       {
           rollButton.text = "Lancia il dado"
           seekbox.text = "imposta il numero di dadi:"
           // The prompt is swapped only while biscotto still shows the other language's prompt;
           // once a roll has written a number there, the number is left as it is.
           if("Roll the dice" == biscotto.text) {
               biscotto.text = "Lancia il dado"
           }

           biscottonext.text = "Precedente:"

       }
       // A separate if rather than else-if, but the block above never changes languagebutton.text,
       // so at most one of the two blocks runs at startup.
       if (languagebutton.text == "IT")
       {
           rollButton.text = "Roll the dice"
           seekbox.text = "choose the number of dice:"
           if ("Lancia il dado" == biscotto.text) {
               biscotto.text = "Roll the dice"
           }

           biscottonext.text = "Last roll:"
       }

       // Flips vibro between its two values and shows the matching drawable: ic_falsev when it
       // becomes "falso", ic_vero when it becomes "vero". It changes only captured state, so the
       // setting takes effect on the next roll and is not kept across recreation. If vibro ever
       // held another string, a tap would do nothing.
       fun vibrazione(view: View) {
          if (vibro == "vero")
          {
              vibrazioneSwitch.setImageResource(R.drawable.ic_falsev)
              vibro = "falso"
          }
           else if(vibro == "falso")
          {
              vibrazioneSwitch.setImageResource(R.drawable.ic_vero)
              vibro = "vero"
          }
       }

       // The lambda passes the clicked view on to vibrazione; the local function has to be
       // declared above this line to be visible here.
       vibrazioneSwitch.setOnClickListener {

           view -> vibrazione(view)

       }

       // Setup Language Button
       fun switchLanguage (view: View) {

            if (languagebutton.text == "EN"){
                languagebutton.text = "IT"

                // The stored code always equals the button's new text, so the startup block
                // reproduces this state after a restart.
                editsharedprefs.putString("LANGUAGE", "IT")

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later getString in this process sees the new code without
                // waiting for the write.
                editsharedprefs.apply()

                rollButton.text = "Roll the dice"
                seekbox.text = "choose the number of dice:"
                if("Lancia il dado" == biscotto.text) {
                    biscotto.text = "Roll the dice"
                }
                biscottonext.text = "Last roll:"
            }
            else if(languagebutton.text == "IT") {
                 // This else-if is needed: with two plain ifs, the button just set to IT above
                 // would pass this test too and flip straight back to EN, so a tap would appear to
                 // change nothing.
                 languagebutton.text = "EN"

                 editsharedprefs.putString("LANGUAGE", "EN")

                 editsharedprefs.apply()

                rollButton.text = "Lancia il dado"
                seekbox.text = "imposta il numero di dadi:"
                if ("Roll the dice" == biscotto.text) {
                    biscotto.text = "Lancia il dado"
                }
                biscottonext.text = "Precedente:"
            }
       }

       // Like the vibration toggle, the lambda only forwards the view; switchLanguage works on the
       // views and editor it captures from onCreate.
       languagebutton.setOnClickListener { view -> switchLanguage(view) }


       // The roll handler clears biscotto, vibrates if enabled, plays the sound for a nonzero
       // count, branches on seekBar.progress to draw and show that many dice, and finally moves
       // the previous total into cronology. Everything runs on the main thread inside the click,
       // so one roll completes before the next tap is handled.
       rollButton.setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View?) {

               // Blank placeholder that every branch from 0 to 10 overwrites; it remains only if
               // progress lies outside that range, in which case it is also what becomes
               // lastresult at the end.
               biscotto.text = "  "

               // Vibrates on every tap while enabled, including the zero-dice case that only shows
               // a warning.
               if (vibro == "vero")
               {
                   makeVibrate()
               }

               // Progress 0 means no dice, so no sound; every other value plays it, including any
               // value no branch below handles.
               if (seekBar.progress != 0)
               {
                   // A clip still playing is rewound to the start so rapid rolls restart the sound
                   // rather than letting the old one finish; a finished or never-started player is
                   // started directly, and a completed one-shot clip plays again from position 0.
                   if (mp.isPlaying) {
                       mp.seekTo(0)
                       mp.start()
                     }
                     else {
                       mp.start()
                     }
               }

                // Each branch n draws n values with Random.nextInt(1, 7), whose upper bound is
                // exclusive, so each value is 1 to 6 and an n-die total lies between n and 6n.
                // Slots after n are set to ic_vuoto so dice from a larger earlier roll don't
                // linger. Values fill slots in reverse draw order: dadoN1 shows the last value
                // drawn and dadoN(n) the first. A progress outside 0..10 matches no branch and
                // leaves images as they were.
                when(seekBar.progress)
                {
                    // Zero dice: all ten slots are blanked, the total shows "0", and a toast asks
                    // for a valid count; no sound plays because of the check above.
                    0 -> {
                        dadoN1.setImageResource(R.drawable.ic_vuoto)
                        dadoN2.setImageResource(R.drawable.ic_vuoto)
                        dadoN3.setImageResource(R.drawable.ic_vuoto)
                        dadoN4.setImageResource(R.drawable.ic_vuoto)
                        dadoN5.setImageResource(R.drawable.ic_vuoto)
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // Every branch makes biscotto visible, so it appears from the first roll
                        // on whatever its starting visibility in the layout.
                        biscotto.isVisible= true
                        // This "0" becomes lastresult at the end of the handler, so the next roll
                        // shows 0 as the previous total.
                        biscotto.text = "0"

                        // Same pairing as the labels: the Italian message while the button reads
                        // EN, the English message for any other text.
                        if (languagebutton.text == "EN") {
                            // The toast uses the application context rather than the activity, so
                            // the queued toast holds no reference to this screen; LENGTH_SHORT
                            // selects the platform's short display time.
                            Toast.makeText(
                                this@MainActivity.applicationContext,
                                "seleziona un numero valido",
                                Toast.LENGTH_SHORT
                            ).apply {
                                // Anchored at the bottom centre and lifted 230 pixels; the offset
                                // is in pixels, not dp, so its height on screen differs between
                                // screen densities.
                                setGravity(Gravity.BOTTOM, 0, 230)
                                show()
                            }
                        }
                        else{
                            Toast.makeText(
                                this@MainActivity.applicationContext,
                                "select a valid number",
                                Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.BOTTOM, 0, 230)
                                show()
                            }
                        }
                    }

                    // One die: slots 2 to 10 are blanked and slot 1 is set from the single value,
                    // so a draw of 4 shows "4" in biscotto and ic_4 in dadoN1.
                    1 -> {

                        // The two-argument nextInt takes an inclusive lower and an exclusive upper
                        // bound, so 7 is never returned and 1 can be.
                        val randomone = Random.nextInt(1,7)

                        dadoN2.setImageResource(R.drawable.ic_vuoto)
                        dadoN3.setImageResource(R.drawable.ic_vuoto)
                        dadoN4.setImageResource(R.drawable.ic_vuoto)
                        dadoN5.setImageResource(R.drawable.ic_vuoto)
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        biscotto.isVisible = true
                        biscotto.text = randomone.toString()

                        // The chain maps 1..6 to ic_1..ic_6; since nextInt(1, 7) returns only
                        // those six values, exactly one branch matches on every roll.
                        if (randomone == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Two dice: draws of 3 (randomone) and 5 (randomtwo) give the text "8", with
                    // dadoN1 showing ic_5 and dadoN2 showing ic_3 because of the reversed slot
                    // order.
                    2 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)

                        // The total is written before the images change; all of these updates
                        // happen inside one click, so the screen shows them together when it next
                        // redraws.
                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo).toString()

                        // Only slots 3 to 10 are blanked, since slots 1 and 2 are both set below;
                        // after an earlier five-dice roll this clears slots 3 to 5.
                        dadoN3.setImageResource(R.drawable.ic_vuoto)
                        dadoN4.setImageResource(R.drawable.ic_vuoto)
                        dadoN5.setImageResource(R.drawable.ic_vuoto)
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)


                        // randomtwo, the last value drawn, goes to dadoN1; randomone goes to
                        // dadoN2 in the next chain.
                        if (randomtwo == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomone, the first value drawn, fills the highest used slot, here
                        // dadoN2.
                        if (randomone == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Three dice, range 3 to 18: draws of 2, 5 and 4 (randomone, randomtwo,
                    // randomthree) give "11", with dadoN1 showing ic_4, dadoN2 ic_5 and dadoN3
                    // ic_2.
                    3 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree).toString()

                        // Slots 4 to 10 are cleared; after an earlier six-dice roll, slots 4 to 6
                        // would otherwise keep their old faces next to the new three.
                        dadoN4.setImageResource(R.drawable.ic_vuoto)
                        dadoN5.setImageResource(R.drawable.ic_vuoto)
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomthree is the last value drawn, so it fills dadoN1.
                        if (randomthree == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // The middle value, randomtwo, fills the middle slot, dadoN2.
                        if (randomtwo == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN3, the last used slot for three dice.
                        if (randomone == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Four dice, range 4 to 24: draws of 6, 6, 1 and 3 give "16", with dadoN1
                    // showing ic_3 from randomfour and dadoN4 showing ic_6 from randomone.
                    4 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour).toString()

                        // Slots 5 to 10 are blanked so only the four drawn dice are shown.
                        dadoN5.setImageResource(R.drawable.ic_vuoto)
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomfour, the last value drawn, fills dadoN1; each following chain
                        // moves one slot right and one draw earlier.
                        if (randomfour == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN2.
                        if (randomthree == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN3.
                        if (randomtwo == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN4, the last used slot for four dice.
                        if (randomone == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Five dice, range 5 to 30: draws of 1, 2, 3, 4 and 5 in order give "15", and
                    // the slots read ic_5, ic_4, ic_3, ic_2, ic_1 from dadoN1 to dadoN5.
                    5 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive).toString()

                        // Slots 6 to 10 are blanked; these five slots come from the ids named
                        // imageView11 to imageView15.
                        dadoN6.setImageResource(R.drawable.ic_vuoto)
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomfive fills dadoN1; in general, slot i shows the draw numbered n +
                        // 1 - i, here 5 + 1 - 1 = 5.
                        if (randomfive == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomfour fills dadoN2, since 5 + 1 - 2 = 4.
                        if (randomfour == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN3, the middle of the five slots.
                        if (randomthree == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN4.
                        if (randomtwo == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN5, the last used slot for five dice.
                        if (randomone == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Six dice, range 6 to 36: six draws of 6 give "36" with ic_6 in dadoN1 to
                    // dadoN6, and six draws of 1 give "6".
                    6 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)
                        val randomsix = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive+randomsix).toString()

                        // Slots 7 to 10 are blanked; a roll with fewer dice before this one cannot
                        // have left anything there that this branch would miss, since slots 1 to 6
                        // are all set below.
                        dadoN7.setImageResource(R.drawable.ic_vuoto)
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomsix fills dadoN1, following the slot rule 6 + 1 - 1 = 6.
                        if (randomsix == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomsix == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomsix == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomsix == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomsix == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomsix == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomfive fills dadoN2.
                        if (randomfive == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomfour fills dadoN3.
                        if (randomfour == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN4.
                        if (randomthree == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN5.
                        if (randomtwo == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN6, the first slot whose id does not follow the
                        // dadoN pattern.
                        if (randomone == 1)
                        {
                            dadoN6.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN6.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN6.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN6.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN6.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN6.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Seven dice, range 7 to 42: draws of 1, 1, 1, 1, 1, 1 and 6 give "12", with
                    // ic_6 from randomseven in dadoN1 and ic_1 in dadoN2 to dadoN7.
                    7 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)
                        val randomsix = Random.nextInt(1,7)
                        val randomseven = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive+randomsix+randomseven).toString()

                        // Slots 8 to 10 are blanked, the last three slots.
                        dadoN8.setImageResource(R.drawable.ic_vuoto)
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomseven fills dadoN1, following the slot rule 7 + 1 - 1 = 7.
                        if (randomseven == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomseven == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomseven == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomseven == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomseven == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomseven == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomsix fills dadoN2.
                        if (randomsix == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomsix == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomsix == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomsix == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomsix == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomsix == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomfive fills dadoN3.
                        if (randomfive == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }

                        // randomfour fills dadoN4, the middle slot of seven.
                        if (randomfour == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN5.
                        if (randomthree == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN6.
                        if (randomtwo == 1)
                        {
                            dadoN6.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN6.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN6.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN6.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN6.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN6.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN7, the last used slot for seven dice.
                        if (randomone == 1)
                        {
                            dadoN7.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN7.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN7.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN7.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN7.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN7.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Eight dice, range 8 to 48: draws alternating 2 and 4 give "24", and the
                    // slots show the draws in reverse, starting with randomeight's ic_4 in dadoN1.
                    8 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)
                        val randomsix = Random.nextInt(1,7)
                        val randomseven = Random.nextInt(1,7)
                        val randomeight = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive+randomsix+randomseven+randomeight).toString()

                        // Only slots 9 and 10 are blanked.
                        dadoN9.setImageResource(R.drawable.ic_vuoto)
                        dadoN10.setImageResource(R.drawable.ic_vuoto)


                        // randomeight fills dadoN1, following the slot rule 8 + 1 - 1 = 8.
                        if (randomeight == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomeight == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomeight == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomeight == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomeight == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomeight == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomseven fills dadoN2.
                        if (randomseven == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomseven == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomseven == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomseven == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomseven == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomseven == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomsix fills dadoN3.
                        if (randomsix == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomsix == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomsix == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomsix == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomsix == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomsix == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }

                        // randomfive fills dadoN4.
                        if (randomfive == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomfour fills dadoN5.
                        if (randomfour == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN6.
                        if (randomthree == 1)
                        {
                            dadoN6.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN6.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN6.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN6.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN6.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN6.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN7.
                        if (randomtwo == 1)
                        {
                            dadoN7.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN7.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN7.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN7.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN7.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN7.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN8, the last used slot for eight dice.
                        if (randomone == 1)
                        {
                            dadoN8.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN8.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN8.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN8.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN8.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN8.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Nine dice, range 9 to 54: nine draws of 3 give "27", with ic_3 in dadoN1 to
                    // dadoN9.
                    9 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)
                        val randomsix = Random.nextInt(1,7)
                        val randomseven = Random.nextInt(1,7)
                        val randomeight = Random.nextInt(1,7)
                        val randomnine = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive+randomsix+randomseven+randomeight+randomnine).toString()

                        // Only dadoN10 is left unused and blanked.
                        dadoN10.setImageResource(R.drawable.ic_vuoto)

                        // randomnine fills dadoN1, following the slot rule 9 + 1 - 1 = 9.
                        if (randomnine == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomnine == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomnine == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomnine == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomnine == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomnine == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomeight fills dadoN2.
                        if (randomeight == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomeight == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomeight == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomeight == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomeight == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomeight == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomseven fills dadoN3.
                        if (randomseven == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomseven == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomseven == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomseven == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomseven == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomseven == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }
                        // randomsix fills dadoN4.
                        if (randomsix == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomsix == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomsix == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomsix == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomsix == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomsix == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomfive fills dadoN5, the middle slot of nine.
                        if (randomfive == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }
                        // randomfour fills dadoN6.
                        if (randomfour == 1)
                        {
                            dadoN6.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN6.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN6.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN6.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN6.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN6.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN7.
                        if (randomthree == 1)
                        {
                            dadoN7.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN7.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN7.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN7.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN7.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN7.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN8.
                        if (randomtwo == 1)
                        {
                            dadoN8.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN8.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN8.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN8.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN8.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN8.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN9, the last used slot for nine dice.
                        if (randomone == 1)
                        {
                            dadoN9.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN9.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN9.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN9.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN9.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN9.setImageResource(R.drawable.ic_6)
                        }
                    }

                    // Ten dice, range 10 to 60: every slot is set below, so no slot needs
                    // blanking; draws of 1 to 6 and then 1 to 4 give 21 + 10 = "31".
                    10 -> {

                        val randomone = Random.nextInt(1,7)
                        val randomtwo = Random.nextInt(1,7)
                        val randomthree = Random.nextInt(1,7)
                        val randomfour = Random.nextInt(1,7)
                        val randomfive = Random.nextInt(1,7)
                        val randomsix = Random.nextInt(1,7)
                        val randomseven = Random.nextInt(1,7)
                        val randomeight = Random.nextInt(1,7)
                        val randomnine = Random.nextInt(1,7)
                        val randomten = Random.nextInt(1,7)

                        biscotto.isVisible = true
                        biscotto.text = (randomone+randomtwo+randomthree+randomfour+randomfive+randomsix+randomseven+randomeight+randomnine+randomten).toString()

                        // randomten fills dadoN1, following the slot rule 10 + 1 - 1 = 10.
                        if (randomten == 1)
                        {
                            dadoN1.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomten == 2)
                        {
                            dadoN1.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomten == 3)
                        {
                            dadoN1.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomten == 4)
                        {
                            dadoN1.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomten == 5)
                        {
                            dadoN1.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomten == 6)
                        {
                            dadoN1.setImageResource(R.drawable.ic_6)
                        }

                        // randomnine fills dadoN2.
                        if (randomnine == 1)
                        {
                            dadoN2.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomnine == 2)
                        {
                            dadoN2.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomnine == 3)
                        {
                            dadoN2.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomnine == 4)
                        {
                            dadoN2.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomnine == 5)
                        {
                            dadoN2.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomnine == 6)
                        {
                            dadoN2.setImageResource(R.drawable.ic_6)
                        }

                        // randomeight fills dadoN3.
                        if (randomeight == 1)
                        {
                            dadoN3.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomeight == 2)
                        {
                            dadoN3.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomeight == 3)
                        {
                            dadoN3.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomeight == 4)
                        {
                            dadoN3.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomeight == 5)
                        {
                            dadoN3.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomeight == 6)
                        {
                            dadoN3.setImageResource(R.drawable.ic_6)
                        }
                        // randomseven fills dadoN4.
                        if (randomseven == 1)
                        {
                            dadoN4.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomseven == 2)
                        {
                            dadoN4.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomseven == 3)
                        {
                            dadoN4.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomseven == 4)
                        {
                            dadoN4.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomseven == 5)
                        {
                            dadoN4.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomseven == 6)
                        {
                            dadoN4.setImageResource(R.drawable.ic_6)
                        }

                        // randomsix fills dadoN5.
                        if (randomsix == 1)
                        {
                            dadoN5.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomsix == 2)
                        {
                            dadoN5.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomsix == 3)
                        {
                            dadoN5.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomsix == 4)
                        {
                            dadoN5.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomsix == 5)
                        {
                            dadoN5.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomsix == 6)
                        {
                            dadoN5.setImageResource(R.drawable.ic_6)
                        }
                        // randomfive fills dadoN6.
                        if (randomfive == 1)
                        {
                            dadoN6.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfive == 2)
                        {
                            dadoN6.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfive == 3)
                        {
                            dadoN6.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfive == 4)
                        {
                            dadoN6.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfive == 5)
                        {
                            dadoN6.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfive == 6)
                        {
                            dadoN6.setImageResource(R.drawable.ic_6)
                        }

                        // randomfour fills dadoN7.
                        if (randomfour == 1)
                        {
                            dadoN7.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomfour == 2)
                        {
                            dadoN7.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomfour == 3)
                        {
                            dadoN7.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomfour == 4)
                        {
                            dadoN7.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomfour == 5)
                        {
                            dadoN7.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomfour == 6)
                        {
                            dadoN7.setImageResource(R.drawable.ic_6)
                        }

                        // randomthree fills dadoN8.
                        if (randomthree == 1)
                        {
                            dadoN8.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomthree == 2)
                        {
                            dadoN8.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomthree == 3)
                        {
                            dadoN8.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomthree == 4)
                        {
                            dadoN8.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomthree == 5)
                        {
                            dadoN8.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomthree == 6)
                        {
                            dadoN8.setImageResource(R.drawable.ic_6)
                        }

                        // randomtwo fills dadoN9.
                        if (randomtwo == 1)
                        {
                            dadoN9.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomtwo == 2)
                        {
                            dadoN9.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomtwo == 3)
                        {
                            dadoN9.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomtwo == 4)
                        {
                            dadoN9.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomtwo == 5)
                        {
                            dadoN9.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomtwo == 6)
                        {
                            dadoN9.setImageResource(R.drawable.ic_6)
                        }

                        // randomone fills dadoN10, the only branch that ever puts a face in the
                        // last slot.
                        if (randomone == 1)
                        {
                            dadoN10.setImageResource(R.drawable.ic_1)
                        }
                        else if (randomone == 2)
                        {
                            dadoN10.setImageResource(R.drawable.ic_2)
                        }
                        else if (randomone == 3)
                        {
                            dadoN10.setImageResource(R.drawable.ic_3)
                        }
                        else if (randomone == 4)
                        {
                            dadoN10.setImageResource(R.drawable.ic_4)
                        }
                        else if (randomone == 5)
                        {
                            dadoN10.setImageResource(R.drawable.ic_5)
                        }
                        else if (randomone == 6)
                        {
                            dadoN10.setImageResource(R.drawable.ic_6)
                        }
                    }
                }
               // Runs after the when for any progress value: cronology gets the total saved by the
               // previous tap, "-" on the first, and then the total now shown becomes the saved
               // one. With rolls of 11 then 7, after the first tap cronology shows "-" and
               // lastresult is "11"; after the second it shows "11" and lastresult is "7".
               // Swapping the two lines would make cronology repeat the current total.
               cronology.text = lastresult
               // Reads the total back from the view rather than from a branch, so the zero-dice
               // "0" and the blank placeholder are recorded too; the cast requires biscotto's text
               // to be a String.
               lastresult = biscotto.text as String
           }
       })
    }

    // The five players hold native audio resources, which are freed here so that a recreated
    // activity doesn't leave the old ones behind.
    override fun onDestroy() {
        // Each player is released before super.onDestroy; a later call on a released player fails,
        // so nothing may start these players once this method has run.
        mp.release()
        mp2.release()
        mp3.release()
        mp4.release()
        mp5.release()
        super.onDestroy()
    }
}

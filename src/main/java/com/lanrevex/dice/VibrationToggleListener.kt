/*
 * Toggles a vibration flag, held in a Ref passed in by the caller, between "vero" and "falso" on
 * each click, swapping the switch icon to match.
 */
package com.lanrevex.dice

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class VibrationToggleListener(private val vibrazioneattiva: Ref.ObjectRef<String>, private val vibrazioneSwitch:ImageView): View.OnClickListener{

    override fun onClick(v: View?) {
        if (vibrazioneattiva.element=="vero"){

            vibrazioneattiva.element="falso"
            vibrazioneSwitch.setImageResource(R.drawable.ic_vibrazione_off)
        }
        else if (vibrazioneattiva.element=="falso"){

            vibrazioneattiva.element="vero"

            vibrazioneSwitch.setImageResource(R.drawable.ic_vibrazione_on)
        }

    }
}

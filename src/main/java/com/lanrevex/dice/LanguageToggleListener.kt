/*
 * Flips the screen's labels between English and Italian on each click of the language button,
 * using the button's own text as the current state and saving the new button text under LANGUAGE.
 */
package com.lanrevex.dice

import android.content.SharedPreferences
import android.view.View
import android.widget.Button
import android.widget.TextView

class LanguageToggleListener(private val languagebutton:Button,private val editor:SharedPreferences.Editor,private val  rollButton:Button,private var seekbox: TextView
                             ,private var biscotto: TextView,private var biscottonext: TextView): View.OnClickListener{


    override fun onClick(v: View?) {
        if ("EN"==languagebutton.text){
            languagebutton.text="IT"
            // commit() writes synchronously, so the stored value is saved before the labels
            // change; the stored code is always the new button text, not the language the labels
            // now show.
            editor.putString("LANGUAGE", "IT").commit()
            rollButton.text="Roll the dice"
            seekbox.text="choose the number of dice:"
            // Only relabel the result view while it still shows the initial prompt
            if("Lancia il dado"==biscotto.text){
                biscotto.text="Roll the dice"}
            biscottonext.text="Last roll:"
        }
        else if ("IT"==languagebutton.text){
            editor.putString("LANGUAGE", "EN").commit()
            languagebutton.text="EN"
            rollButton.text="Lancia il dado"
            seekbox.text="imposta il numero di dadi:"
            if("Roll the dice"==biscotto.text){
                biscotto.text="Lancia il dado"}
            biscottonext.text="Precedente:"
        }

    }

}

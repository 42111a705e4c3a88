package com.lanrevex.dice

import android.content.SharedPreferences
import android.view.View
import android.widget.Button
import android.widget.TextView

class LanguageToggleListener(private val language:Button,private val editor:SharedPreferences.Editor,private val  rollButton:Button,private var textView: TextView
                             ,private var Biscotto: TextView,private var parola: TextView): View.OnClickListener{


    override fun onClick(v: View?) {
        // Label text other than "EN" or "IT" does nothing. The saved value always matches the new
        // label, while the texts switch to the other language.
        if ("EN"==language.text){
            language.text="IT"
            // commit() writes synchronously on this thread, and its success result is ignored.
            editor.putString("LANGUAGE", "IT").commit()
            rollButton.text="Roll the dice"
            textView.text="choose the number of dice:"
            // Only relabel the result view while it still shows the initial prompt
            if("Lancia il dado"==Biscotto.text){
                Biscotto.text="Roll the dice"}
            parola.text="Last roll:"
        }
        else if ("IT"==language.text){
            editor.putString("LANGUAGE", "EN").commit()
            language.text="EN"
            rollButton.text="Lancia il dado"
            textView.text="imposta il numero di dadi:"
            if("Roll the dice"==Biscotto.text){
                Biscotto.text="Lancia il dado"}
            parola.text="Precedente:"
        }

    }

}

/*
 * An AppCompatEditText that always has exactly one card-number watcher attached. Watchers replace
 * each other through setTextWatcher, and the field forwards validity checks to whichever watcher
 * is current.
 */
package me.zentarex.cardlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A card-number field that groups the digits as they are typed or pasted.
 */
public class CreditCardEditText extends AppCompatEditText {

    private CreditCardBaseTextWatcher mTextWatcher;

    public CreditCardEditText(Context context) {
        this(context, null);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        // Passes the AppCompat edit-text style attribute so the field keeps the default edit-text
        // look.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts with OtherCardTextWatcher, which swaps itself when the prefix calls for it.
        setTextWatcher(new OtherCardTextWatcher(this));
    }

    void setTextWatcher(CreditCardBaseTextWatcher textWatcher) {
        // Removing the old watcher first keeps a single formatter acting on each change.
        if (mTextWatcher != null) {
            removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = textWatcher;
        addTextChangedListener(textWatcher);
    }

    public boolean isCreditCardValid() {
        // The answer depends on which grouping is active at the time of the call.
        return mTextWatcher.isCreditCardValid();
    }
}

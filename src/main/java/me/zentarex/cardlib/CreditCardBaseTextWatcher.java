/*
 * Base for the watchers that format a CreditCardEditText while it is edited.
 * checkIsCorrectTextWatcher decides whether this watcher's grouping fits the current prefix and,
 * when it does not, installs the other watcher on the field. insertSpace adds separators and marks
 * that edit as the watcher's own. mPreviousText carries over when watchers are swapped.
 */
package me.zentarex.cardlib;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shared state of the card-number watchers. American Express numbers start with 34 or 37 and are
 * grouped 4-6-5; all others are grouped 4-4-4-4. The field keeps one watcher at a time and swaps
 * it when the typed prefix calls for the other grouping.
 */
public abstract class CreditCardBaseTextWatcher implements TextWatcher {

    /**
     * The field this watcher formats; any replacement watcher is created for the same field.
     */
    protected CreditCardEditText mEditText;

    /**
     * True when the last change added more than one character at once, as a paste does.
     */
    protected boolean mIsCopyPasted;

    /**
     * Text as of the last change, used to measure how many characters one change added.
     */
    protected String mPreviousText = "";

    /**
     * Set while the watcher edits the text itself, so its own edit is not taken as the user's.
     */
    protected boolean mIsChangedInside;

    public abstract boolean isCreditCardValid();

    /**
     * Returns false after handing the text to the other watcher when the number's prefix does not
     * match this one; otherwise notes whether the change was a paste and returns true.
     */
    protected boolean checkIsCorrectTextWatcher(Editable s, TextWatcher watcher) {
        boolean isAmericanExpress = isAmericanExpress(s);
        // Typing 3 then 7 under OtherCardTextWatcher switches to AmericanExpressTextWatcher.
        // Deleting back to 3 switches back, since one character no longer matches the prefix.
        if (isAmericanExpress != (watcher instanceof AmericanExpressTextWatcher)) {
            CreditCardBaseTextWatcher other = isAmericanExpress
                    ? new AmericanExpressTextWatcher(mEditText)
                    : new OtherCardTextWatcher(mEditText);
            // The replacement inherits the previous text so its paste check measures against the
            // same baseline.
            other.mPreviousText = mPreviousText;
            mEditText.setTextWatcher(other);
            // setTextWatcher has already detached this watcher. The replacement formats the
            // current text at once instead of waiting for the next keystroke.
            other.afterTextChanged(s);
            return false;
        }
        // For example, 4 characters before and 16 after counts as a paste.
        mIsCopyPasted = s.length() - mPreviousText.length() > 1;
        return true;
    }

    /**
     * Puts a separator before a digit that stands where a group ends.
     */
    protected void insertSpace(Editable s, int position, char currentChar) {
        if (Character.isDigit(currentChar)) {
            // Set before the insert because inserting into the Editable calls the watchers again
            // at once. A separator already at the spot is not a digit, so none is added twice.
            mIsChangedInside = true;
            s.insert(position, " ");
        }
    }

    private static boolean isAmericanExpress(CharSequence s) {
        return s.length() > 1 && s.charAt(0) == '3' && (s.charAt(1) == '4' || s.charAt(1) == '7');
    }
}

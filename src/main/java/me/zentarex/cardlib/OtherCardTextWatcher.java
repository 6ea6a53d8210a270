/*
 * Formats a card number field during typing into groups of four digits separated by spaces, and
 * treats exactly 19 characters as complete. afterTextChanged runs only when the base-class check
 * accepts this watcher. On a deletion that was not pasted, it removes a trailing separator and,
 * when a group has grown past four characters, removes that group's fourth digit. A formatting
 * pass then strips non-digits and inserts the spaces, and mIsChangedInside marks the edits the
 * watcher makes itself.
 */
package me.zentarex.cardlib;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class OtherCardTextWatcher extends CreditCardBaseTextWatcher implements TextWatcher {

    @Override
    public boolean isCreditCardValid() {
        // 19 is 16 digits plus three separators.
        return mEditText.getText().toString().length() == 19;
    }

    public OtherCardTextWatcher(CreditCardEditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears any error shown on the field each time the text changes.
        mEditText.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (checkIsCorrectTextWatcher(s, this)) {
            boolean isSelectionChange = !mIsCopyPasted && mPreviousText.length() > s.length();
            if (isSelectionChange && !mIsChangedInside) {
                // On deletion, drop a trailing group separator so the user can erase past it
                if (s.length() > 0 && (s.length() % 5 == 0) && (" ".charAt(0) == s.charAt(s.length() - 1))) {
                    mIsChangedInside = true;
                    s.delete(s.length() - 1, s.length());
                }

                String[] numbers = TextUtils.split(s.toString(), String.valueOf(" ".charAt(0)));
                for (int i = 0; i < numbers.length; i++) {
                    String val = numbers[i];
                    if (val.length() > 4) {
                        // Example: deleting the space in "1234 5678 9012" gives "1234 56789012".
                        // Group 1 then has 8 characters, so pos = 1*5+3 = 8 and the '8' is
                        // removed, leaving "1234 5679012".
                        int pos = i * 5 + 3;
                        mIsChangedInside = true;
                        s.delete(pos, pos + 1);
                    }
                }
            } else {
                // This is not a user deletion, or it is the watcher's own edit, so the flag is
                // cleared for the next call.
                mIsChangedInside = false;
            }

            // Format as groups of four digits separated by spaces
            for (int i = 0; i < s.length(); ++i) {
                char currentChar = s.charAt(i);
                // Separators belong at indices 4, 9, 14 and so on. A digit found at one of those
                // indices gets a space inserted before it, as long as the text splits into at most
                // four groups at that moment.
                if ((i + 1) % 5 == 0) {
                    if (Character.isDigit(currentChar)) {
                        String[] numbers = TextUtils.split(s.toString(), String.valueOf(" ".charAt(0)));
                        if (numbers.length <= 4) {
                            mIsChangedInside = true;
                            s.insert(i, String.valueOf(" ".charAt(0)));
                        }
                    }
                } else if (!Character.isDigit(currentChar)) {
                    mIsChangedInside = true;
                    s.delete(i, i + 1);
                }
            }

            // Compared with the next text to detect shrinking input.
            mPreviousText = s.toString();
        }
    }

}

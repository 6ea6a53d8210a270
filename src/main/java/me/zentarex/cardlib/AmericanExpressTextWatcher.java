/*
 * Formats a card number field during typing into space-separated groups of 4, 6 and 5 digits, and
 * treats exactly 17 characters as complete. afterTextChanged continues only when the base-class
 * check accepts this watcher. It handles a backspace over a separator, then removes non-digits and
 * places the spaces. Its own edits to the Editable trigger the watcher again, and mIsChangedInside
 * marks those calls so the deletion branch is skipped.
 */
package me.zentarex.cardlib;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class AmericanExpressTextWatcher extends CreditCardBaseTextWatcher implements TextWatcher {

    @Override
    public boolean isCreditCardValid() {
        // 17 is the 15 digits plus the two separators.
        return mEditText.getText().toString().length() == 17;
    }

    public AmericanExpressTextWatcher(CreditCardEditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mEditText.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (checkIsCorrectTextWatcher(s, this)) {
            // A change counts as a deletion only when the text got shorter than the last stored
            // text and was not pasted.
            boolean isSelectionChange = !mIsCopyPasted && mPreviousText.length() > s.length();
            if (isSelectionChange && !mIsChangedInside) {
                // On deletion, drop a trailing group separator so the user can erase past it
                if ((s.length() == 5 || s.length() == 12) && (" ".charAt(0) == s.charAt(s.length() - 1))) {
                    mIsChangedInside = true;
                    s.delete(s.length() - 1, s.length());
                }

                String[] numbers = TextUtils.split(s.toString(), String.valueOf(" ".charAt(0)));

                for (int i = 0; i < numbers.length; i++) {
                    String val = numbers[i];

                    // Example: deleting the space in "1234 567890 12345" leaves a first group of
                    // 10 characters, so the digit at index 3 is removed as well, giving "123567890
                    // 12345".
                    if (i == 0 && val.length() > 4) {
                        mIsChangedInside = true;
                        s.delete(3, 4);
                    } else if (i == 1 && val.length() > 6) {
                        mIsChangedInside = true;
                        s.delete(10, 11);
                    }
                }
            } else {
                mIsChangedInside = false;
            }

            // Format as 4-6-5 groups: spaces at positions 4 and 11, digits elsewhere
            for (int i = 0; i < s.length(); ++i) {
                char currentChar = s.charAt(i);
                if (i == 4) {
                    insertSpace(s, i, currentChar);
                } else if (i == 11) {
                    insertSpace(s, i, currentChar);
                } else if (!Character.isDigit(currentChar)) {
                    mIsChangedInside = true;
                    s.delete(i, i + 1);
                }
            }

            // Stored so that the next call can tell a deletion from an insertion.
            mPreviousText = s.toString();
        }
    }

}

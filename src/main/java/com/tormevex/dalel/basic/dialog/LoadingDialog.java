/*
 * getInstance stores the message in the fragment arguments and turns off cancelling, and
 * onCreateDialog later reads the message back to build its layout. Keeping the message in the
 * arguments means it survives when the system recreates the fragment.
 */
package com.tormevex.dalel.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Modal "please wait" dialog: a spinner next to a message. It cannot be cancelled by the user, so
 * the screen that shows it must dismiss it.
 */
public class LoadingDialog extends AppCompatDialogFragment {
    private static final String ARG_MESSAGE = "message";

    public static LoadingDialog getInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MESSAGE, message);
        dialog.setArguments(arguments);
        // On a DialogFragment this blocks both the back key and a touch outside, because the
        // fragment applies the setting to the dialog it creates.
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // Converts 24 dp to pixels. At density 2.0 this is 48 px, and the int cast truncates any
        // fraction toward zero.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setPadding(padding, 0, 0, 0);
        message.setText(requireArguments().getString(ARG_MESSAGE));
        layout.addView(message);
        return new AlertDialog.Builder(context).setView(layout).create();
    }
}

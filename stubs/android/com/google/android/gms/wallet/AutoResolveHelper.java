// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet is not
// served): there is no payment sheet to show, so a task's outcome goes straight back to the
// activity's onActivityResult, a failure as RESULT_ERROR with its Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                data.putExtra(EXTRA_STATUS, e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e)));
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT).send(activity, resultCode, null);
            } catch (PendingIntent.CanceledException ignored) {
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}

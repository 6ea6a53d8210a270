/*
 * Lambda-friendly callback that receives the DialogAlert whose button was clicked.
 */
package com.tormevex.dalel.common

import com.tormevex.dalel.dialog.DialogAlert

fun interface DialogAlertClickListener {
    fun onClick(alert:DialogAlert)
}

/*
 * Shows a dialog that cannot be cancelled and offers login or registration. onCreateDialog
 * inflates the layout and routes both buttons to this fragment's onClick. onClick picks which
 * activity to start by the view id. getInstance returns a new instance with no arguments.
 */
package com.tormevex.dalel.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.login.RegisterActivity

class SignUpDialog : BaseBottomDialogFragment(), View.OnClickListener {



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
        val view = View.inflate(context, R.layout.dialog_authenticate,null)
        builder.setView(view)
        // Back presses and taps outside do not close the dialog, and onClick starts an activity
        // without dismissing it.
        builder.setCancelable(false)
        initView(view)

        return builder.create()
    }

    private fun initView(view: View) {
        val btnLogin: Button = view.findViewById(R.id.btn_dialog_authenticate_login)
        val btnRegister: Button = view.findViewById(R.id.btn_dialog_authenticate_register)
        btnLogin.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
    }

    /**
     * Any id other than the two buttons is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_dialog_authenticate_login){
            startActivity(Intent(context,LoginActivity::class.java))
        }
        else if (v.id == R.id.btn_dialog_authenticate_register){
            startActivity(Intent(context,RegisterActivity::class.java))
        }
    }

    override fun show() {
    }

    companion object {
        fun getInstance(): SignUpDialog {
            return SignUpDialog()
        }
    }

}

/*
 * Confirm dialog with a check box. show passes the content string resource through arguments, and
 * onCreateChooserDialog builds a ConfirmCheckDialog from a SimpleDialog builder with confirm and
 * cancel buttons. ConfirmCheckDialog flips the check box's selected state on each tap. Confirm
 * reports the check box state and then the positive click to the listener; cancel reports only the
 * negative click. The listener is passed through the constructor and cleared in onDestroy.
 */
package com.naver.vibe.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.naver.vibe.R

class ConfirmCheckDialogFragment(var listener: ConfirmCheckDialogListener? = null) : ConfirmDialogFragment() {

    interface ConfirmCheckDialogListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCheckBoxClick(checked: Boolean)
    }

    override fun onCreateChooserDialog(context: Context?, savedInstanceState: Bundle?): SimpleDialog {

        val dialogBuilder = SimpleDialog.builder()
            .setLayoutResId(R.layout.dialog_confirm_line_bgm_setting)
            .setDialogTheme(R.style.DialogDimTheme)
            .setPositiveButtonText(getString(R.string.btn_confirm))
            .setPositiveButton(object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    notifyDialogResult()
                    di.dismiss()
                }
            })
            .setNegativeButtonText(getString(R.string.btn_cancel))
            .setNegativeButton(DialogInterface.OnClickListener { di, _ ->
                listener?.onNegativeButtonClick()
                di.dismiss()
            })
            .setContent(getString(arguments!!.getInt("CONTENT_STRING")))

        return ConfirmCheckDialog.create(context!!, dialogBuilder)
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this, button clicks reach no listener.
        listener = null
    }

    private fun notifyDialogResult() {
        // isSelected is the checked state toggled in bindView. It is null when the dialog or view
        // is missing, and then onCheckBoxClick is skipped.
        var checkBoxState : Boolean? = dialog?.findViewById<ImageView>(R.id.check_box)?.isSelected

        checkBoxState?.let {
            listener?.onCheckBoxClick(it)
        }

        listener?.onPositiveButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ConfirmCheckDialog(context : Context, parameter : SimpleDialog.Parameter ) : SimpleDialog(context, parameter) {

        companion object {
            fun create(context: Context, builder: SimpleDialog.Parameter.Builder): ConfirmCheckDialog {
                val parameter = builder.build()
                return ConfirmCheckDialog(context, parameter)
            }
        }

        override fun bindView() {
            super.bindView()
            val view = findViewById<ImageView>(R.id.check_box)
            // The selected state serves as the checked state read by notifyDialogResult.
            view?.setOnClickListener { it.isSelected = !it.isSelected }
        }

    }

    companion object {
        fun show(
            fragmentManager: FragmentManager, contentRes: Int, listener: ConfirmCheckDialogListener?
        ) {
            val args = Bundle()
            args.putInt("CONTENT_STRING", contentRes)

            val dialogFragment = ConfirmCheckDialogFragment(listener)
            dialogFragment.arguments = args
            dialogFragment.show(fragmentManager)
        }
    }

}

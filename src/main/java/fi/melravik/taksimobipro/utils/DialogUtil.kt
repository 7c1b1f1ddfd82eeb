/*
 * Builds and shows the app's dialogs on a BaseActivity: a message with up to two buttons, a
 * message with an animation and an optional button, a loading dialog, and an error dialog. Each
 * method inflates a view binding, sets it as the AlertDialog's view on a transparent window
 * background, fills in the text, and wires clicks so that the caller's callback runs before the
 * dialog is dismissed. showLoading is the only method that keeps its dialog, in
 * activity.loadingDialog, so the activity can close it later. A repeated call replaces that
 * reference.
 */
package fi.melravik.taksimobipro.utils

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import fi.melravik.taksimobipro.databinding.ViewCustomAnimationDialogBinding
import fi.melravik.taksimobipro.databinding.ViewCustomDialogBinding
import fi.melravik.taksimobipro.databinding.ViewLoadingDialogBinding

class DialogUtil {
    companion object {
        /**
         * A null title leaves that button's visibility as the inflated layout sets it. Both click
         * listeners are attached whether or not their button is shown.
         */
        fun showDialogWithAction(
            activity: BaseActivity,
            dialogMessage: String,
            primaryButtonTitle: String?,
            secondaryButtonTitle: String?,
            isClickOutSideAllowed: Boolean = true,
            onPrimaryPressed: (() -> Unit)? = null,
            onSecondaryPressed: (() -> Unit)? = null
        ) {
            val dialog = AlertDialog.Builder(activity).create()
            val binding = ViewCustomDialogBinding.inflate(activity.layoutInflater)
            dialog.setView(binding.root)
            // The transparent background lets the inflated layout's own shape show in place of the
            // default window background.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.textViewDialogMessage.apply {
                text = dialogMessage
            }
            primaryButtonTitle?.let {
                binding.buttonPrimary.visibility = View.VISIBLE
                // The separator is shown only together with the primary button.
                binding.viewDialogSeparator.visibility = View.VISIBLE
                binding.buttonPrimary.text = it
            }
            secondaryButtonTitle?.let {
                binding.buttonSecondary.visibility = View.VISIBLE
                binding.buttonSecondary.text = it
            }
            // The callback runs first, while the dialog is still showing, and the dialog is
            // dismissed after it returns.
            binding.buttonPrimary.setOnClickListener {
                onPrimaryPressed?.invoke()
                dialog.dismiss()
            }
            binding.buttonSecondary.setOnClickListener {
                onSecondaryPressed?.invoke()
                dialog.dismiss()
            }
            // Tapping the layout's root cancels only when outside clicks are allowed, which
            // matches setCanceledOnTouchOutside below.
            binding.root.setOnClickListener {
                if (isClickOutSideAllowed) dialog.cancel()
            }
            dialog.setCanceledOnTouchOutside(isClickOutSideAllowed)
            dialog.show()
        }

        /**
         * With only the defaults, the dialog shows the SUCCESS animation and sets no button title.
         */
        fun showAnimationDialogWithAction(
            activity: BaseActivity,
            dialogMessage: String,
            dialogAnimation: DialogAnimation = DialogAnimation.SUCCESS,
            buttonTitle: String? = null,
            isClickOutSideAllowed: Boolean = true,
            onButtonPressed: (() -> Unit)? = null,
            onCancelListener: (() -> Unit)? = null
        ) {
            val dialog = AlertDialog.Builder(activity).create()
            val binding = ViewCustomAnimationDialogBinding.inflate(activity.layoutInflater)
            dialog.setView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.textViewAlert.apply {
                text = dialogMessage
            }
            buttonTitle?.let {
                binding.buttonDialog.visibility = View.VISIBLE
                binding.buttonDialog.text = it
            }
            binding.animationDialog.setAnimation(dialogAnimation.animationName)
            binding.buttonDialog.setOnClickListener {
                onButtonPressed?.invoke()
                dialog.dismiss()
            }
            binding.animationDialog.setOnClickListener {
                if (isClickOutSideAllowed) dialog.cancel()
            }
            dialog.setCanceledOnTouchOutside(isClickOutSideAllowed)
            // This runs on cancel, which includes an outside touch or a tap on the animation when
            // allowed. A button press calls dismiss, not cancel, so it does not reach this
            // listener.
            dialog.setOnCancelListener {
                onCancelListener?.invoke()
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * A null message keeps the text that the layout defines.
         */
        fun showLoading(activity: BaseActivity, message: String? = null) {
            val binding = ViewLoadingDialogBinding.inflate(activity.layoutInflater)
            activity.loadingDialog = AlertDialog.Builder(activity)
                .setView(binding.root).create()
            activity.loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            message?.let { binding.textViewDialog.text = it }
            activity.loadingDialog.show()
        }

        /**
         * A null errorMessage leaves the text empty. The button's visibility is left as the layout
         * sets it.
         */
        fun showError(activity: BaseActivity, errorMessage: String? = null) {
            val dialog = AlertDialog.Builder(activity).create()
            val binding = ViewCustomAnimationDialogBinding.inflate(activity.layoutInflater)
            dialog.setView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.textViewAlert.text = errorMessage
            binding.animationDialog.setAnimation(DialogAnimation.ERROR.animationName)
            binding.buttonDialog.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}

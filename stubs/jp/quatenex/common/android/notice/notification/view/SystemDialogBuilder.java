// Stand-in for the notice SDK (jp.quatenex.common.android.notice): notice dialogs as platform
// alert dialogs.
package jp.quatenex.common.android.notice.notification.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class SystemDialogBuilder implements DialogBuilder {

    private final AlertDialog.Builder builder;

    public SystemDialogBuilder(Activity activity) {
        builder = new AlertDialog.Builder(activity);
    }

    @Override
    public DialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    @Override
    public Dialog create() {
        return builder.create();
    }
}

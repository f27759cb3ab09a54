// Stand-in for the notice SDK (jp.quatenex.common.android.notice): builds a notice dialog.
package jp.quatenex.common.android.notice.notification.view;

import android.app.Dialog;
import android.content.DialogInterface;

public interface DialogBuilder {
    DialogBuilder setTitle(String title);

    DialogBuilder setMessage(String message);

    DialogBuilder setCancelable(boolean cancelable);

    DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener);

    DialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    Dialog create();
}

/*
 * Shows an auto-dismissing confirmation that something was added to the library. show stores a
 * string resource id from Type under the "type" argument key, and onCreateChooserDialog reads it
 * back to build a SimpleDialog with the dialog_library_added layout and that string as its
 * content.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.naver.vibe.R;

public class AddToLibraryDialogFragment extends AutoDismissDialogFragment {

    @Type
    private int getMessageResId(Bundle arguments) {
        // With no arguments, or no "type" key, the default success text is used.
        if (arguments == null) return Type.DEFAULT;
        return arguments.getInt("type", Type.DEFAULT);
    }

    public static void show(FragmentManager fm, @Type int messageResId) {
        Bundle args = new Bundle();
        args.putInt("type", messageResId);

        AddToLibraryDialogFragment d = new AddToLibraryDialogFragment();
        d.setArguments(args);

        d.show(fm);
    }

    @Override
    public SimpleDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        return SimpleDialog.create(
                context,
                SimpleDialog.builder()
                        .setLayoutResId(getLayoutResId())
                        .setContent(context.getString(getMessageResId(getArguments())))
        );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_library_added;
    }

    public @interface Type {
        int DEFAULT = R.string.add_to_library_success_text;
        int PLAYLIST = R.string.add_to_library_playlist_success_text;
        int ALBUM = R.string.add_to_library_album_success_text;
    }
}

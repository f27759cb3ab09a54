/*
 * Shows a dialog after a track has been sent to friends, with the result message and up to three
 * circular friend avatars. show() packs the response's image URLs and message into an IntentExtra
 * bundle and sets it as the fragment arguments. onCreate parses that bundle back into intentExtra,
 * which onCreateChooserDialog and getLayoutResId then read, so both rely on onCreate having run
 * first. The layout is picked from the number of URLs, and FriendAvatarDialog fills each avatar
 * slot that the chosen layout contains with the URL at the same index.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import com.google.auto.value.AutoValue;
import com.naver.vibe.R;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;
import com.naver.vibe.ui.common.BaseIntentExtra;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.util.IntentExtraUtils;

import io.reactivex.Maybe;

import java.util.List;

public class SocialSharedDialogFragment extends AutoDismissDialogFragment {
    /**
     * Set from the fragment arguments in onCreate and null until then.
     */
    private IntentExtra intentExtra;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the values show() stored as arguments; fragment arguments are kept by the
        // framework, so this also works when the fragment is re-created without going through
        // show().
        intentExtra = IntentExtra.parse(getArguments());
    }

    public static void show(final FragmentManager fragmentManager, SocialTrackSendResponse.SocialTrackSendResult result) {
        SocialSharedDialogFragment socialSharedDialogFragment = new SocialSharedDialogFragment();

        // Only the image URLs and the message are taken from the result, and they travel as a
        // Bundle so onCreate can read them back.
        Bundle bundle = IntentExtraUtils.createBundle(
                IntentExtra.builder()
                        .setImageUrls(result.getImageUrls())
                        .setResultMessage(result.getMessage())
                        .build()
        );

        // Arguments must be set before showing, so they are in place when onCreate parses them.
        socialSharedDialogFragment.setArguments(bundle);
        socialSharedDialogFragment.show(fragmentManager);
    }

    @Override
    public SimpleDialog onCreateChooserDialog(final Context context, final Bundle savedInstanceState) {
        // Layout and content both come from intentExtra. The URL list is passed through unchanged
        // so the dialog can fill its avatar slots.
        return new FriendAvatarDialog(context, FriendAvatarDialog.builder()
                .setLayoutResId(getLayoutResId())
                .setPortraitDialogWidth(R.dimen.social_sent_dialog_width)
                .setContent(intentExtra.getResultMessage())
                .build(), intentExtra.getImageUrls());
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        // A null list gets the single-avatar layout, which also keeps size() below from being
        // called on null.
        if (intentExtra.getImageUrls() == null) {
            return R.layout.dialog_social_send_to_friend_1;
        }

        // Worked cases: 1 URL gives the _1 layout and 2 gives _2. Three, or any count that reaches
        // default such as 0 or 5, gives the multiple layout, because default falls through into
        // case 3.
        switch (intentExtra.getImageUrls().size()) {
            case 2:
                return R.layout.dialog_social_send_to_friend_2;
            default:
            case 3:
                return R.layout.dialog_social_send_to_friend_multiple;
            case 1:
                return R.layout.dialog_social_send_to_friend_1;
        }
    }

    @AutoValue
    public abstract static class IntentExtra implements BaseIntentExtra {
        public static Builder builder() {
            return new $AutoValue_SocialSharedDialogFragment_IntentExtra.AutoValue_SocialSharedDialogFragment_IntentExtra_Builder();
        }
        
        public static IntentExtra parse(Bundle bundle) {
            // Hands IntentExtraUtils the bundle together with an instance built from an unset
            // builder, and casts the returned object to IntentExtra.
            return (IntentExtra) IntentExtraUtils.parse(
                    bundle, builder().build()
            );
        }

        public abstract List<String> getImageUrls();

        public abstract String getResultMessage();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder setImageUrls(List<String> imageUrls);

            public abstract Builder setResultMessage(String resultMessage);

            public abstract IntentExtra build();
        }


    }

    static class FriendAvatarDialog extends SimpleDialog {

        /**
         * Indexed by avatar slot: entry 0 feeds friend_img_1, entry 1 feeds friend_img_2 and entry
         * 2 feeds friend_img_3.
         */
        private List<String> imageUrls;

        FriendAvatarDialog(Context context, Parameter parameter, List<String> imageUrls) {
            super(context, parameter);

            this.imageUrls = imageUrls;
        }

        @Override
        public void bindView() {
            super.bindView();

            // Each slot is handled on its own. Maybe.fromCallable completes empty when
            // findViewById returns null, so a layout that lacks a slot's view skips that slot's
            // load instead of handing null to Glide.
            Maybe.fromCallable(this::findFirstFriendImage)
                    .doOnSuccess(this::loadFirstFriendImage)
                    .subscribe();

            Maybe.fromCallable(this::findSecondFriendImage)
                    .doOnSuccess(this::loadSecondFriendImage)
                    .subscribe();

            Maybe.fromCallable(this::findThirdFriendImage)
                    .doOnSuccess(this::loadThirdFriendImage)
                    .subscribe();
        }

        private ImageView findFirstFriendImage() throws Exception {
            return findViewById(R.id.friend_img_1);
        }

        private void loadFirstFriendImage(ImageView friendImage) throws Exception {
            // Loads the first URL cropped to a circle through the shared option, and shows the
            // default user circle drawable if the load fails.
            GlideApp.with(friendImage.getContext())
                    .load(imageUrls.get(0))
                    .apply(GlideOptionProvider.getCircleImageOption())
                    .error(R.drawable.common_img_user_circle)
                    .into(friendImage);
        }

        private ImageView findSecondFriendImage() throws Exception {
            return findViewById(R.id.friend_img_2);
        }

        private void loadSecondFriendImage(ImageView friendImage) throws Exception {
            // Same as the first slot but reads index 1, so the list needs at least two URLs
            // whenever the layout has this view.
            GlideApp.with(friendImage.getContext())
                    .load(imageUrls.get(1))
                    .apply(GlideOptionProvider.getCircleImageOption())
                    .error(R.drawable.common_img_user_circle)
                    .into(friendImage);
        }

        private ImageView findThirdFriendImage() throws Exception {
            return findViewById(R.id.friend_img_3);
        }

        private void loadThirdFriendImage(ImageView friendImage) throws Exception {
            // Reads index 2, so the list needs at least three URLs whenever the layout has the
            // third view.
            GlideApp.with(friendImage.getContext())
                    .load(imageUrls.get(2))
                    .apply(GlideOptionProvider.getCircleImageOption())
                    .error(R.drawable.common_img_user_circle)
                    .into(friendImage);
        }
    }
}

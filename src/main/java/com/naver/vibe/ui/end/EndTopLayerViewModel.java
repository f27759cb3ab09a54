/*
 * Shows a dismissable top banner, holding a message and a go-to link, by inflating a ViewStub.
 * Callers set the message (directly, or through album or playlist) and a click listener with the
 * chained setters, then call show. Binding, close handling, the link span, the icon and the margin
 * animations all run in a post on the inflated view. Instances are scoped to a fragment or
 * activity through of, and the close-click subscriptions are disposed in onCleared.
 */
package com.naver.vibe.ui.end;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.databinding.PopupTopLayerBinding;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.dialog.TopLayerViewModel;
import com.naver.vibe.util.ClickableSpanUtils;
import com.naver.vibe.view.SmoothMarginAnimation;

import io.reactivex.disposables.CompositeDisposable;

public class EndTopLayerViewModel extends AndroidViewModel {

    private String mContent;
    private View.OnClickListener mClickListener;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public EndTopLayerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same instance for the same owner for as long as its ViewModel scope lives.
     */
    public static EndTopLayerViewModel of(Fragment fragment){
        return ViewModelProviders.of(fragment).get(EndTopLayerViewModel.class);
    }

    public static EndTopLayerViewModel of(FragmentActivity fragmentActivity){
        return ViewModelProviders.of(fragmentActivity).get(EndTopLayerViewModel.class);
    }

    public EndTopLayerViewModel setContent(String content){
        mContent = content;
        return this;
    }

    public EndTopLayerViewModel setOnClickListener(View.OnClickListener listener){
        mClickListener = listener;
        return this;
    }

    public EndTopLayerViewModel album(){
        setContent(getApplication().getString(R.string.end_top_layer_msg_updated_album));
        return this;
    }

    public EndTopLayerViewModel playlist(){
        setContent(getApplication().getString(R.string.end_top_layer_msg_updated_playlist));
        return this;
    }

    /**
     * Returns without inflating when the proxy, root view or stub is missing, or when no message
     * has been set.
     */
    public void show(ViewStubProxy viewStubProxy, View rootView, ViewDataBindingFactory factory){
        if (viewStubProxy == null || rootView == null) {
            return;
        }

        ViewStub viewStub = viewStubProxy.getViewStub();
        if (viewStub == null) {
            return;
        }

        if(TextUtils.isEmpty(mContent)){
            return;
        }
        viewStub.setLayoutResource(R.layout.popup_top_layer);
        // The listener must be registered before inflate is called below, since inflation is what
        // triggers it.
        viewStubProxy.setOnInflateListener((viewStubView, inflated) -> {

            // Posting to the inflated view defers binding and the height read until after inflate
            // returns.
            inflated.post(() -> {

                PopupTopLayerBinding binding = (PopupTopLayerBinding) factory.bind(inflated);
                if (binding == null) {
                    return;
                }

                binding.content.setMovementMethod(LinkMovementMethod.getInstance());

                // Closing hides the banner and starts a SmoothMarginAnimation on the root view
                // with 0, the counterpart of the banner-height animation started below.
                mDisposables.add(RxView.clicks(binding.btnClose).subscribe(v -> {
                    inflated.setVisibility(View.GONE);
                    SmoothMarginAnimation marginAnimation = new SmoothMarginAnimation(rootView, 0);
                    inflated.startAnimation(marginAnimation);
                }));

                Spannable linkMessage = ClickableSpanUtils.make(mContent,
                        getApplication().getString(R.string.btn_go_to), (View v) -> {
                            // The listener is read at click time, so one set after show still
                            // applies; a null listener is ignored.
                            View.OnClickListener listener = mClickListener;
                            if (listener != null) {
                                listener.onClick(v);
                            }
                        });

                // Drawn through an ImageSpan over the last character of the link message and
                // aligned to the baseline. Its bounds are set first because ImageSpan sizes itself
                // from them.
                Drawable drawable = rootView.getContext().getTheme().getDrawable(R.drawable.bottomlayer_ic_selector);

                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    linkMessage.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                            linkMessage.length() - 1, linkMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.setVariable(BR.viewmodel, new TopLayerViewModel(linkMessage));
                // Uses the inflated banner's height, read inside the post.
                SmoothMarginAnimation marginAnimation = new SmoothMarginAnimation(rootView, inflated.getHeight());
                inflated.startAnimation(marginAnimation);
            });
        });
        viewStub.inflate();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the close-click subscriptions when the owner's scope ends.
        mDisposables.clear();
    }

}

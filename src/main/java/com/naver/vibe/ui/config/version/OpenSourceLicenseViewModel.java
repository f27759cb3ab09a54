/*
 * Loads the bundled open-source license text off the main thread and exposes it to data binding.
 * The constructor starts the load at once. The text is set on the main thread, followed by
 * isLoadComplete, and any error shows a toast instead. onCleared clears the subscription so a load
 * still running does not deliver into a cleared ViewModel.
 */
package com.naver.vibe.ui.config.version;

import android.app.Application;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.R;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class OpenSourceLicenseViewModel extends AndroidViewModel {

    public final ObservableField<String> licenseDescription = new ObservableField<>();
    public final ObservableBoolean isLoadComplete = new ObservableBoolean(false);

    private CompositeDisposable mDisposable = new CompositeDisposable();

    public OpenSourceLicenseViewModel(Application application) {
        super(application);

        mDisposable.add(Single.fromCallable(this::readLicense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(license -> {
                    licenseDescription.set(String.format("\n%s", license));
                    isLoadComplete.set(true);
                }, error -> VibeToastHelper.show(R.string.app_config_check_version_with_update_detail_licence_open_source_fail)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.clear();
    }

    private String readLicense() {
        Resources resources = getApplication().getResources();
        InputStream raw = resources.openRawResource(R.raw.license_naver_vibe_android);
        ByteArrayOutputStream temp = new ByteArrayOutputStream();

        // If reading throws IOException, value stays null. Single.fromCallable treats a null
        // return as an error, so that case also ends in the failure toast.
        String value = null;
        try {

            // Bytes are copied one at a time until read returns -1 at end of stream, then decoded
            // as UTF-8 in one pass so multibyte characters are not split.
            int i = raw.read();
            while (i != -1) {
                temp.write(i);
                i = raw.read();
            }

            value = new String(temp.toByteArray(), "utf-8");
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return value;
    }

}

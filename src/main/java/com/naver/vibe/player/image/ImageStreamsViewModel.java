/*
 * Holds the image URL list for the image pager, plus two strings bound to the layout: the 1-based
 * current page and the total count.
 */
package com.naver.vibe.player.image;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImageStreamsViewModel extends AndroidViewModel {
    public final ObservableField<String> currentIndex = new ObservableField<>();
    public final ObservableField<String> totalCount = new ObservableField<>();
    /**
     * Kept as one instance for the ViewModel's lifetime; setItems only replaces its contents, so
     * holders of getItems() see the change.
     */
    private List<String> mImageUrls = new ArrayList<>();

    public ImageStreamsViewModel(@NonNull Application application) {
        super(application);
    };

    public List<String> getItems() {
        return mImageUrls;
    }

    public void setItems(List<String> items) {
        mImageUrls.clear();
        if (items != null && items.size() > 0) {
            mImageUrls.addAll(items);
        }
        bindData();
    }

    private void bindData() {
        int count = mImageUrls.size();
        // Three URLs give current "1" and total "3"; a null or empty list gives "0" and "0".
        int current = count > 0 ? 1 : count;
        currentIndex.set(String.valueOf(current));
        totalCount.set(String.valueOf(count));
    }
}

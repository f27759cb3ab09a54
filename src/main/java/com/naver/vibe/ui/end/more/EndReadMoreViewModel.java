/*
 * Holds the read-more page's texts and image URLs as bindable properties for data binding. Each
 * setter stores its value and notifies the binding of its own property. The three optional name
 * setters also notify the matching visibility flag, because those flags are derived from the
 * stored names and have no fields of their own. The description is trimmed when it is set.
 */
package com.naver.vibe.ui.end.more;

import com.naver.vibe.BR;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class EndReadMoreViewModel extends BaseObservable {
    private String title;
    private String subtitle;
    private String description;
    private List<String> imageUrls;
    private String providerName;
    private String productionName;
    private String agencyName;

    @Bindable
    @Nullable
    public String getTitle() {
        return title;
    }

    @Bindable
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    @Nullable
    public String getDescription() {
        return description;
    }

    @Bindable
    @Nullable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    @Nullable
    public String getProviderName() {
        return providerName;
    }

    @Bindable
    @Nullable
    public String getProductionName() {
        return productionName;
    }

    @Bindable
    @Nullable
    public String getAgencyName() {
        return agencyName;
    }

    @Bindable
    public boolean isShowProviderName() {
        // TextUtils.isEmpty treats null and "" alike, so the provider row shows only for a name
        // with at least one character. A name made only of spaces still counts as shown.
        return !TextUtils.isEmpty(providerName);
    }

    @Bindable
    public boolean isShowProductionName() {
        return !TextUtils.isEmpty(productionName);
    }

    @Bindable
    public boolean isShowAgencyName() {
        return !TextUtils.isEmpty(agencyName);
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        // The binding reads values through the getters when notified, so setting a field without
        // calling notifyPropertyChanged would leave the view stale.
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public void setDescription(@Nullable String description) {
        // Leading and trailing whitespace is removed before storing, so the bound text does not
        // start or end with blank lines. Null stays null.
        this.description = description != null ? description.trim() : null;
        notifyPropertyChanged(BR.description);
    }

    public void setImageUrls(@Nullable List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyPropertyChanged(BR.imageUrls);
    }

    public void setProviderName(@Nullable String providerName) {
        this.providerName = providerName;
        notifyPropertyChanged(BR.providerName);
        // isShowProviderName depends on providerName, so both properties are notified here, or the
        // row's visibility would not follow the new name.
        notifyPropertyChanged(BR.showProviderName);
    }

    public void setProductionName(@Nullable String productionName) {
        this.productionName = productionName;
        notifyPropertyChanged(BR.productionName);
        notifyPropertyChanged(BR.showProductionName);
    }

    public void setAgencyName(@Nullable String agencyName) {
        this.agencyName = agencyName;
        notifyPropertyChanged(BR.agencyName);
        notifyPropertyChanged(BR.showAgencyName);
    }
}

/*
 * Callback contract through which maximum and current download progress, the add button type and
 * the download state are pushed to a listener.
 */
package com.naver.vibe.ui.common;

import com.naver.vibe.download.DownloadState;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

public interface LibraryStateListener {
  void setMaxDownloadProgress(int progress);

  void setCurDownloadProgress(int progress);

  void setAddBtnType(AddToLibraryItemViewModel.AddBtnType type);

  void setDownloadState(DownloadState state);
}

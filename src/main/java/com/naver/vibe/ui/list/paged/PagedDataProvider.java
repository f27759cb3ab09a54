/*
 * Defines what the paged data source asks of its data owner: callbacks for load start and loaded
 * items, the paging config, a load-state subject, item counts, and Flowable sources for headers,
 * the first page, later ranges and footers.
 */
package com.naver.vibe.ui.list.paged;

import androidx.paging.PagedList;

import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.Flowable;
import io.reactivex.subjects.Subject;

import java.util.List;

public interface PagedDataProvider<T> {

  void onDataLoadStarted();

  void onLoadedData(List<T> items);

  PagedList.Config getPagingConfig();

  Subject<DataLoadState> getDataLoadStateSubject();

  /**
   * UNBOUNDED_LIST_SIZE stands for a list with no known total.
   */
  int getItemTotalCount();

  /**
   * This count is subtracted along with the header count when a list position is turned into a
   * range start.
   */
  default int getIgnoreItemCount(){
    return 0;
  }

  Flowable<T> getHeaders();

  Flowable<T> loadInitial(int pageIndex, int pageSize);

  Flowable<T> loadRange(int start, int size);

  Flowable<T> getFooters();


}

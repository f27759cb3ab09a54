/*
 * Makes a new DefaultPagedDataSource over the same provider each time the Paging library asks for
 * one, including after the current source is invalidated.
 */
package com.naver.vibe.ui.list.paged;

import androidx.paging.DataSource;

public class PagedDataSourceFactory<T> extends DataSource.Factory<Integer, T> {

  private PagedDataProvider<T> provider;

  public PagedDataSourceFactory(PagedDataProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  public DataSource<Integer, T> create() {
    return new DefaultPagedDataSource<>(provider);
  }

}

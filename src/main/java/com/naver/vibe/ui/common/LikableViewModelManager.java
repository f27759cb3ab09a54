/*
 * Keeps view models grouped by like id and pushes reaction state into them from two sources: a
 * batch query for every registered id, and like-change events from the bus. Both paths first reset
 * each matching model's reaction to null and then set the type of the first reacted reaction. The
 * bus subscription starts in the constructor. Like the query, it is added to the caller's
 * disposable container, which owns its lifetime. Models must be registered with add before
 * loadLikeItInfo is called to be part of the query.
 */
package com.naver.vibe.ui.common;

import com.google.common.base.Joiner;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItReaction;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.schedulers.Schedulers;

public class LikableViewModelManager {

  /**
   * Only loadLikeItInfo queries this repository; change events arrive through the bus instead.
   */
  private LikeItRepository repository = LikeItRepositoryFactory.createCachedDefault();

  private DisposableContainer disposables;
  /**
   * ArrayListMultimap keeps several view models, even the same one twice, under one id, and each
   * of them receives the reaction.
   */
  private Multimap<String, LikableViewModel> models;

  public LikableViewModelManager(DisposableContainer disposables) {
    this.models = ArrayListMultimap.create();
    this.disposables = disposables;

    subscribeLikeChanges();
  }

  public void add(LikableViewModel viewModel) {
    // The like id is read once, here; if a model's id changes later, the model stays filed under
    // the old key.
    models.put(viewModel.getLikeId(), viewModel);
  }

  public void clear() {
    // Drops only the registrations. The bus subscription stays active, and later events simply
    // match nothing.
    models.clear();
  }

  /**
   * 등록된 라이크잇 아이디로 라이크잇 정보 멀티쿼리 통신을 하면서 로드하고, 결과를 등록된 ViewModel에 반영한다.
   */
  public void loadLikeItInfo() {
    // The id string is built with blockingGet on the calling thread while this chain is assembled,
    // and only the query runs on the io scheduler. Each returned LikeIt is then handled on its own
    // on the main thread. Results whose content id is no longer registered, for example after
    // clear, are filtered out.
    disposables.add(
      repository.queryForIds(buildLikeIdsQuery()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapPublisher(Flowable::fromIterable)
        .filter(this::hasTrackedContent)
        .forEach(this::applyReactions));
  }

  // 현재 등록된 ViewModel 중 해당 LikeIt 콘텐트 아이디를 가진 것이 있는지 체크
  private boolean hasTrackedContent(LikeIt likeIt) throws Exception {
    return models.containsKey(likeIt.getContentId());
  }

  // 조회된 라이크잇의 반응을 등록된 ViewModel에 반영한다.
  private void applyReactions(LikeIt likeIt) throws Exception {
    for (LikableViewModel viewModel : models.get(likeIt.getContentId())) {
      // 기본 값으로 반응없음으로 설정한다.
      viewModel.setReactionType(null);

      if (likeIt.getReactions() == null) {
        continue;
      }

      for (LikeItReaction reaction : likeIt.getReactions()) {
        // Only the first reacted entry counts: with reactions [X not reacted, Y reacted, Z
        // reacted], the type becomes Y.
        if (reaction.isReacted()) {
          viewModel.setReactionType(reaction.getReactionType());
          break;
        }
      }
    }
  }

  private void subscribeLikeChanges() {
    disposables.add(RxBus.toObservable(LikeChangedEvent.class)
      // 메인 스레드에서 UI 갱신 처리함.
      .observeOn(AndroidSchedulers.mainThread())
      .map(LikeChangedEvent::getLikeIt).subscribe(this::onLikeChanged));
  }

  // 라이크잇 반응 변경 결과 반영
  private void onLikeChanged(LikeIt likeIt) throws Exception {
    String contentId = likeIt.getContentId();
    // Events for content that no registered model tracks are ignored.
    if (models.containsKey(contentId)) {
      for (LikableViewModel viewModel : models.get(likeIt.getContentId())) {
        // 기본 값으로 반응없음으로 설정한다.
        viewModel.setReactionType(null);

        if (likeIt.getReactions() == null) {
          continue;
        }

        for (LikeItReaction reaction : likeIt.getReactions()) {
          if (reaction.isReacted()) {
            viewModel.setReactionType(reaction.getReactionType());
            break;
          }
        }
      }
    }
  }

  // 등록된 뷰모델들이 가진 라이크잇 아이디를 기준으로 라이크잇 정보 멀티쿼리를 위한 쿼리 문자열 생성
  private String buildLikeIdsQuery() {
    // Models with a null like id are skipped and duplicates are kept, so ids a, b and a from three
    // models give "a,b,a".
    return Observable.fromIterable(models.values())
      .filter(viewModel -> viewModel.getLikeId() != null)
      .map(LikableViewModel::getLikeId)
      .toList()
      .map(Joiner.on(",").skipNulls()::join)
      .blockingGet();
  }
}

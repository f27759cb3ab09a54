package com.naver.vibe.player.item;

import com.naver.vibe.network.api.response.MonthlyTrackResponse;
import com.naver.vibe.repository.remote.MonthlyTrackRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 당월 월간트랙 데이터를 제공하는 provider
 * monthlyTrackSubject 를 구독하면 최초 1번은 최신 MonthlyTrack 을 받게 되고, 구독 전 emit 된 데이터는 받지 못함
 */
public final class MonthlyTrackDataProvider {

    /**
     * The holder class delays creation until the first getInstance call, and class initialization
     * makes sure it happens only once across threads.
     */
    private static class SingletonHolder {
        private static final MonthlyTrackDataProvider instance = new MonthlyTrackDataProvider();
    }

    public static MonthlyTrackDataProvider getInstance() {
        return SingletonHolder.instance;
    }

    private final MonthlyTrackRepository repository = new MonthlyTrackRepository();
    /**
     * BehaviorSubject hands the latest MonthlyTrack to each new subscriber. Before the first
     * successful load, subscribers receive nothing.
     */
    private final BehaviorSubject<MonthlyTrack> monthlyTrackSubject = BehaviorSubject.create();

    private MonthlyTrackDataProvider() {
        // Prevent instantiation
    }

    public void initialize() {
        // Each call sends a new request, and each success pushes a new value to every subscriber.
        // onNext runs on the io thread, so subscribers should observeOn their own thread.
        repository.getMonthlyTrack()
                .subscribeOn(Schedulers.io())
                .map(MonthlyTrackDataProvider::toMonthlyTrack)
                .doOnSuccess(monthlyTrackSubject::onNext)
                .subscribe();
    }

    private static MonthlyTrack toMonthlyTrack(MonthlyTrackResponse.Result result) throws Exception {
        return new MonthlyTrack(result.getExpiredTime(), result.getTrackIds());
    }

    /**
     * @return 이달의 트랙 데이터가 전달되는 Subject
     */
    public BehaviorSubject<MonthlyTrack> getMonthlyTrackSubject() {
        return monthlyTrackSubject;
    }
}

package com.naver.playback;

/**
 * 재생 요청이 들어 왔을 때 재생할 트랙을 결정하기 위한 콜백 인터페이스
 * 클라이언트 app은 이 인터페이스를 구현해야 한다.
 */

public interface IPlayList{

    TrackItem onRequestNextTrackItem(PlaybackContext playbackContext);

    TrackItem onRequestPrevTrackItem(PlaybackContext playbackContext);

    TrackItem onRequestCurrentTrackItem(PlaybackContext playbackContext);

    TrackItem onSearchPreloadTargetTrack(PlaybackContext playbackContext);

    TrackItem onPlayingCompletion(PlaybackContext playbackContext);
}

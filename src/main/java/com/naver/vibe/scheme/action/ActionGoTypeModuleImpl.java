/*
 * Registers the go action handlers the injector can return, building its immutable type-to-handler
 * map through ActionGoType.createMappers. A type string is found only if a handler listed here
 * declares it. Matching is exact and case-sensitive, so "chatroombgm" and "ChatRoomBGM" are
 * different keys.
 */
package com.naver.vibe.scheme.action;

import com.naver.vibe.scheme.action.go.type.KaraokeGoType;
import com.naver.vibe.scheme.action.type.AccountSettingGoType;
import com.naver.vibe.scheme.action.type.ChatRoomBGMGoType;
import com.naver.vibe.scheme.action.type.ChatRoomShareGoType;
import com.naver.vibe.scheme.action.type.InterestConfigGoType;
import com.naver.vibe.scheme.action.type.MainGoType;
import com.naver.vibe.scheme.action.type.ProfileBGMGoType;
import com.naver.vibe.scheme.action.type.PushSettingGoType;
import com.naver.vibe.scheme.action.type.RecommendAlbumsGoType;
import com.naver.vibe.scheme.action.type.RecommendationArtistGoType;
import com.naver.vibe.scheme.action.type.RingBackToneGoType;
import com.naver.vibe.scheme.action.type.RingToneGoType;
import com.naver.vibe.scheme.action.type.StationThemeGoType;
import com.naver.vibe.scheme.action.type.TimelineShareGoType;

import java.util.Map;

public final class ActionGoTypeModuleImpl implements ActionGoTypeInjector.ActionGoTypeModule {

    @Override
    public Map<String, ActionGoType> provideActionTypeMapper() {
        // Each handler is created once and shared for the life of the injector singleton, so
        // handlers must not keep per-call state. ChatRoomBGMGoType and ProfileBGMGoType differ
        // only by key, and both open the BGM melody list.
        return ActionGoType.createMappers(
                new MainGoType(),
                new InterestConfigGoType(),
                new AccountSettingGoType(),
                new PushSettingGoType(),
                new RecommendAlbumsGoType(),
                new StationThemeGoType(),
                new RecommendationArtistGoType(),
                new ChatRoomShareGoType(),
                new TimelineShareGoType(),
                new ChatRoomBGMGoType(),
                new ProfileBGMGoType(),
                new RingBackToneGoType(),
                new RingToneGoType(),
                new KaraokeGoType()
        );
    }
}

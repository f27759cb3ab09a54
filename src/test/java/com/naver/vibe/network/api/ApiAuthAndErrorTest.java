package com.naver.vibe.network.api;

import static com.naver.vibe.repository.ContentRepositoryTest.await;
import static com.naver.vibe.repository.ContentRepositoryTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.Download3pmService;
import com.naver.vibe.network.api.response.DefaultJsonConverterFactory;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.model.Device;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/** The rules every request of the app rests on: the sign-in token, its refresh on 401, and error statuses. */
@RunWith(AppTestRunner.class)
public class ApiAuthAndErrorTest {

    /** Which HttpErrorDispatcher hook an error reached, as the screens' HttpErrorConsumers see it. */
    private static List<String> dispatched(Throwable error) {
        List<String> hooks = new ArrayList<>();
        new HttpErrorConsumer() {
            @Override
            public void onUnauthorized() {
                hooks.add("401");
            }

            @Override
            public void onForbidden() {
                hooks.add("403");
            }

            @Override
            public void onNotFound() {
                hooks.add("404");
            }
        }.accept(error);
        return hooks;
    }

    @Test
    public void errorStatusesReachTheirHooks() throws Exception {
        AppDriver.launch();

        Throwable unknownAlbum = await(new AlbumRepositoryImpl().getAlbum("999")).errors().get(0);
        assertEquals("[404]", dispatched(unknownAlbum).toString());
        assertTrue(HttpErrorDispatcher.isNotFound(unknownAlbum));

        // without a ticket the download rights are refused
        Throwable noRight = await(ApiClientHelper.createApiClientByService(Download3pmService.class)
                .getDownloadInfo("301")).errors().get(0);
        assertEquals("[403]", dispatched(noRight).toString());
        assertTrue(HttpErrorDispatcher.isForbidden(noRight));

        assertEquals("[]", dispatched(new IOException("offline")).toString());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        AppDriver.launch();
        String token = LoginManager.getInstance().getAuthenticationToken();

        ApiServer.expireTokens();
        assertEquals("Paper Lanterns", value(new AlbumRepositoryImpl().getAlbum("201")).getAlbumTitle());

        AppDriver.idle(1);
        String refreshed = LoginManager.getInstance().getAuthenticationToken();
        assertNotEquals(token, refreshed);
        // the app goes on with the new token
        assertEquals("Low Tide", value(new AlbumRepositoryImpl().getAlbum("202")).getAlbumTitle());
        assertEquals(refreshed, LoginManager.getInstance().getAuthenticationToken());
    }

    @Test
    public void socialResultsValidateOnlyOnSuccess() {
        AppDriver.launch();
        // u203 asked to follow the user: accepting succeeds; a message never received cannot be deleted
        await(SocialRepository.acceptFollowRequest("u203").toSingleDefault(true)).assertValue(true);
        assertFalse(value(SocialRepository.deleteReceivedMessages("M0")).validate());
    }

    /** A reply whose date is null is still read, with no date, instead of failing as a whole. */
    @Test
    public void nullDateIsReadAsNoDate() throws Exception {
        Device device = (Device) DefaultJsonConverterFactory.create()
                .responseBodyConverter(Device.class, new Annotation[0], null)
                .convert(ResponseBody.create(null, "{\"registDate\":null}"));
        assertNull(device.getRegistDate());
    }
}

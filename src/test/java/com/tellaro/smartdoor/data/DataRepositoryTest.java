/*
 * Checks that the repository built by Injection sends a wallet call as a POST to its path, with
 * the saved token in the token header and the request wrapped under data, and that it parses the
 * JSON answer into the response entity. An okhttp MockWebServer with one queued answer plays the
 * backend, and the app finds it through the smartdoor.baseUrl system property.
 */
package com.tellaro.smartdoor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaro.smartdoor.app.Injection;
import com.tellaro.smartdoor.data.source.http.HttpDataSourceImpl;
import com.tellaro.smartdoor.entity.request.UserVillageIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetWalletResponseEntity;

import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repository the app builds sends its calls to the backend on this machine and parses the answers. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    @Before
    public void forgetEarlierServer() {
        // Dropped so the next provideDataRepository builds them again, reading the base URL that
        // the test sets.
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @After
    public void forgetServer() {
        // Cleared so that later tests in the same JVM do not point at this closed server.
        System.clearProperty("smartdoor.baseUrl");
    }

    @Test
    public void requestCarriesPathBodyAndStoredTokenAndAnswerIsParsed() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(
                    "{\"code\":200,\"desc\":\"ok\",\"res\":{\"balance\":\"88.50\",\"income\":\"100\",\"expenditure\":\"11.50\"}}"));
            server.start();
            // The server's root URL, ending in a slash.
            System.setProperty("smartdoor.baseUrl", server.url("/").toString());

            DataRepository repository = Injection.provideDataRepository();
            repository.saveToken("token-42");
            UserVillageIdRequestEntity entity = new UserVillageIdRequestEntity();
            entity.setUserVillageId("7");
            BaseRequest<UserVillageIdRequestEntity> request = new BaseRequest<>();
            request.setData(entity);

            BaseResponse<GetWalletResponseEntity> response = repository.getWallet(request).blockingFirst();

            // Returns the single call the server recorded; blockingFirst has already waited for
            // the answer, so the request is there.
            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST", recorded.getMethod());
            assertEquals("/clientApi/wallet/getWallet", recorded.getPath());
            assertEquals("token-42", recorded.getHeader("token"));
            JsonObject body = JsonParser.parseString(recorded.getBody().readUtf8()).getAsJsonObject();
            assertEquals("7", body.getAsJsonObject("data").get("userVillageId").getAsString());
            assertTrue(response.isOk());
            assertEquals("88.50", response.getRes().getBalance());
        }
    }
}

/*
 * Checks the e-mail-and-password login use case against a local HTTP server that LocalApi serves.
 * Each test queues one JSON answer and runs the use case's single. It then reads either the
 * request the server recorded or the value or error that came back, through the repository,
 * wrapper, factory and remote source built below.
 */
package membership.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.UserRemoteSource;
import app.currency2.NetworkUtils;
import app.testing.LocalApi;

import com.cytavex.androidside.data.exception.NullErrorException;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.LoginResponse;

import java.util.concurrent.TimeUnit;

import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logging in with e-mail and password. The account screen's view model sends it through
 * LoginWithTokenUseCase (its LoginUseCase is the social login), to membership/login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {
    private final LocalApi local = new LocalApi();
    /**
     * JUnit builds a new LoginTest for each test, so each test has its own LocalApi and its own
     * chain down to local.api.
     */
    private final LoginWithTokenUseCase useCase = new LoginWithTokenUseCase(new MembershipDataRepository(new RepositoryWrapper(
            new RepositoryFactory(new UserRemoteSource(local.api, new NetworkUtils(RuntimeEnvironment.getApplication()))))));

    private LoginRequest request() {
        return new LoginRequest("ada@example.com", "secret", true);
    }

    @Test
    public void theCredentialsArePostedAndTheTokenComesBack() throws Exception {
        // A success whose data object holds the token under its own data key; the last assertion
        // expects that inner value.
        local.answer("{\"status\":\"Success\",\"data\":{\"data\":\"token-1\"}}");

        LoginResponse response = (LoginResponse) useCase.loginWithToken(request()).blockingGet();

        // takeRequest blocks until the server has recorded the call, which blockingGet has already
        // waited for.
        RecordedRequest sent = local.server.takeRequest();
        assertEquals("/membership/login", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The order of the JSON fields is not fixed, so each pair is looked for on its own, with
        // the whole body as the failure message.
        assertTrue(body, body.contains("\"email\":\"ada@example.com\"") && body.contains("\"password\":\"secret\""));
        assertEquals("token-1", response.data);
    }

    @Test
    public void aSuccessWithoutDataIsAnEmptyDataError() {
        local.answer("{\"status\":\"Success\"}");

        // awaitDone waits at most five seconds, and the first error is taken; with no error,
        // get(0) throws and the test fails.
        Throwable error = (Throwable) useCase.loginWithToken(request()).test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);

        assertTrue(String.valueOf(error), error instanceof NullErrorException);
    }
}

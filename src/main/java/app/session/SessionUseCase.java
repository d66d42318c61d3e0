/*
 * Hands a session request straight to the client repository and returns that Single unchanged,
 * adding no scheduling, mapping or error handling of its own.
 */
package app.session;

import app.client.ClientDataRepository;
import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.SessionRequest;

import javax.inject.Inject;

import io.reactivex.Single;

/** Opens or renews the backend session (client/getsession) through the client repository. */
public class SessionUseCase extends BaseUseCase {
    private final ClientDataRepository repository;

    @Inject
    public SessionUseCase(ClientDataRepository repository) {
        this.repository = repository;
    }

    public final Single getSession(SessionRequest request) {
        return repository.getSession(request);
    }
}

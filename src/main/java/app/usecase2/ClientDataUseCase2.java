package app.usecase2;

import app.client.ClientDataRepository;

/** The special days use case (SpecialDaysUseCase) under the name the profile activity's component builds it by. */
public class ClientDataUseCase2 extends SpecialDaysUseCase {
    public ClientDataUseCase2(ClientDataRepository clientDataRepository) {
        super(clientDataRepository);
    }
}

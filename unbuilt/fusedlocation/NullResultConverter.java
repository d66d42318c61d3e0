/*
 * Shared, stateless task continuation: whatever the input task produced, then returns null.
 */
package fusedlocation;

import gmsapi.ApiDescriptor;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class NullResultConverter implements TaskContinuation {
    public static final NullResultConverter INSTANCE = new NullResultConverter();

    private NullResultConverter() {
    }

    @Override // tasks.TaskContinuation
    public final Object then(TaskImpl task) {
        ApiDescriptor api = LocationClient.api;
        return null;
    }
}

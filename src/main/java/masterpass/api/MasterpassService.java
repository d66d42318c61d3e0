package masterpass.api;

/**
 * The app's Masterpass service, as the dependency-injection code provides it
 * (MasterPassModule.provideMasterPassService). MasterpassApiHelper is the implementation: its
 * static calls take the helper and run the Masterpass SDK request.
 */
public interface MasterpassService {
}

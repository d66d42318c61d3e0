package app.usecase;

/**
 * Common base of the app's use cases. Each use case holds the repository or data store it works
 * on and passes its calls through; this base adds no behaviour of its own.
 */
public abstract class BaseUseCase {
}

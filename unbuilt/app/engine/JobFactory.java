/*
 * Builds FragmentHost jobs by taking an instance from a pool and filling it through init with the
 * request's parameters and a running creation number. The pool's factory is a kind-0
 * CampaignObserverWrapper that points back at this factory, and it creates FragmentHost instances
 * from keyFactory and this same pool.
 */
package app.engine;

import com.bumptech.glide.f_2;
import com.bumptech.glide.j_2;

import java.util.Map;

import pool.FactoryPools;
import pool.Pool;

import load.Key;
import load.Options;

/**
 * Creates {@link FragmentHost} jobs, reusing instances from a pool.
 */
public final class JobFactory {
    public final KeyFactory keyFactory;
    /**
     * The wrapper receives this during field initialisation, before the constructor assigns
     * keyFactory; 150 is the capacity passed to FactoryPools.create.
     */
    public final Pool pool = FactoryPools.create(150, new CampaignObserverWrapper(0, this));
    /**
     * Goes up by one on each build, so the first three jobs get 0, 1 and 2.
     */
    private int creationOrder;


    public JobFactory(KeyFactory keyFactory) {
        this.keyFactory = keyFactory;
    }

    public final FragmentHost build(
            f_2 requestContext,
            Object model,
            ChangeTicketClickListener changeTicketClickListener,
            Key signature,
            int width,
            int height,
            Class resourceClass,
            Class transcodeClass,
            j_2 priority,
            CampaignObserver diskCacheStrategy,
            Map transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            boolean isLocalOnly,
            Options options,
            LoadJob callback) {
        // The instance is either reused or newly made by the kind-0 wrapper; init then fills it
        // with this request's values.
        FragmentHost engineJob = (FragmentHost) pool.acquire();

        engineJob.init(
                requestContext,
                model,
                changeTicketClickListener,
                signature,
                width,
                height,
                resourceClass,
                transcodeClass,
                priority,
                diskCacheStrategy,
                transformations,
                isTransformationRequired,
                isScaleOnlyOrNoTransform,
                isLocalOnly,
                options,
                callback,
                creationOrder++);

        return engineJob;
    }
}

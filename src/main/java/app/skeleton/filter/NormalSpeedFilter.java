/*
 * Singleton predicate that returns true only for skeleton parameters whose name is exactly
 * NormalSpeed. The comparison is case-sensitive, a null name yields false, and a null item fails
 * the parameter check.
 */
package app.skeleton.filter;

import com.cytavex.androidside.domain.model.SkeletonParametersResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NormalSpeedFilter extends Lambda implements Function1 {
    public static final NormalSpeedFilter INSTANCE = new NormalSpeedFilter();

    public NormalSpeedFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SkeletonParametersResponse skeletonParametersResponse2 = (SkeletonParametersResponse) obj;
        Intrinsics.checkNotNullParameter(skeletonParametersResponse2, "item");
        return Boolean.valueOf(Intrinsics.areEqual(skeletonParametersResponse2.name, "NormalSpeed"));
    }
}

/*
 * A Provider that creates a new injector factory on each get(), choosing among thirty factory
 * types by the index fixed at construction and binding each to the held ParentComponent. Most
 * factories also receive a second number, 0 or 2, depending on the case; seven take the component
 * alone. Indices outside 0 to 28 fall to the default factory.
 */
package app.injection5;

import javax.inject.Provider;

public final class SubcomponentFactorySwitch implements Provider {
    public final int index;
    public final ParentComponent module;

    public SubcomponentFactorySwitch(ParentComponent parentComponent, int i) {
        this.index = i;
        this.module = parentComponent;
    }

    @Override
    public final Object get() {
        // Read once into a local so that every branch passes the same component.
        ParentComponent parentComponent = this.module;
        // Example: index 13 yields CampaignsInjectorFactoryThirteen with 2, while index 12 yields
        // CampaignsInjectorFactoryTwelve with 0; no result is cached between calls.
        switch (this.index) {
            // Cases 0 to 9 all pass 0 as the second argument.
            case 0:
                return new CampaignsInjectorFactoryZero(parentComponent, 0);

            case 1:
                return new CampaignsInjectorFactoryOne(parentComponent, 0);

            case 2:
                return new CampaignsInjectorFactoryTwo(parentComponent, 0);

            case 3:
                return new CampaignsInjectorFactoryThree(parentComponent, 0);

            case 4:
                return new CampaignsInjectorFactoryFour(parentComponent, 0);

            case 5:
                return new CampaignsInjectorFactoryFive(parentComponent, 0);

            case 6:
                return new CampaignsInjectorFactorySix(parentComponent, 0);

            case 7:
                return new CampaignsInjectorFactorySeven(parentComponent, 0);

            case 8:
                return new CampaignsInjectorFactoryEight(parentComponent, 0);

            case 9:
                return new CampaignsInjectorFactoryNine(parentComponent, 0);

            case 10:
                // One of seven cases, along with 21 and 23 to 27, whose factory constructor takes
                // only the component.
                return new CampaignsInjectorFactoryTen(parentComponent);

            case 11:
                return new CampaignsInjectorFactoryEleven(parentComponent, 0);

            case 12:
                return new CampaignsInjectorFactoryTwelve(parentComponent, 0);

            case 13:
                // Cases 13 to 20 and 22 pass 2 rather than 0.
                return new CampaignsInjectorFactoryThirteen(parentComponent, 2);

            case 14:
                return new CampaignsInjectorFactoryFourteen(parentComponent, 2);

            case 15:
                return new CampaignsInjectorFactoryFifteen(parentComponent, 2);

            case 16:
                return new CampaignsInjectorFactorySixteen(parentComponent, 2);

            case 17:
                return new CampaignsInjectorFactorySeventeen(parentComponent, 2);

            case 18:
                return new CampaignsInjectorFactoryEighteen(parentComponent, 2);

            case 19:
                return new CampaignsInjectorFactoryNineteen(parentComponent, 2);

            case 20:
                return new CampaignsInjectorFactoryTwenty(parentComponent, 2);

            case 21:
                return new CampaignsInjectorFactoryTwentyOne(parentComponent);

            case 22:
                return new CampaignsInjectorFactoryTwentyTwo(parentComponent, 2);

            case 23:
                return new CampaignsInjectorFactoryTwentyThree(parentComponent);

            case 24:
                return new CampaignsInjectorFactoryTwentyFour(parentComponent);

            case 25:
                return new CampaignsInjectorFactoryTwentyFive(parentComponent);

            case 26:
                return new CampaignsInjectorFactoryTwentySix(parentComponent);

            case 27:
                return new CampaignsInjectorFactoryTwentySeven(parentComponent);

            case 28:
                // Case 28 and the default go back to passing 0.
                return new CampaignsInjectorFactoryTwentyEight(parentComponent, 0);

            default:
                // Covers every index other than 0 to 28, negatives included, so an out-of-range
                // index still returns a factory rather than failing.
                return new CampaignsInjectorFactoryLast(parentComponent, 0);
        }
    }
}

package app.shared.common.presentation.screen.journeylist.bus.filter.adapter;

/** The callbacks of the older bus journey filter list. */
public interface GaldaVikFilterCallbacks {

    /** The switch of the row at this adapter position was toggled. */
    interface FilterListener {
        void onFilterToggled(int position);
    }
}

/*
 * Plain data holder for a list of detail cells, a seat view type code and the currently selected
 * cell.
 */
package app.bus.journey;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

import java.util.List;

public final class GaldaVikDetailsResponse {
    public List<GaldaVikDetailsCell> galdaVikDetailsCells;
    public int                         seatViewType;

    public GaldaVikDetailsCell       selectedCell;
}

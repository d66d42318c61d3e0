package app.hotel3

class ResultCollector(
    private val viewModel: HotelSearchViewModel,
    private val sink: QuickFilterAction
) {
    suspend fun run() {
        // Suspends until the fragment event flow accepts the action.
        HotelSearchViewModel.getFragmentEventFlow(viewModel).emit(sink)
    }
}

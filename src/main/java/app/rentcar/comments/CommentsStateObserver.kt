/*
 * Turns each comments state it receives into the dialog's list and state layout. On success it
 * builds a fresh adapter whose first row is the whole response and whose remaining rows are its
 * comments, then re-sorts those rows when the header spinner reports a position. Every
 * ResourceState, success or not, then goes to the state layout.
 */
package app.rentcar.comments

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CommentDetailBinding
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.Comment
import com.cytavex.androidside.car.data.model.GetCommentsResponseModel
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout
import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment

/**
 * Shows a vendor's loaded comments in the comments dialog: the score header, then the comments
 * in the order picked in the header's sort spinner (newest, highest or lowest score).
 */
class CommentsStateObserver(
    private val binding: CommentDetailBinding,
    private val fragment: RentCarCommentsDialogFragment
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Values that are not a ResourceState are dropped here, so the state layout is not updated
        // for them.
        val state = value as? ResourceState<*> ?: return
        if (state is ResourceState.SuccessState<*>) {
            val data = state.data as GetCommentsResponseModel
            val adapter = CommentsAdapter()
            adapter.setCommentData(data)
            val comments = data.comments
            // Row 0 is the response itself, the score header with the spinner, and the comments
            // follow from row 1.
            adapter.replaceItems(listOf<Any?>(data) + comments)
            // Spinner position 1 sorts by score from high to low, 2 from low to high, and any
            // other position, such as 0, sorts by the comment date parsed with the given pattern.
            adapter.setSortItemSelectedListener { position: Any? ->
                val sorted = when (position as Int) {
                    1 -> comments.sortedWith(CommentScoreDescComparator() as Comparator<Comment>)
                    2 -> comments.sortedWith(CommentScoreAscComparator() as Comparator<Comment>)
                    else -> comments.sortedWith(CommentDateComparator(java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH), 1) as Comparator<Comment>)
                }
                adapter.replaceItems(listOf<Any?>(data) + sorted)
                // Only rows 1 to sorted.size are marked changed, so the header row keeps its
                // spinner binding. For example, 5 comments refresh rows 1 to 5.
                adapter.notifyItemRangeChanged(1, sorted.size)
            }
            binding.rentCarCommentsRecycler.layoutManager = LinearLayoutManager(fragment.requireContext())
            binding.rentCarCommentsRecycler.adapter = adapter
        }
        // This also runs after the success branch, so the state layout reflects loading, error or
        // content for the same state.
        RentCarStateLayout.`bindResource$default`(binding.rentCarStateLayout, state, null, 4)
    }
}

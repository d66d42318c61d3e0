package app.ixnetix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddPassengerDialogBinding
import app.currency2.FlightTextUtils
import app.dialog.BaseDialogFragment
import app.ui.adapter2.PassengerRoomAdapter
import room.PassengerRoomModel

/**
 * The hotel rooms and guests picker: one row per room (passenger counts and child ages), a button
 * that adds a room, and apply, which hands the rooms to [onApply]. The rooms are edited on copies,
 * so closing without applying leaves the caller's list as it was.
 */
class PassengerSelectionDialog(
    rooms: List<PassengerRoomModel>,
    private val onApply: (ArrayList<PassengerRoomModel>) -> Any?,
) : BaseDialogFragment<AddPassengerDialogBinding>() {

    private val rooms = ArrayList(rooms.map { it.copy() })

    private var adapter: PassengerRoomAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddPassengerDialogBinding =
        AddPassengerDialogBinding.inflate(inflater, container, false)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        binding.dialogAddPassengerHeaderTextView.text = FlightTextUtils.getLocalizedHtml("select_room")
        binding.passengerAddNewRoom.text = FlightTextUtils.getLocalizedHtml("passenger_room")
        binding.dialogAddPassengerApplyButton.text = FlightTextUtils.getLocalizedHtml("apply_title")

        val roomAdapter = PassengerRoomAdapter(
            requireContext(), rooms, session,
            PassengerModelCallback { room -> replaceRoom(room) },
            PassengerModelCallback { room -> replaceRoom(room) },
            PassengerModelCallback { room -> removeRoom(room) },
        )
        adapter = roomAdapter
        binding.roomRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.roomRecyclerview.adapter = roomAdapter

        binding.passengerAddNewRoom.setOnClickListener {
            rooms.add(PassengerRoomModel().apply { roomNumber = rooms.size + 1 })
            roomAdapter.notifyItemInserted(rooms.size - 1)
        }
        binding.addPassengerCloseImageView.setOnClickListener { dismiss() }
        binding.dialogAddPassengerApplyButton.setOnClickListener {
            onApply(ArrayList(rooms))
            dismiss()
        }
    }

    /** Puts the changed room in place of the room with its number. */
    private fun replaceRoom(room: PassengerRoomModel) {
        val index = rooms.indexOfFirst { it.roomNumber == room.roomNumber }
        if (index >= 0) {
            rooms[index] = room
        }
    }

    /** Removes the room (one room always stays) and numbers the rest again from 1. */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeRoom(room: PassengerRoomModel) {
        if (rooms.size > 1 && rooms.remove(room)) {
            rooms.forEachIndexed { index, it -> it.roomNumber = index + 1 }
            adapter?.notifyDataSetChanged()
        }
    }
}

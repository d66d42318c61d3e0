/*
 * Unit tests of PassengerTypeCriteriaModel's rules for adding and removing passengers in each
 * vertical. tryAddPassenger and decreasePassengerCount return 0 when the count changes, and a
 * non-zero code when the rule refuses, leaving the count as it was. isAddAllowed and
 * canRemovePassenger answer the same question without changing anything.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The passenger count rules that the search screens' passenger picker rests on. */
public class PassengerTypeCriteriaModelTest {

    /**
     * Every model built here starts with one adult, as the first add of an adult already makes
     * two.
     */
    private static PassengerTypeCriteriaModel search(int vertical) {
        return new PassengerTypeCriteriaModel(1, 0, 0, 0, 0, vertical);
    }

    @Test
    public void busSearchTakesAtMostFourSeatedPassengers() {
        PassengerTypeCriteriaModel model = search(PassengerTypeCriteriaModel.BUS);
        // 1 adult + 1 adult + 1 child + 1 student gives 4 seated, so the elderly add is refused
        // with 2 and every count stays as it was.
        assertEquals(0, model.tryAddPassenger("Adult"));
        assertEquals(0, model.tryAddPassenger("Child"));
        assertEquals(0, model.tryAddPassenger("Student"));
        assertFalse(model.isAddAllowed("Elderly"));
        assertEquals(2, model.tryAddPassenger("Elderly"));
        assertEquals(2, model.getPassengerCount("Adult"));
        assertEquals(1, model.getPassengerCount("Child"));
        assertEquals(1, model.getPassengerCount("Student"));
        assertEquals(0, model.getPassengerCount("Elderly"));
    }

    @Test
    public void infantsNeedAnAccompanyingAdult() {
        PassengerTypeCriteriaModel model = search(PassengerTypeCriteriaModel.FLIGHT);
        // One adult may take one infant; a second infant is refused with 4.
        assertEquals(0, model.tryAddPassenger("Infant"));
        assertEquals(4, model.tryAddPassenger("Infant"));
        // the only adult can't go; with as many infants as adults, no adult can
        assertEquals(3, model.decreasePassengerCount("Adult"));
        assertEquals(0, model.tryAddPassenger("Adult"));
        assertEquals(0, model.tryAddPassenger("Infant"));
        // With 2 adults and 2 infants, removing an adult is refused with 4, and canRemovePassenger
        // agrees.
        assertEquals(4, model.decreasePassengerCount("Adult"));
        assertFalse(model.canRemovePassenger("Adult"));
        // One infant fewer lets an adult be removed.
        assertEquals(0, model.decreasePassengerCount("Infant"));
        assertTrue(model.canRemovePassenger("Adult"));
        assertEquals(0, model.decreasePassengerCount("Adult"));
        // No child was ever added, so removing one is refused with 1.
        assertEquals(1, model.decreasePassengerCount("Child"));
    }

    @Test
    public void hotelRoomsCapAdultsAndChildren() {
        PassengerTypeCriteriaModel model = search(PassengerTypeCriteriaModel.HOTEL);
        // i runs from 1 to 8, giving eight adds on top of the first adult, so 9 adults are
        // accepted and the tenth is refused with 5.
        for (int i = 1; i < 9; i++) {
            assertEquals(0, model.tryAddPassenger("Adult"));
        }
        assertEquals(5, model.tryAddPassenger("Adult"));
        for (int i = 0; i < 4; i++) {
            assertEquals(0, model.tryAddPassenger("Child"));
        }
        // Four children are accepted and the fifth is refused with 6; a student is then refused
        // with 2.
        assertEquals(6, model.tryAddPassenger("Child"));
        assertEquals(2, model.tryAddPassenger("Student"));
    }

    @Test
    public void ferryVehicleLimitsPassengers() {
        // The four-argument constructor sets the vertical to FERRY_WITH_VEHICLE.
        PassengerTypeCriteriaModel car = new PassengerTypeCriteriaModel(1, 0, 0, 0);
        assertEquals(PassengerTypeCriteriaModel.FERRY_WITH_VEHICLE, car.getVertical());
        assertEquals(0, car.tryAddPassenger("Adult"));
        assertEquals(0, car.tryAddPassenger("Child"));
        assertEquals(0, car.tryAddPassenger("Adult"));
        // With 3 adults and 1 child (four passengers), the next adult is refused with 8.
        assertEquals(8, car.tryAddPassenger("Adult"));
        // with a vehicle one infant more than the adults may come
        assertEquals(0, car.tryAddPassenger("Infant"));
        assertEquals(0, car.tryAddPassenger("Infant"));
        assertEquals(0, car.tryAddPassenger("Infant"));
        assertEquals(0, car.tryAddPassenger("Infant"));
        // Three adults take four infants; the fifth infant is refused with 4.
        assertEquals(4, car.tryAddPassenger("Infant"));

        PassengerTypeCriteriaModel motorbike = new PassengerTypeCriteriaModel(1, 0, 0, 1);
        // With a last constructor argument of 1 instead of 0, even the second adult is refused,
        // with 9.
        assertEquals(9, motorbike.tryAddPassenger("Adult"));
    }
}

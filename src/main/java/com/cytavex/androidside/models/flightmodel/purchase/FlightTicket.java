/*
 * Carries one ticket record (state, PNR, e-ticket, passenger, flight, airline and airport lists,
 * price) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back by position. CREATOR is the hook Android calls to rebuild the
 * object. equals and hashCode look only at state, pnr, eticket and passenger, so two tickets that
 * differ only in flight, lists or price compare equal.
 */
package com.cytavex.androidside.models.flightmodel.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavex.androidside.models.flightmodel.journeyclasses.Airline;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Airport;
import com.cytavex.androidside.models.flightmodel.journeyclasses.JourneyFlight;

import java.util.List;

public class FlightTicket implements Parcelable {

    private String state;
    private String pnr;
    private String eticket;
    private FlightPassenger passenger;
    private JourneyFlight journeyFlight;
    /**
     * Both lists start null. writeTypedList writes a -1 length for null and createTypedArrayList
     * turns that back into null, so an unset list stays null across a Parcel.
     */
    private List<Airline> airlines = null;
    private List<Airport> airports = null;
    private  double price;

    public double getPrice(){
        return price;
    }

    public void setPrice(double price){
        this.price = price;
    }

    public List<Airline> getAirlines() {
        return airlines;
    }

    public void setAirlines(List<Airline> airlines) {
        this.airlines = airlines;
    }

    public List<Airport> getAirports(){
        return airports;
    }

    public void setAirports(List<Airport> airports){
        this.airports = airports;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getEticket() {
        return eticket;
    }

    public void setEticket(String eticket) {
        this.eticket = eticket;
    }

    public JourneyFlight getJourneyFlight() {
        return journeyFlight;
    }

    public void setJourneyFlight(JourneyFlight journeyFlight) {
        this.journeyFlight = journeyFlight;
    }

    public FlightTicket() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Lower-case variant that reads the same pnr field as getPnr. setpnr below writes it just as
     * setPnr does.
     */
    public String getpnr() {
        return pnr;
    }

    public void setpnr(String pnr) {
        this.pnr = pnr;
    }

    /**
     * Writes the same eticket field as setEticket.
     */
    public void seteticket(String eticket) {
        this.eticket = eticket;
    }

    public FlightPassenger getPassenger() {
        return passenger;
    }

    public void setPassenger(FlightPassenger passenger) {
        this.passenger = passenger;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order here is the wire format: state, pnr, eticket, passenger, journeyFlight,
        // airlines, airports, price.
        parcel.writeString(state);
        parcel.writeString(pnr);
        parcel.writeString(eticket);
        // writeParcelable records the class name before the object. A null passenger or flight is
        // written as a null marker that reads back as null.
        parcel.writeParcelable(passenger, i);
        parcel.writeParcelable(journeyFlight, i);
        parcel.writeTypedList(airlines);
        parcel.writeTypedList(airports);
        parcel.writeDouble(price);

    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping pnr and eticket on one side would
     * not fail; it would silently swap their values, since both are strings.
     */
    protected FlightTicket(Parcel in) {
        state = in.readString();
        pnr = in.readString();
        eticket = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable.
        passenger = in.readParcelable(FlightPassenger.class.getClassLoader());
        journeyFlight = in.readParcelable(JourneyFlight.class.getClassLoader());
        airlines = in.createTypedArrayList(Airline.CREATOR);
        airports = in.createTypedArrayList(Airport.CREATOR);
        price = in.readDouble();
    }

    public static final Creator<FlightTicket> CREATOR = new Creator<FlightTicket>() {
        @Override
        public FlightTicket createFromParcel(Parcel in) {
            return new FlightTicket(in);
        }

        @Override
        public FlightTicket[] newArray(int size) {
            return new FlightTicket[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightTicket that = (FlightTicket) o;

        // Null-safe compare: two null states match, and a null against a non-null does not.
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if (pnr != null ? !pnr.equals(that.pnr) : that.pnr != null) return false;
        if (eticket != null ? !eticket.equals(that.eticket) : that.eticket != null) return false;
        return passenger != null ? passenger.equals(that.passenger) : that.passenger == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, so equal tickets
        // share a hash. A null field adds 0, so a ticket with all four null hashes to 0.
        int result = state != null ? state.hashCode() : 0;
        result = 31 * result + (pnr != null ? pnr.hashCode() : 0);
        result = 31 * result + (eticket != null ? eticket.hashCode() : 0);
        result = 31 * result + (passenger != null ? passenger.hashCode() : 0);
        return result;
    }
}

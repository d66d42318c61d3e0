/*
 * Models the seat layout answer as nested plain classes: Details holds one Layout, which holds a
 * flat list of cells and a list of pricings. Cells are not grouped by floor or row, so drawing a
 * grid means placing each cell by its floor, row and col. A cell's pricing is a bare int and
 * Pricing carries no id, so nothing here fixes how the two are matched.
 */
package com.cytavex.androidside.models.journeys;

import com.cytavex.androidside.models.ResponseTemplate;
import java.util.List;

/**
 * Answer of journey/getbusjourneydetails: the bus's seat layout (cells by floor, row and column) and its pricings.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseJourneyDetails extends ResponseTemplate {
    /**
     * Null when the answer carried no details, and getData returns it without a check.
     */
    private Details data;

    public Details getData() {
        return data;
    }

    public void setData(Details data) {
        this.data = data;
    }

    public static class Details {
        private Layout layout;

        public Layout getLayout() {
            return layout;
        }

        public void setLayout(Layout layout) {
            this.layout = layout;
        }
    }

    public static class Layout {
        /**
         * Neither list is sorted or checked here, and either may be null until set.
         */
        private List<Cell> cells;
        private List<Pricing> pricings;

        public List<Cell> getCells() {
            return cells;
        }

        public void setCells(List<Cell> cells) {
            this.cells = cells;
        }

        public List<Pricing> getPricings() {
            return pricings;
        }

        public void setPricings(List<Pricing> pricings) {
            this.pricings = pricings;
        }
    }

    public static class Cell {
        /**
         * A free string with no allowed values set by this class, so which types mark a seat is
         * decided by the code that reads it.
         */
        private String type;
        private int floor;
        private int row;
        private int col;
        /**
         * Like floor, row, col and pricing, an int that defaults to 0 when never set, so 0 cannot
         * be told apart from a missing value here.
         */
        private int seat;
        private int pricing;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public int getCol() {
            return col;
        }

        public void setCol(int col) {
            this.col = col;
        }

        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public int getPricing() {
            return pricing;
        }

        public void setPricing(int pricing) {
            this.pricing = pricing;
        }
    }

    /**
     * Prices sits one level deeper, so an adult price reads
     * getPricings().get(i).getPrices().getAdult(), and any of these levels may be null.
     */
    public static class Pricing {
        private Prices prices;

        public Prices getPrices() {
            return prices;
        }

        public void setPrices(Prices prices) {
            this.prices = prices;
        }
    }

    public static class Prices {
        /**
         * A float, so a sum of many such prices can drift in its last decimal; round it when
         * showing it.
         */
        private float adult;

        public float getAdult() {
            return adult;
        }

        public void setAdult(float adult) {
            this.adult = adult;
        }
    }
}

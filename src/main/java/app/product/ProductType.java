/*
 * Lists the product kinds, each paired with the string that getType returns, such as BUS with
 * "Bus".
 */
package app.product;

public enum ProductType {
    RENTCAR("RentCar"),
    SEA("Sea"),
    BUS("Bus"),
    FLIGHT("Flight"),
    HOTEL("Hotel"),
    NONE("None");

    private final String type;

    ProductType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}

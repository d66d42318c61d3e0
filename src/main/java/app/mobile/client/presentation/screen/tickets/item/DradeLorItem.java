package app.mobile.client.presentation.screen.tickets.item;

/** One line of a fare's detail list: a title and its detail, either of which may be absent. */
public class DradeLorItem {
    public String title;
    public String detail;
}

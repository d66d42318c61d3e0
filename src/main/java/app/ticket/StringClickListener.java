package app.ticket;

/**
 * Single-method callback that hands one String to the implementer on a click.
 */
public interface StringClickListener {

    void onClick(String url);

}

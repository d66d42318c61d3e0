package app.seat.ui;

import F1.b_2;

public  interface ResultListener {
    /**
     * Receives a result pair from the sheet that reports it.
     */
    public abstract void onResult(b_2 pair);
}

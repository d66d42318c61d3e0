/*
 * Single-method callback that receives an ArrayList and a List together.
 */
package app.payment.card;

import java.util.ArrayList;
import java.util.List;

public abstract interface OptionsCallback
{
    void deliverOptions(ArrayList arrayList, List list);
}

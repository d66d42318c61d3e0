/*
 * One class serving several callback interfaces, with owner and payload read as different types
 * depending on the use. Method a copies a chunk into the payload byte array at an offset kept in
 * the owner int array. Method apply builds an Ni.b_2 from the owner Scheduler and the payload
 * TimeUnit. Method l, chosen by kind, handles a settings value or a Boolean for the u7 classes.
 * The int and list constructors instead fill parallel color and position arrays under kind 5.
 */
package ticket.ui;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.ticket.list.ButtonClickListener;

public final class BoundCallback implements ButtonClickListener, a6.f_2, v7.l_2, io.reactivex.functions.Function {
    public final Object payload;
    public final int kind;
    /**
     * Its type depends on the use: an int[] offset for a, a Scheduler for apply, a u7 object for
     * l, or a float[] of positions for kind 5.
     */
    public final Object owner;

    public BoundCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public BoundCallback(Serializable data, Object owner, int kind) {
        this.kind = kind;
        payload = data;
        this.owner = owner;
    }

    @Override
    public void a(v7.k_2 chunkStream, int chunkLength) throws IOException {
        int[] offsetHolder = (int[]) owner;
        try {
            chunkStream.read((byte[]) payload, offsetHolder[0], chunkLength);
            offsetHolder[0] = offsetHolder[0] + chunkLength;
        } finally {
            chunkStream.close();
        }
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Scheduler durationConverter = (io.reactivex.Scheduler) owner;
        TimeUnit timeUnit = (TimeUnit) payload;
        durationConverter.getClass();
        // The payload TimeUnit is passed both to the static Scheduler.a and directly to Ni.b_2.
        return new Ni.b_2(obj, io.reactivex.Scheduler.a(timeUnit), timeUnit);
    }

    @Override
    public Task l(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        r7.g_2 logger = r7.g_2.a;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                B7.f_2 appSettings = (B7.f_2) object;
                u7.r_2 crashReportController = ((u7.m_2) owner).e;
                // With null settings the message is logged, and a6.i_2.e(null) is returned without
                // touching the controller.
                if (appSettings == null) {
                    logger.f("Received null app settings, cannot send reports at crash time.", null);
                    return a6.i_2.e(null);
                }
                // Both tasks are obtained before returning, the second through k with the payload
                // executor, and the pair is handed to a6.i_2.f.
                List tasks = Arrays.asList(new Task[]{u7.r_2.i(crashReportController), u7.r_2.d(crashReportController).k(null, (Executor) payload)});
                return a6.i_2.f(tasks);
            case 2:
                B7.f_2 appSettings2 = (B7.f_2) object;
                u7.n_2 startupReportSender = (u7.n_2) owner;
                if (appSettings2 == null) {
                    logger.f("Received null app settings at app startup. Cannot send cached reports", null);
                    return a6.i_2.e(null);
                }
                // Expects the sender's c field to hold a BoundCallback whose owner is a u7.r_2;
                // otherwise the casts throw ClassCastException.
                BoundCallback boundCallback = (BoundCallback) startupReportSender.c;
                u7.r_2 crashReportController2 = (u7.r_2) boundCallback.owner;
                u7.r_2.i((u7.r_2) boundCallback.owner);
                u7.r_2.d(crashReportController2).k(null, (Executor) payload);
                // Unlike case 1, the task results are not combined: e(null) is called on the
                // controller's c field, and a6.i_2.e(null) is returned.
                crashReportController2.c.e(null);
                return a6.i_2.e(null);
            default:
                u7.r_2 crashReportController3 = (u7.r_2) owner;
                Boolean bool = (Boolean) object;
                // Here object must be a Boolean; it goes with this callback into a new u7.n_2
                // built with 0, which is passed to e on the result of u7.r_2.h.
                return u7.r_2.h(crashReportController3).e(new u7.n_2(this, 0, bool));
        }
    }

    public BoundCallback(ArrayList color, ArrayList f) {
        kind = 5;
        int size = color.size();
        int[] colorArray = new int[size];
        payload = colorArray;
        float[] positionArray = new float[size];
        owner = positionArray;
        // f must hold at least as many entries as color, and both must contain boxed Integer and
        // Float values, or the loop throws; extra entries in f are ignored.
        for (int i = 0; i < size; i++) {
            colorArray[i] = ((Integer) color.get(i)).intValue();
            positionArray[i] = ((Float) f.get(i)).floatValue();
        }
    }

    public BoundCallback(int i, int i2) {
        kind = 5;
        payload = new int[]{i, i2};
        // Two colors get positions at the ends, 0 and 1.
        owner = new float[]{0.0f, 1.0f};
    }

    public BoundCallback(int i, int i2, int i3) {
        kind = 5;
        payload = new int[]{i, i2, i3};
        // Three colors get evenly spaced positions 0, 0.5 and 1, putting the middle color halfway.
        owner = new float[]{0.0f, 0.5f, 1.0f};
    }

    public BoundCallback(u7.m_2 context, Executor executor, String str) {
        // Sets up the case 1 branch of l, with the executor used for the second task's
        // continuation.
        kind = 1;
        owner = context;
        payload = executor;
    }
}
